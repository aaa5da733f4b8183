/*
 * Fills list_item_predicadores rows from Predicadores items: the preacher's name, two URL strings
 * and a drawable resource id for the photo.
 */
package com.quavidor.app.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.quavidor.app.Datos.Predicadores;
import com.quavidor.app.R;

import java.util.List;

public class PredicadoresArrayAdapter extends ArrayAdapter {

    /**
     * The list is raw, so each element must be a Predicadores or the cast in getView fails; the 0
     * layout id is unused.
     */
    public PredicadoresArrayAdapter(Context context, List objects) {
        super(context, 0, objects);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater li = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View listItem = convertView;
        if (convertView == null) {
            listItem = li.inflate(R.layout.list_item_predicadores, parent, false);
        }
        TextView txt1 = (TextView) listItem.findViewById(R.id.nombre_predicador);
        TextView txt2 = (TextView) listItem.findViewById(R.id.id_predicador);
        TextView txt3 = (TextView) listItem.findViewById(R.id.url2);
        ImageView im = (ImageView) listItem.findViewById(R.id.imagen_predicadores);
        Predicadores predicadores = (Predicadores) getItem(position);
        txt1.setText(predicadores.getNombre_predicador());
        // The view with id id_predicador receives the first URL, not an id, and url2 receives the
        // second URL.
        txt2.setText(predicadores.getUrl());
        txt3.setText(predicadores.getUrl_2());
        // getImagen must be a drawable resource id; 0 clears the image.
        im.setImageResource(predicadores.getImagen());

        return listItem;
    }
}
