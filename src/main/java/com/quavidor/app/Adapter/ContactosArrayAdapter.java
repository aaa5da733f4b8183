/*
 * Fills each row of list_item_contactos from a Contactos item: its position text, its name and a
 * drawable resource id for the picture.
 */
package com.quavidor.app.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.quavidor.app.Datos.Contactos;
import com.quavidor.app.R;

import java.util.List;

public class ContactosArrayAdapter extends ArrayAdapter {

    /**
     * The list is raw, so it must hold only Contactos objects or the cast in getView fails; the
     * layout id 0 is unused because getView inflates its own layout.
     */
    public ContactosArrayAdapter(Context context, List objects) {
        super(context, 0, objects);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater li = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View listItem = convertView;
        if (convertView == null) {
            listItem = li.inflate(R.layout.list_item_contactos, parent, false);
        }
        TextView txt1 = (TextView) listItem.findViewById(R.id.puesto);
        TextView txt2 = (TextView) listItem.findViewById(R.id.nombre);
        ImageView im = (ImageView) listItem.findViewById(R.id.imagen_contactos);
        Contactos contact = (Contactos) getItem(position);
        txt1.setText(contact.getPosicion());
        txt2.setText(contact.getNombre());
        // getImagen is passed straight to setImageResource, so it must be a drawable resource id;
        // 0 shows no image.
        im.setImageResource(contact.getImagen());

        return listItem;
    }
}
