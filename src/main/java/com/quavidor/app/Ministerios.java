/*
 * Shows three groups of ministries: one fragment plus two static lists drawn by
 * ListaArrayAdaptador. None of them gets a click handler here.
 */
package com.quavidor.app;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ListView;

import com.quavidor.app.Adapter.ListaArrayAdaptador;
import com.quavidor.app.Datos.MinisteriosEscuelaBiblica;
import com.quavidor.app.Datos.MinisteriosExternosDatos;

/**
 * The church's ministries: the internal ones (the ministerios_internos fragment), the external
 * ones and those of the Bible school.
 */
public class Ministerios extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ministerios);
        // The fragment is added only on the first creation. After a rotation the fragment manager
        // restores the existing one, and adding it again would stack a second copy in
        // contenedorMinisterios.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.contenedorMinisterios, new ministerios_internos()).commit();
        }
        ListView externos = (ListView) findViewById(R.id.listaExternos);
        externos.setAdapter(new ListaArrayAdaptador(this, MinisteriosExternosDatos.listaExternos));
        ListView escuela = (ListView) findViewById(R.id.listaEscuelaBiblica);
        escuela.setAdapter(new ListaArrayAdaptador(this, MinisteriosEscuelaBiblica.listaBiblicaMinisterios));
    }
}
