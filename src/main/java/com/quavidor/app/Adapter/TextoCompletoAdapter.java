package com.quavidor.app.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.quavidor.app.R;
import com.quavidor.app.biblia.rv1960;

import java.util.List;

/**
 * Adapter that shows each verse of a chapter as one row, with the verse number and its text.
 */
public class TextoCompletoAdapter extends ArrayAdapter<rv1960> {
    /**
     * Constructor
     *
     * @param context Contexto
     * @param objects Lista de versículos.
     */
    public TextoCompletoAdapter(Context context, List<rv1960> objects) {
        // Passing 0 as the resource is fine because getView inflates the row layout itself and
        // never uses the default one.
        super(context, 0, objects);
    }

    /**
     * Obtiene la vista de un elemento de la lista
     *
     * @param position    Indice del elemento
     * @param convertView Elemento de la vista
     * @param parent      Grupo de vistas
     * @return Vista
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.list_item_texto, parent, false);
        }

        // The item comes from the list given to the constructor, so position follows that list's
        // order.
        rv1960 item = getItem(position);

        TextView txt = (TextView) convertView.findViewById(R.id.versiculoCap);
 
        TextView txt1 = (TextView) convertView.findViewById(R.id.capituloCap);

        // Verse field goes into versiculoCap and text into capituloCap; the ids don't match the
        // fields, so check the layout before renaming either.
        txt.setText(item.getVersiculo());
        
        txt1.setText(item.getTexto());

        return convertView;
    }

}
