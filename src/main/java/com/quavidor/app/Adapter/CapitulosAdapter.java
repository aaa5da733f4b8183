/*
 * Shows rv1960 chapter entries as a list, one list_item_capitulo row per item. Each row puts the
 * item's getCapitulo value into textViewCapitulo, so the chapter can be read back from the row
 * view.
 */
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
 * One row per chapter; DetalleLibro reads the chapter number back from textViewCapitulo.
 */
public class CapitulosAdapter extends ArrayAdapter<rv1960> {

    /**
     * The layout id 0 is never inflated for list rows, because getView builds each row itself.
     */
    public CapitulosAdapter(Context context, List<rv1960> objects) {
        super(context, 0, objects);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.list_item_capitulo, parent, false);
        }
        TextView txt = (TextView) convertView.findViewById(R.id.textViewCapitulo);
        txt.setText(getItem(position).getCapitulo());
        return convertView;
    }
}
