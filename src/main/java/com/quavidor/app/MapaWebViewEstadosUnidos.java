/*
 * Shows one United States location, following the same flow as the Canada and Europe screens but
 * with seventeen entries. onCreate builds a q=lat,lon map link from the "lat" and "lon" extras,
 * then scans the keys "prov1" to "prov17" in order. The first key that carries a value supplies
 * the URL for the JavaScript-enabled WebView and selects matching entries from
 * MapaEstadosUnidos.listaMapas and the local listaDireccion array. Title and link are combined
 * into mensaje, which the floating button passes to showShare as plain text.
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

public class MapaWebViewEstadosUnidos extends AppCompatActivity {
    WebView wb;
    /**
     * Held as a field because the anonymous click listener reads it after onCreate returns.
     */
    String mensaje;
    String link;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mapa_web_view_estados_unidos);

        ActionBar ac = getSupportActionBar();
        ac.setDisplayShowHomeEnabled(true);
        ac.setDisplayUseLogoEnabled(true);
        wb = (WebView) findViewById(R.id.mybrowser);
        wb.getSettings().setJavaScriptEnabled(true);
        Intent intent= getIntent();
        String lat = intent.getStringExtra("lat");
        String lon = intent.getStringExtra("lon");
        // Missing extras become the literal text "null" in the link. For example, lat "10" with no
        // lon gives ?q=10,null.
        link="https://www.google.com/maps/?q="+lat+","+lon;

        // Each caller is expected to put exactly one of these keys. If several are set, only the
        // lowest-numbered one takes effect because of the else-if chain below.
        String prov1= intent.getStringExtra("prov1");
        String prov2= intent.getStringExtra("prov2");
        String prov3= intent.getStringExtra("prov3");
        String prov4= intent.getStringExtra("prov4");
        String prov5= intent.getStringExtra("prov5");
        String prov6= intent.getStringExtra("prov6");
        String prov7= intent.getStringExtra("prov7");
        String prov8= intent.getStringExtra("prov8");
        String prov9 = intent.getStringExtra("prov9");
        String prov10= intent.getStringExtra("prov10");
        String prov11= intent.getStringExtra("prov11");
        String prov12= intent.getStringExtra("prov12");
        String prov13= intent.getStringExtra("prov13");
        String prov14= intent.getStringExtra("prov14");
        String prov15= intent.getStringExtra("prov15");
        String prov16= intent.getStringExtra("prov16");
        String prov17= intent.getStringExtra("prov17");

        String titulo="";
        String direccion="";
        // Instantiated only to read its listaMapas field, and that array must have an entry at
        // every index the chain below uses, up to 16.
        MapaEstadosUnidos ma=new MapaEstadosUnidos();
        // Seventeen entries, indices 0 to 16, aligned with prov1 to prov17. Adding or reordering
        // an entry here requires the same change in the title array, the chain below, and in
        // whatever screen sets the prov keys.
        String[] listaDireccion={
                "Dirección:\nManassas, Virginia 20110, EE. UU.",
                "Dirección:\n301 Example Blvd, Sample City, EE. UU.",
                "Dirección:\nLos Ángeles, California 90029, EE. UU.",
                "Dirección:\nSouth Gate, California 90280, EE. UU.",
                "Dirección:\nMission St, San Francisco, CA 94112, EE. UU.",
                "Dirección:\n302 Example Blvd, Sample City, Estados Unidos.",
                "Dirección:\n303 Example Ave, Sample City, EE. UU.",
                "Dirección:\n304 Example St, Sample City, EE. UU.",
                "Dirección:\n305 Example Ave, Sample City, EE. UU.",
                "Dirección:\n306 Example Street, Sample Town",
                "Dirección:\n307 Example Road, Sample Town",
                "Dirección:\n308 Example St, Sample Town",
                "Dirección:\n309 Example Dr, Sample Town",
                "Dirección:\n310 Example St, Sample City, EE. UU.",
                "Dirección:\n311 Example St, Sample City, EE. UU.",
                "Dirección:\n312 Example St, Sample Town",
                "Dirección:\n313 Example Street, Sample Town"
        };

        // Key provN loads its own URL and takes index N-1 from both arrays; for example, prov10
        // uses index 9. When no key is present, nothing loads and both text views are set to empty
        // strings.
        if (prov1!=null) {
            wb.loadUrl(prov1);
            titulo = ma.listaMapas[0];
            direccion = listaDireccion[0];

        }else if(prov2 !=null){
            wb.loadUrl(prov2);
            titulo = ma.listaMapas[1];
            direccion = listaDireccion[1];
        }else if(prov3 !=null){
            wb.loadUrl(prov3);
            titulo = ma.listaMapas[2];
            direccion = listaDireccion[2];
        }else if(prov4 !=null){
            wb.loadUrl(prov4);
            titulo = ma.listaMapas[3];
            direccion = listaDireccion[3];
        }else if(prov5 !=null){
            wb.loadUrl(prov5);
            titulo = ma.listaMapas[4];
            direccion = listaDireccion[4];
        }else if(prov6 !=null){
            wb.loadUrl(prov6);
            titulo = ma.listaMapas[5];
            direccion = listaDireccion[5];
        }else if(prov7 !=null){
            wb.loadUrl(prov7);
            titulo = ma.listaMapas[6];
            direccion = listaDireccion[6];
        }else if(prov8 !=null){
            wb.loadUrl(prov8);
            titulo = ma.listaMapas[7];
            direccion = listaDireccion[7];
        }else if(prov9 !=null){
            wb.loadUrl(prov9);
            titulo = ma.listaMapas[8];
            direccion = listaDireccion[8];
        }else if (prov10!=null) {
            wb.loadUrl(prov10);
            titulo = ma.listaMapas[9];
            direccion = listaDireccion[9];

        }else if(prov11 !=null){
            wb.loadUrl(prov11);
            titulo = ma.listaMapas[10];
            direccion = listaDireccion[10];
        }else if(prov12 !=null){
            wb.loadUrl(prov12);
            titulo = ma.listaMapas[11];
            direccion = listaDireccion[11];
        }else if(prov13 !=null){
            wb.loadUrl(prov13);
            titulo = ma.listaMapas[12];
            direccion = listaDireccion[12];
        }else if(prov14 !=null){
            wb.loadUrl(prov14);
            titulo = ma.listaMapas[13];
            direccion = listaDireccion[13];
        }else if(prov15 !=null){
            wb.loadUrl(prov15);
            titulo = ma.listaMapas[14];
            direccion = listaDireccion[14];
        }else if(prov16 !=null){
            wb.loadUrl(prov16);
            titulo = ma.listaMapas[15];
            direccion = listaDireccion[15];
        }else if(prov17 !=null){
            // Setting the title before loadUrl here has the same effect as in the other branches,
            // because neither step depends on the other.
            titulo = ma.listaMapas[16];
            wb.loadUrl(prov17);
            direccion = listaDireccion[16];
        }

        TextView textViewTitulo=(TextView)findViewById(R.id.tituloMapa);
        textViewTitulo.setText(titulo);

        TextView textViewDireccion=(TextView)findViewById(R.id.direccionMapa);
        textViewDireccion.setText(direccion);

        // Built once; because it is a field, the listener shares this value on every tap.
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
     * Puts the text into EXTRA_TEXT with MIME type text/plain and lets the system choose a
     * receiving app.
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
        getMenuInflater().inflate(R.menu.menu_mapa_web_view_estados_unidos, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_settings) {
            // Consuming the settings item without acting on it keeps the superclass from handling
            // it. Any other id is passed to super.
            return true;
        }

        return super.onOptionsItemSelected(item);
    }
}
