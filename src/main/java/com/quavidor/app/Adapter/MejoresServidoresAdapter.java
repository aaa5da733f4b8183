/*
 * Renders MejoresServidores items in list_item_mejores_servidores rows showing name, shift and
 * ministry, with an icon picked from the ministry name. getView fetches the item by position,
 * fills the text views and passes the ministry to get_images. get_images rebuilds a fixed
 * thirteen-entry name table on every call and returns the matching drawable id.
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
import com.quavidor.app.Datos.MejoresServidores;
import com.quavidor.app.R;

import java.util.ArrayList;
import java.util.List;

public class MejoresServidoresAdapter extends ArrayAdapter {

    /**
     * The raw list must hold only MejoresServidores objects; anything else fails the cast in
     * getView. The 0 layout id is not used.
     */
    public MejoresServidoresAdapter(Context context, List objects) {
        super(context, 0, objects);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        View listItemView = convertView;
        // A row is inflated only when no recycled row is offered.
        if (convertView == null) {
            listItemView = layoutInflater.inflate(
                    R.layout.list_item_mejores_servidores, parent, false);
        }

        MejoresServidores mejoresServidores = (MejoresServidores) getItem(position);

        TextView txtNombre = (TextView) listItemView.findViewById(R.id.textViewNombre);
        TextView txtTurno = (TextView) listItemView.findViewById(R.id.textViewTurno);
        TextView txtMinisterio = (TextView) listItemView.findViewById(R.id.textViewMinisterio);
        ImageView img = (ImageView) listItemView.findViewById(R.id.imgMascotas);
        // The same ministry string drives both the icon and the ministry label, so a name missing
        // from the table still shows as text, but with no icon.
        img.setImageResource(get_images(mejoresServidores.getMinisterio()));

        txtNombre.setText(mejoresServidores.getNombre());
        txtTurno.setText(mejoresServidores.getTurno());
        txtMinisterio.setText(mejoresServidores.getMinisterio());

        return listItemView;
    }

    /**
     * Searches linearly with exact, case- and accent-sensitive matching and no early exit, so the
     * last equal title wins. An unknown or null name returns 0, which leaves the ImageView empty.
     * Example: "Pre-Jóvenes" returns R.drawable.prejovenes, while "Pre-Jovenes" returns 0.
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
