/*
 * Lists ProverbiosClass items by title alone, one per row of the platform's single-line stock
 * layout.
 */
package com.quavidor.app.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.quavidor.app.Datos.ProverbiosClass;

import java.util.List;

public class ProverbiosAdapter extends ArrayAdapter<ProverbiosClass>{


/**
 * Layout id 0 is never inflated, because getView inflates simple_list_item_1 itself.
 */
public ProverbiosAdapter(Context context, List<ProverbiosClass> objects) {
        super(context, 0, objects);
        }

@Override
public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater inflador = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        View listItemView = convertView;
        // A row is inflated only when there is no recycled one; simple_list_item_1 is itself the
        // TextView with id text1, so the lookup below returns the row view.
        if (convertView == null) {
        listItemView = inflador.inflate(android.R.layout.simple_list_item_1, parent, false);
        }

        ProverbiosClass proverios = getItem(position);

        TextView txt1 = (TextView) listItemView.findViewById(android.R.id.text1);

        txt1.setText(proverios.getTitulo());

        return listItemView;
        }
}
