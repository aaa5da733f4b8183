/*
 * Shows one Canadian location chosen on the list screen. onCreate reads the intent extras, builds
 * a map-search link from the "lat" and "lon" extras, and then looks for the first non-null key
 * among "prov1" to "prov3". That key decides three things: which page the JavaScript-enabled
 * WebView loads, which title it takes from MapasCanada.listaMapas, and which address string is
 * shown. The title and link are then joined into a message that the floating button shares as
 * plain text.
 */
package com.quavidor.app;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

public class MapaWebViewCanada extends AppCompatActivity {
    WebView wb;
    /**
     * Set once in onCreate and read later by the button's click listener, so the listener always
     * shares the message built for this launch.
     */
    String mensaje;
    String link;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mapa_web_view_canada);

        ActionBar ac = getSupportActionBar();
        ac.setDisplayShowHomeEnabled(true);
        ac.setDisplayUseLogoEnabled(true);
        wb = (WebView) findViewById(R.id.webViewCanada);
        wb.getSettings().setJavaScriptEnabled(true);

        Intent intent= getIntent();
        String prov1=intent.getStringExtra("prov1");
        String prov2=intent.getStringExtra("prov2");
        String prov3=intent.getStringExtra("prov3");

        String lat = intent.getStringExtra("lat");
        String lon = intent.getStringExtra("lon");
        // The coordinates are joined unparsed into a q=lat,lon query, so lat "1.5" and lon "-2"
        // give ?q=1.5,-2. If an extra is absent, string concatenation inserts the text "null" in
        // its place.
        link="https://www.google.com/maps/?q="+lat+","+lon;

        String titulo="";
        String direccion="";
        // Only used to read the listaMapas field initializer. Its three titles share their order
        // with listaDireccion and with the prov keys.
        MapasCanada ma=new MapasCanada();
        String[] listaDireccion={
                "Dirección:\n100 Example Ave, Sample City, Canadá",
                "Dirección:\nRed Deer, Alberta, Canadá",
                "Dirección:\n200 Example St, Sample Town"
        };

        // The first non-null prov key wins, and key provN uses index N-1 in both arrays. If no key
        // is present, the WebView loads nothing and the title and address stay empty.
        if (prov1 != null) {
            wb.loadUrl(prov1);
            titulo = ma.listaMapas[0];
            direccion = listaDireccion[0];
        }else if (prov2 != null) {
            wb.loadUrl(prov2);
            titulo = ma.listaMapas[1];
            direccion = listaDireccion[1];
        }else if(prov3 !=null){
            wb.loadUrl(prov3);
            titulo = ma.listaMapas[2];
            direccion = listaDireccion[2];
        }

        TextView textViewTitulo=(TextView)findViewById(R.id.tituloMapa);
        textViewTitulo.setText(titulo);

        TextView textViewDireccion=(TextView)findViewById(R.id.direccionMapa);
        textViewDireccion.setText(direccion);


        // With no prov key the message is just " - " followed by the link.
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
     * Fires ACTION_VIEW only when resolveActivity finds a handler, so a device with no map-capable
     * app simply ignores the call instead of failing in startActivity.
     */
    public void showMap(Uri geoLocation) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(geoLocation);
        if (intent.resolveActivity(getPackageManager()) != null) {
            startActivity(intent);
        }
    }
    /**
     * Sends the text as EXTRA_TEXT with MIME type text/plain, and the system picks the receiving
     * app. There is no resolveActivity check here, unlike showMap.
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
        getMenuInflater().inflate(R.menu.menu_mapa_web_view_canada, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_settings) {
            // The settings item is consumed without any action, and every other item falls through
            // to the superclass.
            return true;
        }

        return super.onOptionsItemSelected(item);
    }
}
