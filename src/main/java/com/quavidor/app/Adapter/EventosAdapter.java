/*
 * Renders EventosBiblica items as rows of list_item_eventos_biblica showing the news text, the
 * place, two dates and the ministry name, plus an icon chosen from the ministry name. getView
 * reads the item at the row's position, fills the views and asks get_images for the drawable id.
 * The lookup keeps no state, and its table is rebuilt on each call, so every row allocates
 * thirteen Lista objects.
 */
package com.quavidor.app.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.quavidor.app.Datos.EventosBiblica;
import com.quavidor.app.Datos.Lista;
import com.quavidor.app.R;

import java.util.ArrayList;
import java.util.List;

public class EventosAdapter extends ArrayAdapter {

    /**
     * The list is raw, so each element must be an EventosBiblica or the cast in getView throws
     * ClassCastException; the 0 layout id is never used.
     */
    public EventosAdapter(Context context, List objects) {
        super(context, 0, objects);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        View listItemView = convertView;
        // New rows are inflated only when no recycled view is offered; reused rows are overwritten
        // field by field below, so every view must be set on each call.
        if (convertView == null) {
            listItemView = layoutInflater.inflate(
                    R.layout.list_item_eventos_biblica, parent, false);
        }

        EventosBiblica currentEvento = (EventosBiblica) getItem(position);

        TextView txtNoticia = (TextView) listItemView.findViewById(R.id.lblNoticia);
        TextView txtLugar = (TextView) listItemView.findViewById(R.id.textViewLugar);
        TextView txtFecha1 = (TextView) listItemView.findViewById(R.id.lblFecha1);
        TextView txtFecha2 = (TextView) listItemView.findViewById(R.id.lblFecha2);
        TextView txtMinisterio = (TextView) listItemView.findViewById(R.id.lblMinisterio);
        ImageView imv = (ImageView) listItemView.findViewById(R.id.imagenMascotas);

        imv.setImageResource(get_images(currentEvento.getNom_ministerio()));
        txtNoticia.setText(currentEvento.getNoticia());
        txtLugar.setText(currentEvento.getLugar());
        txtFecha1.setText(currentEvento.getFecha1());
        txtFecha2.setText(currentEvento.getFecha2());
        txtMinisterio.setText(currentEvento.getNom_ministerio());
        return listItemView;
    }

    /**
     * Maps a ministry name to its drawable by scanning the table with exact, case- and
     * accent-sensitive equals: "Educación Especial" yields R.drawable.especial, while "Educacion
     * Especial" yields 0. No match, or a null name, returns 0, which the ImageView treats as no
     * image. Both Capacitaciones names share capainterna.
     */
    private int get_images(String nombre){
        List<Lista> listaBiblicaMinisterios = new ArrayList<>();
        listaBiblicaMinisterios.add(new Lista("Bodega","",R.drawable.bodega));
        listaBiblicaMinisterios.add(new Lista("Capacitaciones Externas", "", R.drawable.capainterna));
        listaBiblicaMinisterios.add(new Lista("Capacitaciones Internas", "", R.drawable.capainterna));
        listaBiblicaMinisterios.add(new Lista("Cuna","",R.drawable.cuna));
        listaBiblicaMinisterios.add(new Lista("DepcomEstadistico","",R.drawable.depcom));
        listaBiblicaMinisterios.add(new Lista("EB Sordos","",R.drawable.sordos));
        listaBiblicaMinisterios.add(new Lista("Educación Especial","",R.drawable.especial));
        listaBiblicaMinisterios.add(new Lista("Párvulos","",R.drawable.parvulos));
        listaBiblicaMinisterios.add(new Lista("Pre-Jóvenes","",R.drawable.prejovenes));
        listaBiblicaMinisterios.add(new Lista("Pre-Párvulos","",R.drawable.preparvulos));
        listaBiblicaMinisterios.add(new Lista("Primarios","",R.drawable.primarios));
        listaBiblicaMinisterios.add(new Lista("Principiantes","",R.drawable.principiantes));
        listaBiblicaMinisterios.add(new Lista("Tribu de Levi","",R.drawable.tribudelevi));
        int respuesta = 0;
        for (Lista currentElement: listaBiblicaMinisterios) {
            if(currentElement.getTitulo().equals(nombre)){
                respuesta = currentElement.getImagen();
            }
        }
        return respuesta;
    }
}
