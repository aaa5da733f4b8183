/*
 * Fetches a stream address from the server in the background and opens it in an external app when
 * the image is tapped. ProcessJSON downloads the JSON through HTTPDataHandler off the main thread.
 * It stores the "url" field of the first array element in calidadBaja, which the click handler
 * reads later. Until that value arrives, or if the download or parsing fails, calidadBaja stays
 * empty and a tap shows a toast instead. A separate button opens the link held in vlc.
 */
package com.quavidor.app;

import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

import com.quavidor.app.Web.ConexionesVolley;
import com.quavidor.app.Web.HTTPDataHandler;
import com.quavidor.app.Web.Servidor;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Canal extends AppCompatActivity {

    private ImageView botonBaja;
    /**
     * It starts empty rather than null so the equals("") check in the click handler works before
     * any response has arrived.
     */
    private String calidadBaja="";
    private String vlc = "https://play.google.com/store/apps/details?id=org.videolan.vlc&hl=es_419";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_canal);
        // The instance is not stored, so anything it does happens in its constructor.
        new ConexionesVolley(this);
        ProcessJSON pj = new ProcessJSON();
        pj.execute(Servidor.url("http://203.0.113.10:86/soc_access/?action=url_canal"));


        Button btn = (Button)findViewById(R.id.btnVlc);
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(vlc));
                startActivity(intent);
            }
        });

        EstadoRed et = new EstadoRed();

        // With no connection the image never gets a click listener, so tapping it does nothing.
        // Only the toast shown here explains why.
        if(et.netConnect(this)){
            botonBaja = (ImageView)findViewById(R.id.imagenBaja);
            botonBaja.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(!calidadBaja.equals("")) {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(calidadBaja));
                        startActivity(intent);
                    }else{
                        Toast.makeText(getApplicationContext(), "Lo sentimos, no hay acceso al canal por el momento.", Toast.LENGTH_SHORT).show();
                    }
                }
            });
        }else{
            Toast.makeText(this, "No hay conexión a internet.", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_canal, menu);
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

    private class ProcessJSON extends AsyncTask<String,Void,String>{

        @Override
        protected String doInBackground(String... strings) {
            // Runs on a background thread; the string returned here is handed to onPostExecute on
            // the main thread.
            String stream = null;
            String urlString = strings[0];

            HTTPDataHandler hh = new HTTPDataHandler();
            stream = hh.GetHTTPData(urlString);
            return stream;
        }
        @Override
        protected void onPostExecute(String stream) {

            // A null body skips parsing. A JSONException, such as a body that is not an array or
            // an empty array, is swallowed and leaves calidadBaja unchanged. optString returns ""
            // when "url" is missing, which the click handler treats as no channel.
            if(stream !=null){
                try {
                    JSONArray lista = new JSONArray(stream);
                    JSONObject jobject = lista.getJSONObject(0);

                    calidadBaja = jobject.optString("url");

                }catch(JSONException e){

                }
            }

        }
    }
}
