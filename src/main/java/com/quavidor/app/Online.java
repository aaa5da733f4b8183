/*
 * Lists the OnlineDatos entries in the shared activity_lista layout through ListaArrayAdaptador,
 * and starts Canal when the first row is tapped.
 */
package com.quavidor.app;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.quavidor.app.Adapter.ListaArrayAdaptador;
import com.quavidor.app.Datos.OnlineDatos;

/**
 * The online media of OnlineDatos; Taber TV opens Canal.
 */
public class Online extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lista);
        ListView ls = (ListView) findViewById(R.id.lista);
        ls.setAdapter(new ListaArrayAdaptador(this, OnlineDatos.listaOnline));
        ls.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Only position 0 has a case, so a tap on any other row falls through and starts
                // nothing; MenusTest expects exactly that for rows 1 and 2.
                switch (position) {
                    case 0:
                        startActivity(new Intent(Online.this, Canal.class));
                        break;
                }
            }
        });
    }
}
