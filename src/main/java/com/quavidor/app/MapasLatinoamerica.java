/*
 * Lists twelve place names. On a tap, it opens MapasWebViewLatinoamerica with the entry's local
 * asset page, latitude and longitude as string extras. The page goes under "prov" plus the
 * one-based row number. The viewer tests prov1 through prov12 in order and takes the first one
 * that is not null. It uses that same index to pick its title from this class's listaMapas and an
 * address from its own table. So the row order, the switch cases and the viewer's two arrays must
 * stay aligned by index.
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

public class MapasLatinoamerica extends AppCompatActivity {

    /**
     * Twelve names, at indexes 0 to 11. MapasWebViewLatinoamerica also reads this array, from a
     * newly constructed instance, to title the opened map. Renaming an entry therefore changes
     * both the row text and the viewer's title.
     */
    public String[] listaMapas = { "TBB Nueva Ocotepeque Honduras", "TBB Bar Nuevo Chinalaca Honduras", "TBB Dulce Nombre Comayagua Honduras", "San Marcos Ocotepeque Honduras",
            "La Esperanza Honduras", "Jutiapa Guatemala", "Barberena Guatemala", "Aldea Santa Rosita Guatemala", "Ciudad Pedro de Alvarado Guatemala", "MB Nicaragua", "TBB Veracruz México", "Durango México" };

    /**
     * Inflates the layout and turns on the action bar logo. It then binds listaMapas to the list
     * and installs the click listener. The action bar is dereferenced without a null check, so the
     * theme has to provide one.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mapas_latinoamerica);

        ListView ls = (ListView)findViewById(R.id.listViewLatinoamerica);
        ActionBar ac = getSupportActionBar();
        ac.setDisplayShowHomeEnabled(true);
        ac.setDisplayUseLogoEnabled(true);

        // Each string becomes one row in the built-in single-line layout, in array order.
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, listaMapas);
        ls.setAdapter(adapter);

        ls.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // Position 0 sends prov1, and so on up to position 11, which sends prov12.
                // Example: tapping the fourth row (position 3) sends prov4 with the
                // sanmarcos_ocotepeque page. The viewer finds prov1 to prov3 null and matches
                // prov4, so it shows listaMapas[3] and address index 3. A position above 11
                // matches no case, and nothing opens.
                switch (position) {
                    case 0:
                        Intent in = new Intent(MapasLatinoamerica.this, MapasWebViewLatinoamerica.class);
                        in.putExtra("prov1", "file:///android_asset/www/ocotepeque.html");//este es el sobrenombre que le pusimos al primer mapa
                        // The viewer joins these strings directly into its map link, so their
                        // exact text, including the number of decimals, ends up in the shared
                        // message.
                        in.putExtra("lat","14.40818");
                        in.putExtra("lon", "-88.95754");
                        startActivity(in);

                        break;
                    case 1:
                        Intent in2 = new Intent(MapasLatinoamerica.this, MapasWebViewLatinoamerica.class);
                        in2.putExtra("prov2", "file:///android_asset/www/chinacla.html");
                        in2.putExtra("lat","14.23333");
                        in2.putExtra("lon", "-87.96667");
                        startActivity(in2);

                        break;
                    case 2:
                        Intent in3 = new Intent(MapasLatinoamerica.this, MapasWebViewLatinoamerica.class);
                        in3.putExtra("prov3", "file:///android_asset/www/comayagua.html");
                        in3.putExtra("lat","14.45978");
                        in3.putExtra("lon", "-87.65235");
                        startActivity(in3);
                        break;
                    case 3:
                        Intent in4 = new Intent(MapasLatinoamerica.this, MapasWebViewLatinoamerica.class);
                        in4.putExtra("prov4", "file:///android_asset/www/sanmarcos_ocotepeque.html");
                        in4.putExtra("lat", "14.40819");
                        in4.putExtra("lon", "-88.9599");
                        startActivity(in4);
                        break;
                    case 4:
                        Intent in5 = new Intent(MapasLatinoamerica.this, MapasWebViewLatinoamerica.class);
                        in5.putExtra("prov5", "file:///android_asset/www/esperanza.html");
                        in5.putExtra("lat","14.30418");
                        in5.putExtra("lon", "-88.16847");
                        startActivity(in5);
                        break;
                    case 5:
                        Intent in6 = new Intent(MapasLatinoamerica.this, MapasWebViewLatinoamerica.class);
                        in6.putExtra("prov6", "file:///android_asset/www/jutiapa.html");
                        in6.putExtra("lat","14.28766");
                        in6.putExtra("lon", "-89.88931");
                        startActivity(in6);
                        break;
                    case 6:
                        Intent in7 = new Intent(MapasLatinoamerica.this, MapasWebViewLatinoamerica.class);
                        in7.putExtra("prov7", "file:///android_asset/www/barberena.html");
                        in7.putExtra("lat","14.30619");
                        in7.putExtra("lon", "-90.36306");
                        startActivity(in7);
                        break;
                    case 7:
                        Intent in8 = new Intent(MapasLatinoamerica.this, MapasWebViewLatinoamerica.class);
                        in8.putExtra("prov8", "file:///android_asset/www/santa_rosita.html");
                        in8.putExtra("lat", "14.23226");
                        in8.putExtra("lon", "-90.17876");
                        startActivity(in8);
                        break;
                    case 8:
                        Intent in9 = new Intent(MapasLatinoamerica.this, MapasWebViewLatinoamerica.class);
                        in9.putExtra("prov9", "file:///android_asset/www/pedro_de_alvarado.html");
                        in9.putExtra("lat", "13.85058");
                        in9.putExtra("lon", "-90.10739");
                        startActivity(in9);
                        break;
                    case 9:
                        Intent in10 = new Intent(MapasLatinoamerica.this, MapasWebViewLatinoamerica.class);
                        in10.putExtra("prov10", "file:///android_asset/www/nicaragua.html");
                        in10.putExtra("lat", "12.93373");
                        in10.putExtra("lon", "-85.91927");
                        startActivity(in10);
                        break;
                    // Cases 10 and 11 pair with the viewer's prov11 and prov12 branches. A
                    // thirteenth row would need a case, a new key, a viewer branch and an address
                    // entry.
                    case 10:
                        Intent in11 = new Intent(MapasLatinoamerica.this, MapasWebViewLatinoamerica.class);
                        in11.putExtra("prov11", "file:///android_asset/www/veracruz.html");
                        in11.putExtra("lat", "19.15604");
                        in11.putExtra("lon", "-96.11782");
                        startActivity(in11);
                        break;
                    case 11:
                        Intent in12 = new Intent(MapasLatinoamerica.this, MapasWebViewLatinoamerica.class);
                        in12.putExtra("prov12", "file:///android_asset/www/durango.html");
                        in12.putExtra("lat", "24.02780");
                        in12.putExtra("lon", "-104.65320");
                        startActivity(in12);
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
        getMenuInflater().inflate(R.menu.menu_mapas_latinoamerica, menu);
        return true;
    }

    /**
     * The settings item is reported as handled with no action. Other items go to the superclass.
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
