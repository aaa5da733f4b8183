/*
 * Loads a web address passed in the starting Intent into a WebView, with an action-bar title
 * chosen by which extra is present. The extras are checked in the fixed order noticias, entrada,
 * mejores, capa, so the first non-null one wins and the rest are ignored. If EstadoRed.netConnect
 * reports no connection, the WebView is hidden, a status text appears, and an alert explains why.
 */
package com.quavidor.app;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

public class BiblicaWebView extends AppCompatActivity {



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_biblica_web_view);
        ActionBar ac = getSupportActionBar();
        ac.setDisplayHomeAsUpEnabled(true);
        ac.setDisplayShowHomeEnabled(true);
        ac.setLogo(R.drawable.biblica);
        final TextView txtBiblicaNews = (TextView)findViewById(R.id.estadoRedBiblicaNoticias);
        WebView wb = (WebView)findViewById(R.id.webViewBiblica);
        EstadoRed et = new EstadoRed();

        // Connectivity is checked only once, at creation. If none of the four extras is set, the
        // page stays blank and the title keeps its default.
        if(et.netConnect(this)) {
            final Intent intent = getIntent();
            final String noticias = intent.getStringExtra("noticias");
            final String entrada = intent.getStringExtra("entrada");
            final String mejores = intent.getStringExtra("mejores");
            final String capa = intent.getStringExtra("capa");

            if(noticias!=null){
                ac.setTitle("Noticias");
                wb.loadUrl(noticias);
            }else if(entrada!=null){
                ac.setTitle("Entrada a culto");
                wb.loadUrl(entrada);
            }else if(mejores!=null){
                ac.setTitle("Mejores servidores");
                wb.loadUrl(mejores);
            }else if(capa!=null) {
                ac.setTitle("Fechas de capacitaciones");
                wb.loadUrl(capa);
            }
        }else{
            // GONE also removes the WebView from the layout, which lets the status text take its
            // place.
            wb.setVisibility(View.GONE);
            txtBiblicaNews.setVisibility(View.VISIBLE);
            AlertDialog.Builder dialog = new AlertDialog.Builder(this);
            dialog.setTitle(R.string.tituloRedAlert);
            dialog.setMessage(R.string.mensajeRedAlert);
            // The listener is empty; pressing the button only closes the dialog, as AlertDialog
            // buttons do by default.
            dialog.setPositiveButton("Entiendo", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                }
            });
            AlertDialog popUp = dialog.create();
            popUp.show();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_biblica_web_view, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here. The action bar will
        // automatically handle clicks on the Home/Up button, so long
        // as you specify a parent activity in AndroidManifest.xml.
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_settings) {
            // Returning true marks the settings item as handled without doing anything else.
            return true;
        }

        return super.onOptionsItemSelected(item);
    }
}
