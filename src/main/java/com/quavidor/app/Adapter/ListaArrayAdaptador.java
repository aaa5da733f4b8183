/*
 * Draws each Lista as a list_view_image row with a title, a subtitle and an image given by a
 * drawable resource id; the same Lista type also fills the name-to-icon tables of the other
 * adapters here.
 */
package com.quavidor.app.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.quavidor.app.Datos.Lista;
import com.quavidor.app.R;

import java.util.List;

public class ListaArrayAdaptador extends ArrayAdapter<Lista> {

    public ListaArrayAdaptador(Context context, List<Lista> objects) { super(context, 0, objects); }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater inflador = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        View listItemView = convertView;
        // Recycled rows skip inflation; all three views are rewritten below, so no old content
        // stays.
        if (convertView == null) {
            listItemView = inflador.inflate(R.layout.list_view_image, parent, false);
        }

        Lista lista = getItem(position);

        TextView txt1 = (TextView) listItemView.findViewById(R.id.text1);
        TextView txt2 = (TextView) listItemView.findViewById(R.id.text2);
        ImageView imageView = (ImageView) listItemView.findViewById(R.id.imageViewLista);

        txt1.setText(lista.getTitulo());
        txt2.setText(lista.getSubTitulo());
        // getImagen is passed straight to setImageResource, so it has to be a drawable id; 0 shows
        // no image.
        imageView.setImageResource(lista.getImagen());

        return listItemView;
    }
}
