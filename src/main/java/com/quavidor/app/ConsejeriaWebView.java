package com.quavidor.app;

import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.webkit.WebSettings;
import android.webkit.WebView;

/**
 * Shows the bundled consejeria.html page with JavaScript enabled.
 */
public class ConsejeriaWebView extends AppCompatActivity {


    WebSettings ws;
    WebView wv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_consejeria_web_view);
        ActionBar ac = getSupportActionBar();
        ac.setDisplayUseLogoEnabled(true);
        ac.setDisplayShowHomeEnabled(true);
        wv = (WebView)findViewById(R.id.webViewConsejeria);
        ws = wv.getSettings();
        ws.setJavaScriptEnabled(true);

        // These setters exist only from API 16; applied before the page loads, they keep its
        // script from reading other local files.
        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.JELLY_BEAN){
            ws.setAllowUniversalAccessFromFileURLs(false);
            ws.setAllowFileAccessFromFileURLs(false);
        }

        wv.loadUrl("file:///android_asset/www/consejeria.html");
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_consejeria_web_view, menu);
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
            return true;
        }

        return super.onOptionsItemSelected(item);
    }
}
