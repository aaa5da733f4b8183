/*
 * Renders ClasesEscuelaBiblica items as rows of the list_item_necesidad_servidores layout, pairing
 * the text fields with an icon looked up from the ministry name. getView reads the item at the
 * row's position, fills the views and calls get_images to turn the ministry name into a drawable
 * id. get_images shares no state with the rest of the class and rebuilds its name table on every
 * call.
 */
package com.quavidor.app.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.quavidor.app.Datos.ClasesEscuelaBiblica;
import com.quavidor.app.Datos.Lista;
import com.quavidor.app.R;

import java.util.ArrayList;
import java.util.List;

public class ClasesAdapter extends ArrayAdapter {


    /**
     * The list is raw, so every element must be a ClasesEscuelaBiblica or the cast in getView
     * throws ClassCastException.
     */
    public ClasesAdapter(Context context, List objects) {
        super(context, 0, objects);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        View listItemView = convertView;
        if (convertView == null) {
            listItemView = layoutInflater.inflate(
                    R.layout.list_item_necesidad_servidores, parent, false);
        }

        ClasesEscuelaBiblica currentClaseBiblica = (ClasesEscuelaBiblica) getItem(position);

        TextView txtId = (TextView) listItemView.findViewById(R.id.lblId);
        TextView txtPeriodo = (TextView) listItemView.findViewById(R.id.lblMes);
        TextView txtFecha = (TextView) listItemView.findViewById(R.id.lblTurno);
        TextView txtMinisterio = (TextView) listItemView.findViewById(R.id.lblMinisterio);
        ImageView imv = (ImageView) listItemView.findViewById(R.id.imagenMascotas);
        imv.setImageResource(get_images(currentClaseBiblica.getNom_ministerio()));

        // The labels come from another row layout, so their ids do not match what they hold:
        // lblTurno gets the creation date, lblMes the period and lblId the route.
        txtFecha.setText(currentClaseBiblica.getFecha_creacion());
        txtPeriodo.setText(currentClaseBiblica.getPeriodo());
        txtId.setText(currentClaseBiblica.getRuta());
        txtMinisterio.setText(currentClaseBiblica.getNom_ministerio());
        return listItemView;
    }

    /**
     * Searches a fixed name-to-drawable table linearly, with exact, case- and accent-sensitive
     * matching. There is no break, so a later equal title would win. A name with no entry, or
     * null, leaves 0, which the ImageView shows as no image. Example: "Cuna" gives
     * R.drawable.cuna, while "cuna" gives 0.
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
