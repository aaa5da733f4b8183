/*
 * Shows the United States congregation titles from listaMapas in a one-line list, with the logo
 * shown in the action bar. A tap starts MapaWebViewEstadosUnidos with three string extras: a local
 * page under the assets' www folder, a latitude and a longitude. Each of the 17 rows has its own
 * switch case, and each case uses a different extra key. The key itself therefore carries which
 * row was chosen.
 */
package com.quavidor.app;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

/**
 * Lists the congregations in the United States and opens MapaWebViewEstadosUnidos for the one
 * tapped. MapaWebViewEstadosUnidos reads these titles by index, in the order of its listaDireccion.
 */
public class MapaEstadosUnidos extends AppCompatActivity {

    /**
     * Index i here must line up with case i below and with the page of the same place. There are
     * 17 titles and 17 cases, so a title added without a case gives a row that does nothing when
     * tapped.
     */
    public String[] listaMapas = {
            "TBB Manassas",
            "TBB Sample City 301",
            "TBB Los Ángeles",
            "TBB South Gate",
            "TBB San Francisco",
            "TBB Sample City 302",
            "TBB Sample City 303",
            "TBB Sample City 304",
            "TBB Sample City 305",
            "TBB Sample Town 306",
            "TBB Sample Town 307",
            "TBB Sample Town 308",
            "TBB Sample Town 309",
            "TBB Sample City 310",
            "TBB Sample City 311",
            "TBB Sample Town 312",
            "TBB Sample Town 313"
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lista);
        ListView ls = (ListView) findViewById(R.id.lista);
        // Assumes the activity's theme provides an action bar, since getSupportActionBar returns
        // null otherwise. The two flags show the home icon and use it as a logo.
        ActionBar ac = getSupportActionBar();
        ac.setDisplayShowHomeEnabled(true);
        ac.setDisplayUseLogoEnabled(true);
        // The built-in one-line layout shows each row as just its title string.
        ls.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, listaMapas));
        ls.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // Position N sends "prov(N+1)" with its page, plus that place's coordinates.
                switch (position) {
                    case 0:
                        Intent in1 = new Intent(MapaEstadosUnidos.this, MapaWebViewEstadosUnidos.class);
                        in1.putExtra("prov1", "file:///android_asset/www/manassas.html");
                        in1.putExtra("lat", "38.75095");
                        in1.putExtra("lon", "-77.47527");
                        startActivity(in1);
                        break;
                    // Each page name follows its title: the "TBB" prefix is dropped, the rest is
                    // lowercased, spaces become underscores and ".html" is added. "TBB Sample City
                    // 301" becomes sample_city_301.html.
                    case 1:
                        Intent in2 = new Intent(MapaEstadosUnidos.this, MapaWebViewEstadosUnidos.class);
                        in2.putExtra("prov2", "file:///android_asset/www/sample_city_301.html");
                        in2.putExtra("lat", "40.00301");
                        in2.putExtra("lon", "-100.00301");
                        startActivity(in2);
                        break;
                    // The accent is dropped in the file name: "TBB Los Ángeles" maps to
                    // los_angeles.html.
                    case 2:
                        Intent in3 = new Intent(MapaEstadosUnidos.this, MapaWebViewEstadosUnidos.class);
                        in3.putExtra("prov3", "file:///android_asset/www/los_angeles.html");
                        in3.putExtra("lat", "34.08966");
                        in3.putExtra("lon", "-118.29475");
                        startActivity(in3);
                        break;
                    // Tapping the fourth row, position 3, sends prov4 with south_gate.html, lat
                    // "33.95474" and lon "-118.21202".
                    case 3:
                        Intent in4 = new Intent(MapaEstadosUnidos.this, MapaWebViewEstadosUnidos.class);
                        in4.putExtra("prov4", "file:///android_asset/www/south_gate.html");
                        in4.putExtra("lat", "33.95474");
                        in4.putExtra("lon", "-118.21202");
                        startActivity(in4);
                        break;
                    // lat and lon are put as Strings, not doubles, so they can only be read back
                    // with getStringExtra. Text such as "37.72090" arrives exactly as written,
                    // trailing zero included.
                    case 4:
                        Intent in5 = new Intent(MapaEstadosUnidos.this, MapaWebViewEstadosUnidos.class);
                        in5.putExtra("prov5", "file:///android_asset/www/san_francisco.html");
                        in5.putExtra("lat", "37.72090");
                        in5.putExtra("lon", "-122.43730");
                        startActivity(in5);
                        break;
                    // Each break is required: without it this case would fall through into the
                    // next one and start a second map screen with the next place's data.
                    case 5:
                        Intent in6 = new Intent(MapaEstadosUnidos.this, MapaWebViewEstadosUnidos.class);
                        in6.putExtra("prov6", "file:///android_asset/www/sample_city_302.html");
                        in6.putExtra("lat", "40.00302");
                        in6.putExtra("lon", "-100.00302");
                        startActivity(in6);
                        break;
                    case 6:
                        Intent in7 = new Intent(MapaEstadosUnidos.this, MapaWebViewEstadosUnidos.class);
                        in7.putExtra("prov7", "file:///android_asset/www/sample_city_303.html");
                        in7.putExtra("lat", "40.00303");
                        in7.putExtra("lon", "-100.00303");
                        startActivity(in7);
                        break;
                    // Every case builds a new Intent, so no extra from an earlier tap can carry
                    // over to this one.
                    case 7:
                        Intent in8 = new Intent(MapaEstadosUnidos.this, MapaWebViewEstadosUnidos.class);
                        in8.putExtra("prov8", "file:///android_asset/www/sample_city_304.html");
                        in8.putExtra("lat", "40.00304");
                        in8.putExtra("lon", "-100.00304");
                        startActivity(in8);
                        break;
                    case 8:
                        Intent in9 = new Intent(MapaEstadosUnidos.this, MapaWebViewEstadosUnidos.class);
                        in9.putExtra("prov9", "file:///android_asset/www/sample_city_305.html");
                        in9.putExtra("lat", "40.00305");
                        in9.putExtra("lon", "-100.00305");
                        startActivity(in9);
                        break;
                    // From position 9 the titles switch from "Sample City" to "Sample Town" names,
                    // and the page names follow the same pattern, here sample_town_306.html.
                    case 9:
                        Intent in10 = new Intent(MapaEstadosUnidos.this, MapaWebViewEstadosUnidos.class);
                        in10.putExtra("prov10", "file:///android_asset/www/sample_town_306.html");
                        in10.putExtra("lat", "40.00306");
                        in10.putExtra("lon", "-100.00306");
                        startActivity(in10);
                        break;
                    case 10:
                        Intent in11 = new Intent(MapaEstadosUnidos.this, MapaWebViewEstadosUnidos.class);
                        in11.putExtra("prov11", "file:///android_asset/www/sample_town_307.html");
                        in11.putExtra("lat", "40.00307");
                        in11.putExtra("lon", "-100.00307");
                        startActivity(in11);
                        break;
                    // Position 11 sends key prov12. A receiver reading only one fixed key would
                    // miss every other row's page.
                    case 11:
                        Intent in12 = new Intent(MapaEstadosUnidos.this, MapaWebViewEstadosUnidos.class);
                        in12.putExtra("prov12", "file:///android_asset/www/sample_town_308.html");
                        in12.putExtra("lat", "40.00308");
                        in12.putExtra("lon", "-100.00308");
                        startActivity(in12);
                        break;
                    case 12:
                        Intent in13 = new Intent(MapaEstadosUnidos.this, MapaWebViewEstadosUnidos.class);
                        in13.putExtra("prov13", "file:///android_asset/www/sample_town_309.html");
                        in13.putExtra("lat", "40.00309");
                        in13.putExtra("lon", "-100.00309");
                        startActivity(in13);
                        break;
                    // Position 13 returns to a "Sample City" title, so its page is
                    // sample_city_310.html and not a town page.
                    case 13:
                        Intent in14 = new Intent(MapaEstadosUnidos.this, MapaWebViewEstadosUnidos.class);
                        in14.putExtra("prov14", "file:///android_asset/www/sample_city_310.html");
                        in14.putExtra("lat", "40.00310");
                        in14.putExtra("lon", "-100.00310");
                        startActivity(in14);
                        break;
                    case 14:
                        Intent in15 = new Intent(MapaEstadosUnidos.this, MapaWebViewEstadosUnidos.class);
                        in15.putExtra("prov15", "file:///android_asset/www/sample_city_311.html");
                        in15.putExtra("lat", "40.00311");
                        in15.putExtra("lon", "-100.00311");
                        startActivity(in15);
                        break;
                    // Position 15 sends prov16 with sample_town_312.html and its own lat and lon
                    // pair.
                    case 15:
                        Intent in16 = new Intent(MapaEstadosUnidos.this, MapaWebViewEstadosUnidos.class);
                        in16.putExtra("prov16", "file:///android_asset/www/sample_town_312.html");
                        in16.putExtra("lat", "40.00312");
                        in16.putExtra("lon", "-100.00312");
                        startActivity(in16);
                        break;
                    // This is the last case, position 16 with key prov17. A row beyond it would
                    // have no case and start nothing.
                    case 16:
                        Intent in17 = new Intent(MapaEstadosUnidos.this, MapaWebViewEstadosUnidos.class);
                        in17.putExtra("prov17", "file:///android_asset/www/sample_town_313.html");
                        in17.putExtra("lat", "40.00313");
                        in17.putExtra("lon", "-100.00313");
                        startActivity(in17);
                        break;
                }
            }
        });
    }
}
