/*
 * Lists the Canadian locations and opens MapaWebViewCanada for the one tapped. The listaMapas
 * array feeds an ArrayAdapter for the list, and the same array is read by MapaWebViewCanada for
 * its title. Each tap passes three extras: one prov key naming a bundled HTML asset page, plus
 * "lat" and "lon" strings. The receiving screen works out the index from which prov key is
 * present.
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

public class MapasCanada extends AppCompatActivity {
    /**
     * Order matters: position 0 here pairs with key prov1, index 0 of the address list in
     * MapaWebViewCanada, and case 0 below.
     */
    public String[] listaMapas ={
            "TBB El Redentor",
            "TBB Alberta",
            "TBB Kitchner"
    };
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mapas_canada);
        final ListView ls = (ListView) findViewById(R.id.listViewCanada);
        ActionBar ac = getSupportActionBar();
        ac.setDisplayShowHomeEnabled(true);
        ac.setDisplayUseLogoEnabled(true);
        // simple_list_item_1 shows each string in a single text row, so list position equals the
        // array index.
        ArrayAdapter<String> adapter =
                new ArrayAdapter<String>(
                        this,
                        android.R.layout.simple_list_item_1,
                        listaMapas
                );
        ls.setAdapter(adapter);
        ls.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // The position selects the case, and each case sets a different prov key rather
                // than passing an index. The key name itself tells the receiving screen which
                // entry was chosen. Any position without a case does nothing.
                switch (position){
                    case 0:
                        Intent intentRedentor = new Intent(MapasCanada.this, MapaWebViewCanada.class);
                        intentRedentor.putExtra("prov1","file:///android_asset/www/redentor.html");
                        intentRedentor.putExtra("lat","49.22481");
                        intentRedentor.putExtra("lon","-123.05583");
                        startActivity(intentRedentor);
                        break;
                    case 1:
                        Intent intentAlberta = new Intent(MapasCanada.this,MapaWebViewCanada.class);
                        intentAlberta.putExtra("prov2","file:///android_asset/www/alberta.html");
                        intentAlberta.putExtra("lat","52.26811");
                        intentAlberta.putExtra("lon","-113.81123");
                        startActivity(intentAlberta);
                        break;
                    case 2:
                        Intent intentKitchner = new Intent(MapasCanada.this,MapaWebViewCanada.class);
                        intentKitchner.putExtra("prov3","file:///android_asset/www/kitchner.html");
                        intentKitchner.putExtra("lat","43.44228");
                        intentKitchner.putExtra("lon","-80.54598");
                        startActivity(intentKitchner);
                        break;
                }
            }
        });

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_mapas_canada, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Settings is consumed with no action; any other item is handled by the superclass.
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_settings) {
            return true;
        }

        return super.onOptionsItemSelected(item);
    }
}
