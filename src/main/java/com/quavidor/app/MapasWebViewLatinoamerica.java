/*
 * Displays one map chosen in MapasLatinoamerica. It builds a search link from the lat and lon
 * extras. It finds which of the prov1 to prov12 extras is set and loads that local page in a
 * JavaScript-enabled WebView. It fills a title and an address from two arrays at the same index.
 * The title and link are joined into mensaje, which the floating button passes to showShare to
 * send as plain text.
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

public class MapasWebViewLatinoamerica extends AppCompatActivity {

    /**
     * Built from the raw lat and lon strings. If an extra is missing, Java string concatenation
     * inserts the text "null" in its place.
     */
    String link;
    /**
     * Set once in onCreate. It is read later, when the share button's anonymous listener runs.
     */
    String mensaje;
    WebView wb;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mapas_web_view_latinoamerica);

        ActionBar ac = getSupportActionBar();
        ac.setDisplayShowHomeEnabled(true);
        ac.setDisplayUseLogoEnabled(true);

        wb = (WebView)findViewById(R.id.webViewLatinoamerica);
        // JavaScript is enabled before any page is loaded, so scripts in the asset pages can run.
        wb.getSettings().setJavaScriptEnabled(true);

        Intent intent = getIntent();
        String lat = intent.getStringExtra("lat");
        String lon = intent.getStringExtra("lon");
        // Example: lat "14.40818" and lon "-88.95754" produce a query ending in
        // q=14.40818,-88.95754.
        link = "https://www.google.com/maps/?q=" + lat + "," + lon;

        // Only the extra of the selected map is present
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
        String prov11 = intent.getStringExtra("prov11");
        String prov12 = intent.getStringExtra("prov12");

        // These empty defaults remain if no provN extra is present. In that case the WebView loads
        // nothing, both text views are blank, and mensaje is " - " followed by the link.
        String titulo = "";
        String direccion = "";
        // The instance is created only to read the listaMapas array filled by its field
        // initializer. It is never started as a screen, and its onCreate does not run.
        MapasLatinoamerica ma = new MapasLatinoamerica();
        // One address per listaMapas entry, where index k pairs with key prov(k+1). The line break
        // puts the label and the address on separate lines in the text view.
        String[] listaDireccion = {"Dirección:\nCalle Ejemplo #1, Barrio Muestra",

                                   "Dirección:\nCalle Ejemplo #2, Barrio Muestra",

                                   "Dirección:\nCalle Ejemplo #3, Barrio Muestra",

                                   "Dirección:\nCalle Ejemplo #4, Barrio Muestra",

                                   "Dirección:\nCalle Ejemplo #5, Barrio Muestra",

                                   "Dirección:\nCalle Ejemplo #6, Barrio Muestra",

                                   "Dirección:\nCalle Ejemplo #7, Barrio Muestra",

                                   "Dirección:\nCalle Ejemplo #8, Barrio Muestra",

                                   "Dirección:\nCalle Ejemplo #9, Barrio Muestra",

                                   "Dirección:\nCalle Ejemplo #10, Barrio Muestra",

                                   "Dirección:\nCalle Ejemplo #11, Barrio Muestra",

                                   "Dirección:\nCalle Ejemplo #12, Barrio Muestra"};
        // The chain stops at the first key that is not null. If several provN extras were set, the
        // lowest number would win.
        if (prov1 != null){
            wb.loadUrl(prov1);
            titulo = ma.listaMapas[0];
            direccion = listaDireccion[0];
        } else if(prov2 != null){
            wb.loadUrl(prov2);
            titulo = ma.listaMapas[1];
            direccion = listaDireccion[1];
        } else if(prov3 != null){
            wb.loadUrl(prov3);
            titulo = ma.listaMapas[2];
            direccion = listaDireccion[2];
        } else if(prov4 != null){
            wb.loadUrl(prov4);
            titulo = ma.listaMapas[3];
            direccion = listaDireccion[3];
        } else if(prov5 != null){
            wb.loadUrl(prov5);
            titulo = ma.listaMapas[4];
            direccion = listaDireccion[4];
        } else if(prov6 != null){
            wb.loadUrl(prov6);
            titulo = ma.listaMapas[5];
            direccion = listaDireccion[5];
        } else if(prov7 != null){
            wb.loadUrl(prov7);
            titulo = ma.listaMapas[6];
            direccion = listaDireccion[6];
        } else if(prov8 != null){
            wb.loadUrl(prov8);
            titulo = ma.listaMapas[7];
            direccion = listaDireccion[7];
        } else if(prov9 != null){
            wb.loadUrl(prov9);
            titulo = ma.listaMapas[8];
            direccion = listaDireccion[8];
        } else if(prov10 != null){
            wb.loadUrl(prov10);
            titulo = ma.listaMapas[9];
            direccion = listaDireccion[9];
        } else if(prov11 != null){
            wb.loadUrl(prov11);
            titulo = ma.listaMapas[10];
            direccion = listaDireccion[10];
        } else if(prov12 != null){
            wb.loadUrl(prov12);
            titulo = ma.listaMapas[11];
            direccion = listaDireccion[11];
        }

        TextView textViewTitulo = (TextView)findViewById(R.id.tituloMapa);
        textViewTitulo.setText(titulo);
        TextView textViewDireccion = (TextView)findViewById(R.id.direccionMapa);
        textViewDireccion.setText(direccion);

        // Built after the chain so that it carries the selected title.
        mensaje = titulo + " - " + link;

        FloatingActionButton fab = (FloatingActionButton) findViewById(R.id.compartirMapas);
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showShare(mensaje);
            }
        });
    }

    /**
     * Sends an ACTION_SEND intent with the text as EXTRA_TEXT and type text/plain, and the system
     * offers the apps that accept it. startActivity throws ActivityNotFoundException if no app can
     * handle the intent.
     */
    public void showShare(String link) {

        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.putExtra(Intent.EXTRA_TEXT, link);
        sendIntent.setType("text/plain");
        startActivity(sendIntent);

    }

    /**
     * Returning true lets the inflated menu be shown.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_mapas_web_view_latinoamerica, menu);
        return true;
    }

    /**
     * The settings item is consumed without any action. Other items go to the superclass.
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
