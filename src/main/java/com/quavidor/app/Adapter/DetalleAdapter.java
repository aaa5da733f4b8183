/*
 * Shows each NecesidadServidores item as one line holding only its turno, using the platform's
 * simple_list_item_1 row and its text1 view.
 */
package com.quavidor.app.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.quavidor.app.Datos.NecesidadServidores;

import java.util.List;

/**
 * Rows of Detalles: one turno of a necesidad de servidores per row.
 */
public class DetalleAdapter extends ArrayAdapter<NecesidadServidores> {

    public DetalleAdapter(Context context, List<NecesidadServidores> objects) {
        super(context, 0, objects);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // A recycled row already has the simple layout, so only a new row is inflated. The text is
        // set on every call, so a reused row never keeps an old turno.
        if (convertView == null) {
            convertView = inflater.inflate(android.R.layout.simple_list_item_1, parent, false);
        }
        TextView txt = (TextView) convertView.findViewById(android.R.id.text1);
        txt.setText(getItem(position).getTurno());
        return convertView;
    }
}
