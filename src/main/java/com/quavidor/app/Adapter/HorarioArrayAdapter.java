/*
 * Shows each Horarios item as a list_item_horarios row, with the day as the title and its detail
 * as the body text.
 */
package com.quavidor.app.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.quavidor.app.Datos.Horarios;
import com.quavidor.app.R;

import java.util.List;

public class HorarioArrayAdapter extends ArrayAdapter {

    /**
     * The raw list must contain only Horarios objects or the cast in getView throws; layout id 0
     * is ignored because getView inflates its own layout.
     */
    public HorarioArrayAdapter(Context context, List objects) {
        super(context, 0, objects);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater li = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View listItem = convertView;
        // A row is inflated only when the list offers no recycled one to reuse.
        if (convertView == null) {
            listItem = li.inflate(R.layout.list_item_horarios, parent, false);
        }

        TextView txt1 = (TextView) listItem.findViewById(R.id.textViewTituloHorario);
        TextView txt2 = (TextView) listItem.findViewById(R.id.textViewContenidoHorario);

        Horarios horario = (Horarios) getItem(position);

        txt1.setText(horario.getDia());
        txt2.setText(horario.getDetalle());

        return listItem;
    }
}
