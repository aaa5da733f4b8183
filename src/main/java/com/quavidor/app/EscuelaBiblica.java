/*
 * Lists the static BiblicaDatos.lista entries through ListaArrayAdaptador. A tap looks up the
 * row's index in tipos and passes that string as the "tipo" extra. Every row starts the same
 * target activity; only that extra differs.
 */
package com.quavidor.app;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.quavidor.app.Adapter.ListaArrayAdaptador;
import com.quavidor.app.Datos.BiblicaDatos;

/**
 * The Bible school menu of BiblicaDatos; each row opens noticias_biblica on its list.
 */
public class EscuelaBiblica extends AppCompatActivity {

    /**
     * The "tipo" that noticias_biblica takes, in the order of BiblicaDatos.lista.
     */
    String[] tipos = {"noticias", "necesidad_servidores", "mejores_servidores", "descarga_clases"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lista);
        ListView ls = (ListView) findViewById(R.id.lista);
        ls.setAdapter(new ListaArrayAdaptador(this, BiblicaDatos.lista));
        ls.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(EscuelaBiblica.this, noticias_biblica.class);
                // position indexes tipos directly, so a menu longer than four rows would throw
                // ArrayIndexOutOfBoundsException here. Row 2, for example, sends
                // "mejores_servidores".
                intent.putExtra("tipo", tipos[position]);
                startActivity(intent);
            }
        });
    }
}
