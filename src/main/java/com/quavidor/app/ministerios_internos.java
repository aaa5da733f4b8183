/*
 * Shows a fixed list inside a fragment, where a ListView in the inflated layout gets an adapter
 * over the shared static field MinisteriosInternosDatos.lista, so the entries come from that field
 * and not from the network.
 */
package com.quavidor.app;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.quavidor.app.Adapter.ListaArrayAdaptador;
import com.quavidor.app.Datos.Lista;
import com.quavidor.app.Datos.MinisteriosInternosDatos;

public class ministerios_internos extends Fragment {


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Passing false leaves it to the fragment machinery, not this method, to attach the view
        // to container.
        View view = inflater.inflate(R.layout.ministerios_internos,container,false );

        ListView ls=(ListView)view.findViewById(R.id.listViewMinisteriosInternos);
        ArrayAdapter<Lista> adapter= new ListaArrayAdaptador(getContext(), MinisteriosInternosDatos.lista);
        ls.setAdapter(adapter);

        return view;

    }
}
