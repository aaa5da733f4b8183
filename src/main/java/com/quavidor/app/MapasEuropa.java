/*
 * Shows a fixed list of map names. When a row is tapped, it starts MapaWebViewEuropa with three
 * string extras. The first is a local asset page, stored under the key "prov" plus the row's
 * one-based position. The others are latitude and longitude, stored under "lat" and "lon". The row
 * text comes only from listaMapas, while each page and its coordinates sit in the click switch, so
 * the two are tied together only by index. The menu handlers inflate a menu and treat the settings
 * item as handled without doing anything else.
 */
package com.quavidor.app;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

public class MapasEuropa extends AppCompatActivity {


    /**
     * Row labels in display order. Index i must match case i of the click switch. If a name is
     * added, removed or moved without changing the switch, a tap opens another entry's page. A row
     * past index 9 opens nothing, because no case matches it.
     */
    public String[] listaMapas = { "TBB Madrid", "TBB Piacenza", "TBB Novara", "TBB Milano de Angeli", "TBB El Dios de Israel", "TBB Milán", "TBB Filadelfia", "TBB Genova",
            "TBB Torino", "TBB Francia" };

    /**
     * Inflates the layout and turns on the action bar logo. It then binds listaMapas to the list
     * and installs the click listener. The action bar is used without a null check, so the
     * activity's theme has to supply one.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mapas_europa);

        ListView ls = (ListView)findViewById(R.id.listViewEuropa);
        ActionBar ac = getSupportActionBar();
        ac.setDisplayShowHomeEnabled(true);
        ac.setDisplayUseLogoEnabled(true);

        // The built-in one-line row layout shows each string as it is, one per row, in array
        // order.
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, listaMapas);
        ls.setAdapter(adapter);

        ls.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // position is the zero-based row index. Each case builds its own explicit Intent
                // and uses a different asset key, so the receiving screen can tell which map was
                // chosen only by which key is present. Any position outside 0 to 9 falls through
                // the switch and nothing opens.
                switch (position) {
                    case 0:
                        Intent in = new Intent(MapasEuropa.this, MapaWebViewEuropa.class);
                        in.putExtra("prov1", "file:///android_asset/www/madrid.html");//este es el sobrenombre que le pusimos al primer mapa
                        // Coordinates are sent as strings, so the receiver has to read them with
                        // getStringExtra. A numeric getter would find the wrong type and return
                        // its default value.
                        in.putExtra("lat","40.43677");
                        in.putExtra("lon", "-3.67899");
                        startActivity(in);
                        break;
                    case 1:
                        Intent in2 = new Intent(MapasEuropa.this, MapaWebViewEuropa.class);
                        in2.putExtra("prov2", "file:///android_asset/www/piacenza.html");
                        in2.putExtra("lat","45.04259");
                        in2.putExtra("lon", "9.70785");
                        startActivity(in2);

                        break;
                    case 2:
                        Intent in3 = new Intent(MapasEuropa.this, MapaWebViewEuropa.class);
                        in3.putExtra("prov3", "file:///android_asset/www/novara.html");
                        in3.putExtra("lat","45.46523");
                        in3.putExtra("lon", "8.62579");
                        startActivity(in3);
                        break;
                    case 3:
                        Intent in4 = new Intent(MapasEuropa.this, MapaWebViewEuropa.class);
                        in4.putExtra("prov4", "file:///android_asset/www/milano.html");
                        in4.putExtra("lat", "45.4498");
                        in4.putExtra("lon", "9.13726");
                        startActivity(in4);
                        break;
                    case 4:
                        Intent in5 = new Intent(MapasEuropa.this, MapaWebViewEuropa.class);
                        in5.putExtra("prov5", "file:///android_asset/www/el_dios_de_israel.html");
                        in5.putExtra("lat","45.52464");
                        in5.putExtra("lon", "9.27571");
                        startActivity(in5);
                        break;
                    case 5:
                        Intent in6 = new Intent(MapasEuropa.this, MapaWebViewEuropa.class);
                        in6.putExtra("prov6", "file:///android_asset/www/milan.html");
                        in6.putExtra("lat","45.47047");
                        in6.putExtra("lon", "9.18764");
                        startActivity(in6);
                        break;
                    case 6:
                        Intent in7 = new Intent(MapasEuropa.this, MapaWebViewEuropa.class);
                        in7.putExtra("prov7", "file:///android_asset/www/filadelfia.html");
                        in7.putExtra("lat","45.50542");
                        in7.putExtra("lon", "9.23236");
                        startActivity(in7);
                        break;
                    case  7:
                        Intent in8 = new Intent(MapasEuropa.this, MapaWebViewEuropa.class);
                        in8.putExtra("prov8", "file:///android_asset/www/genova.html");
                        in8.putExtra("lat", "44.41455");
                        in8.putExtra("lon", "8.92507");
                        startActivity(in8);
                        break;
                    case 8:
                        Intent in9 = new Intent(MapasEuropa.this, MapaWebViewEuropa.class);
                        in9.putExtra("prov9", "file:///android_asset/www/torino.html");
                        in9.putExtra("lat", "45.08933");
                        in9.putExtra("lon", "7.6785");
                        startActivity(in9);
                        break;
                    // The last row, position 9, sends key prov10. A row added at position 10 needs
                    // its own case and key here.
                    case 9:
                        Intent in10 = new Intent(MapasEuropa.this, MapaWebViewEuropa.class);
                        in10.putExtra("prov10", "file:///android_asset/www/francia.html");
                        in10.putExtra("lat", "48.88456");
                        in10.putExtra("lon", "2.43669");
                        startActivity(in10);
                        break;
                }

            }
        });
    }

    /**
     * Returning true lets the inflated menu be shown.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_mapas_europa, menu);
        return true;
    }

    /**
     * The settings item is reported as handled but does nothing. Every other item is passed to the
     * superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here.
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_settings) {
            return true;
        }

        return super.onOptionsItemSelected(item);
    }
}
