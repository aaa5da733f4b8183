/*
 * Renders NecesidadServidores items as list_item_necesidad_servidores rows with id, month, shift
 * and ministry text, plus an icon chosen by ministry name. getView takes the item at the row's
 * position, fills the four labels and asks get_images for a drawable id. get_images keeps no state
 * and rebuilds its thirteen-entry lookup table on each call.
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
import com.quavidor.app.Datos.NecesidadServidores;
import com.quavidor.app.R;

import java.util.ArrayList;
import java.util.List;

public class NecesidadServidoresAdapter extends ArrayAdapter {

    /**
     * Elements of the raw list must be NecesidadServidores objects or the cast in getView throws;
     * the layout id 0 is never inflated, since getView supplies its own layout.
     */
    public NecesidadServidoresAdapter(Context context, List objects) {
        super(context, 0, objects);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        View listItemView = convertView;
        // A recycled row is reused as it is, and each label and the icon are rewritten below, so
        // nothing from the earlier item remains.
        if (convertView == null) {
            listItemView = layoutInflater.inflate(
                    R.layout.list_item_necesidad_servidores, parent, false);
        }

        NecesidadServidores currentNecesidadServidores = (NecesidadServidores) getItem(position);

        TextView txtId = (TextView) listItemView.findViewById(R.id.lblId);
        TextView txtMes = (TextView) listItemView.findViewById(R.id.lblMes);
        TextView txtTurno = (TextView) listItemView.findViewById(R.id.lblTurno);
        TextView txtMinisterio = (TextView) listItemView.findViewById(R.id.lblMinisterio);
        ImageView imv = (ImageView) listItemView.findViewById(R.id.imagenMascotas);
        imv.setImageResource(get_images(currentNecesidadServidores.getMinisterio()));

        txtId.setText(currentNecesidadServidores.getId());
        txtMes.setText(currentNecesidadServidores.getMes());
        txtTurno.setText(currentNecesidadServidores.getTurno());
        txtMinisterio.setText(currentNecesidadServidores.getMinisterio());

        return listItemView;
    }

    /**
     * Scans the table for a title equal to the name, with exact, case- and accent-sensitive
     * matching and no break, so a later duplicate would win. Unknown or null names return 0, which
     * shows no image. "DepcomEstadistico" yields R.drawable.depcom, and "Capacitaciones Externas"
     * yields capainterna, the same as the internal one.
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
