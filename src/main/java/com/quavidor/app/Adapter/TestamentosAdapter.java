/*
 * Shows each libros_biblia as a list_item_libros row with its id and name in two text views.
 */
package com.quavidor.app.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.quavidor.app.R;
import com.quavidor.app.biblia.libros_biblia;

import java.util.List;

public class TestamentosAdapter extends ArrayAdapter<libros_biblia>{

    /**
     * The layout id 0 is not used; getView inflates list_item_libros for each new row and reuses
     * recycled ones.
     */
    public TestamentosAdapter(Context context, List<libros_biblia> objects) {
        super(context, 0, objects);

    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        View listItemView = convertView;
        if (convertView == null) {
            listItemView = inflater.inflate(R.layout.list_item_libros, parent, false);
        }

        libros_biblia libros = getItem(position);

        TextView txt = (TextView) listItemView.findViewById(R.id.textViewIdLibro);
        TextView txt1 = (TextView) listItemView.findViewById(R.id.textViewNombreLibro);

        // Every call rewrites both labels, so a recycled row never keeps the previous book's
        // values.
        txt.setText(libros.getId());
        txt1.setText(libros.getNombre());
        return listItemView;
    }
}
