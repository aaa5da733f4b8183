/*
 * Shows four region names in a plain one-line list and starts the map screen of the tapped region.
 * The rows come straight from listaRegiones, and the click switch maps each index to one map
 * activity.
 */
package com.quavidor.app;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

/**
 * The regions of the branch churches, each opening its list of maps.
 */
public class IglesiasFiliales extends AppCompatActivity {

    /**
     * Order matters: indexes 0 to 3 must match the cases in onItemClick, so adding or moving a
     * region means renumbering the switch.
     */
    public String[] listaRegiones = {"Canadá", "Estados Unidos", "Europa", "Latinoamérica"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lista);
        ListView ls = (ListView) findViewById(R.id.lista);
        ls.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, listaRegiones));
        ls.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Positions outside 0 to 3 match no case and start nothing. Position 1, Estados
                // Unidos, opens MapaEstadosUnidos.
                switch (position) {
                    case 0:
                        startActivity(new Intent(IglesiasFiliales.this, MapasCanada.class));
                        break;
                    case 1:
                        startActivity(new Intent(IglesiasFiliales.this, MapaEstadosUnidos.class));
                        break;
                    case 2:
                        startActivity(new Intent(IglesiasFiliales.this, MapasEuropa.class));
                        break;
                    case 3:
                        startActivity(new Intent(IglesiasFiliales.this, MapasLatinoamerica.class));
                        break;
                }
            }
        });
    }
}
