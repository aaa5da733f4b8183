/*
 * Shows one European location, following the same structure as the other map screens but with ten
 * entries. onCreate first builds a q=lat,lon map link from the "lat" and "lon" extras. It then
 * checks "prov1" to "prov10" in order; the first present key supplies the page for the
 * JavaScript-enabled WebView and the matching title from MapasEuropa.listaMapas and address from
 * listaDireccion. The resulting title plus link is what the floating button shares.
 */
package com.quavidor.app;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

public class MapaWebViewEuropa extends AppCompatActivity {
    WebView wb;
    /**
     * Filled at the end of onCreate and read by the click listener, which only runs after onCreate
     * has finished.
     */
    String mensaje;
    String link;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mapa_web_view_europa);

        ActionBar ac = getSupportActionBar();
        ac.setDisplayShowHomeEnabled(true);
        ac.setDisplayUseLogoEnabled(true);
        wb = (WebView) findViewById(R.id.webViewEuropa);
        wb.getSettings().setJavaScriptEnabled(true);

        Intent intent = getIntent();
        String lat = intent.getStringExtra("lat");
        String lon = intent.getStringExtra("lon");
        // Coordinates are inserted as given, with no parsing or range check. An absent extra
        // appears as "null" in the query.
        link = "https://www.google.com/maps/?q=" + lat + "," + lon;
        String prov1 = intent.getStringExtra("prov1");
        String prov2 = intent.getStringExtra("prov2");
        String prov3 = intent.getStringExtra("prov3");
        String prov4 = intent.getStringExtra("prov4");
        String prov5 = intent.getStringExtra("prov5");
        String prov6 = intent.getStringExtra("prov6");
        String prov7 = intent.getStringExtra("prov7");
        String prov8 = intent.getStringExtra("prov8");
        String prov9 = intent.getStringExtra("prov9");
        String prov10 = intent.getStringExtra("prov10");

        String titulo = "";
        String direccion = "";
        // Used only for its listaMapas titles, which must line up index by index with
        // listaDireccion below.
        MapasEuropa ma = new MapasEuropa();
        // Ten addresses at indices 0 to 9, matching keys prov1 to prov10. A new entry needs a
        // matching title, a new key, and a new branch.
        String[] listaDireccion = {
                "Dirección:\nCalle Ejemplo, 401, Ciudad Ejemplo, España",
                "Dirección:\nVia Esempio, 402, Città Esempio, Italia",
                "Dirección:\nVia Esempio, 403, Città Esempio, Italia",
                "Dirección:\nVia Esempio, 404, Città Esempio, Italia",
                "Dirección:\nVia Esempio, 405, Città Esempio, Italia",
                "Dirección:\nVia Esempio, 406, Città Esempio, Italia",
                "Dirección:\nVia Esempio, 407, Città Esempio, Italia",
                "Dirección:\nVia di Prè, 16126 Genova, Italia",
                "Dirección:\nVia Esempio, 409, Città Esempio, Italia",
                "Dirección:\n410 Rue Exemple, Ville Exemple, Francia"
        };
        // Only the first non-null key is used, mapping provN to index N-1; prov8, for instance,
        // reads index 7. Without any key the WebView stays blank and the text views show empty
        // strings.
        if (prov1 != null) {
            wb.loadUrl(prov1);
            titulo = ma.listaMapas[0];
            direccion = listaDireccion[0];
        } else if (prov2 != null) {
            wb.loadUrl(prov2);
            titulo = ma.listaMapas[1];
            direccion = listaDireccion[1];
        } else if (prov3 != null) {
            wb.loadUrl(prov3);
            titulo = ma.listaMapas[2];
            direccion = listaDireccion[2];
        } else if (prov4 != null) {
            wb.loadUrl(prov4);
            titulo = ma.listaMapas[3];
            direccion = listaDireccion[3];
        } else if (prov5 != null) {
            wb.loadUrl(prov5);
            titulo = ma.listaMapas[4];
            direccion = listaDireccion[4];
        } else if (prov6 != null) {
            wb.loadUrl(prov6);
            titulo = ma.listaMapas[5];
            direccion = listaDireccion[5];
        } else if (prov7 != null) {
            wb.loadUrl(prov7);
            titulo = ma.listaMapas[6];
            direccion = listaDireccion[6];
        } else if (prov8 != null) {
            wb.loadUrl(prov8);
            titulo = ma.listaMapas[7];
            direccion = listaDireccion[7];
        } else if (prov9 != null) {
            wb.loadUrl(prov9);
            titulo = ma.listaMapas[8];
            direccion = listaDireccion[8];
        }else if (prov10 != null) {
            wb.loadUrl(prov10);
            titulo = ma.listaMapas[9];
            direccion = listaDireccion[9];
        }

        TextView textViewTitulo=(TextView)findViewById(R.id.tituloMapa);
        textViewTitulo.setText(titulo);

        TextView textViewDireccion=(TextView)findViewById(R.id.direccionMapa);
        textViewDireccion.setText(direccion);


        // If no key matched, the message starts with an empty title and reads " - " followed by
        // the link.
        mensaje=titulo+" - "+ link;
        FloatingActionButton fab = (FloatingActionButton) findViewById(R.id.compartirMapas);
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showShare(mensaje);
            }
        });
    }
    /**
     * Wraps the message in an ACTION_SEND intent of type text/plain so the user can send it
     * through any app that accepts text.
     */
    public void showShare(String link){
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.putExtra(Intent.EXTRA_TEXT, link);
        sendIntent.setType("text/plain");
        startActivity(sendIntent);
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_mapa_web_view_europa, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_settings) {
            // The settings item is marked handled and nothing else happens; other ids go to the
            // superclass.
            return true;
        }

        return super.onOptionsItemSelected(item);
    }
}
