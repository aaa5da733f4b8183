/*
 * Turns each Biblia in the list into a two-line row of the platform's stock layout, with the title
 * above the description.
 */
package com.quavidor.app.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.quavidor.app.Datos.Biblia;

import java.util.List;

public class BibliaClassAdapter extends ArrayAdapter<Biblia> {

    /**
     * The 0 passed as the layout id is never inflated, since getView builds every row itself.
     */
    public BibliaClassAdapter(Context context, List<Biblia> objects) {
        super(context, 0, objects);

    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater inflador = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        View listItemView = convertView;
        // A row is inflated only when the list has no recycled one to reuse; false leaves the new
        // view unattached to the parent.
        if (convertView == null) {
            listItemView = inflador.inflate(android.R.layout.simple_list_item_2, parent, false);
        }

        Biblia biblia = getItem(position);

        TextView txt1 = (TextView) listItemView.findViewById(android.R.id.text1);
        TextView txt2 = (TextView) listItemView.findViewById(android.R.id.text2);

        txt1.setText(biblia.getTitulo());
        txt2.setText(biblia.getDescripcion());

        return listItemView;
    }
}
