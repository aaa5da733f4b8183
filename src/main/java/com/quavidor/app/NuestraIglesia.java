/*
 * Shows the menu from NuestraIglesiaDatos.listaNuestraIglesia and starts one activity per row:
 * Ministerios, EscuelaBiblica or IglesiasFiliales.
 */
package com.quavidor.app;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.quavidor.app.Adapter.ListaArrayAdaptador;
import com.quavidor.app.Datos.NuestraIglesiaDatos;

/**
 * The church menu of NuestraIglesiaDatos.
 */
public class NuestraIglesia extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lista);
        ListView ls = (ListView) findViewById(R.id.lista);
        ls.setAdapter(new ListaArrayAdaptador(this, NuestraIglesiaDatos.listaNuestraIglesia));
        ls.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Only rows 0 to 2 are handled. Any further row in the data list is shown but does
                // nothing when tapped, and reordering the data means renumbering these cases.
                switch (position) {
                    case 0:
                        startActivity(new Intent(NuestraIglesia.this, Ministerios.class));
                        break;
                    case 1:
                        startActivity(new Intent(NuestraIglesia.this, EscuelaBiblica.class));
                        break;
                    case 2:
                        startActivity(new Intent(NuestraIglesia.this, IglesiasFiliales.class));
                        break;
                }
            }
        });
    }
}
