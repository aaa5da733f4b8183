/*
 * Fetches a JSON array of news items with Volley and shows them through PostAdapter. If EstadoRed
 * reports no connection, it sends no request. Instead it shows an alert and the status text and
 * hides the list. Each element needs the titulo, descripcion and fecha_corta strings, which become
 * Post objects collected in lista before the adapter is set. A progress dialog covers the request,
 * and onDestroy cleans up the queue and the dialog.
 */
package com.quavidor.app;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.JsonArrayRequest;
import com.android.volley.toolbox.Volley;
import com.quavidor.app.Adapter.PostAdapter;
import com.quavidor.app.Datos.Post;
import com.quavidor.app.Web.Servidor;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Noticias extends AppCompatActivity{

    /**
     * Collects the parsed posts. PostAdapter is given this same list object.
     */
    List<Post> lista = new ArrayList<>();

    ArrayAdapter adapter;

    ListView listado;

    /**
     * Built once for each activity instance by passing the fixed endpoint string to Servidor.url.
     */
    String url = Servidor.url("http://203.0.113.10:86/soc_access/?action=taber");

    RequestQueue rq;

    ProgressDialog pDialog;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_noticias);

        final TextView txtEstado = (TextView)findViewById(R.id.txtEstadoRedNoticias);
        txtEstado.setVisibility(View.GONE);

        ActionBar ac = getSupportActionBar();
        ac.setDisplayShowHomeEnabled(true);
        ac.setDisplayUseLogoEnabled(true);

        listado = (ListView)findViewById(R.id.listViewNoticias);

        // Created on every path, including the offline one, because onDestroy calls cancelAll and
        // stop on it whatever happened here.
        rq = Volley.newRequestQueue(this);

        // Also created on every path, since onDestroy dismisses it even when it was never shown.
        pDialog = new ProgressDialog(this);

        EstadoRed estadoRed = new EstadoRed();
        if (estadoRed.netConnect(Noticias.this)) {
            pDialog.setMessage("Cargando...");
            pDialog.show();

            JsonArrayRequest req = new JsonArrayRequest(url,
                    new Response.Listener<JSONArray>() {
                        @Override
                        public void onResponse(JSONArray response) {
                            // An empty array skips parsing and goes straight to the status text.
                            if (response.length() > 0) {
                                try{
                                    for (int i = 0; i < response.length(); i++) {
                                        JSONObject jresponse = response.getJSONObject(i);

                                        // getString throws JSONException when a key is absent,
                                        // which sends control to the catch below.
                                        Post post = new Post(jresponse.getString("titulo"), jresponse.getString("descripcion"), jresponse.getString("fecha_corta"));
                                        lista.add(post);
                                    }
                                    // The adapter is set only after every object has parsed. One
                                    // bad entry skips the whole list and shows the status text, and
                                    // the finally block still closes the dialog.
                                    adapter = new PostAdapter(Noticias.this, lista);
                                    listado.setAdapter(adapter);
                                } catch (JSONException e){
                                    e.printStackTrace();
                                    txtEstado.setVisibility(View.VISIBLE);
                                    txtEstado.setText("No hay noticias disponibles");
                                } finally {
                                    pDialog.dismiss();
                                }

                            } else {
                                txtEstado.setVisibility(View.VISIBLE);
                                txtEstado.setText("No hay noticias disponibles");
                                pDialog.dismiss();
                            }
                        }
                    },
                    new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            // On a Volley failure, the code only logs the message and closes the
                            // dialog. The status text stays hidden and the list stays empty.
                            VolleyLog.e("Error: ", error.getMessage());
                            pDialog.dismiss();
                        }
                    });

            // The activity is used as the tag so that cancelAll(this) in onDestroy can find this
            // request.
            req.setTag(this);
            rq.add(req);

        }else {
            txtEstado.setVisibility(View.VISIBLE);
            AlertDialog.Builder builder = new AlertDialog.Builder(Noticias.this);
            builder.setTitle(R.string.tituloRedAlert);
            builder.setMessage(R.string.mensajeRedAlert);
            // The button only closes the alert, because its listener is empty.
            builder.setPositiveButton("Entiendo", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int id) {

                }
            });

            AlertDialog dialog = builder.create();
            dialog.show();
            // The list is hidden so that only the status text and the alert remain visible.
            listado.setVisibility(View.GONE);
        }

    }

    @Override
    protected void onDestroy() {
        // A pending answer is dropped and the queue's threads stop, so nothing touches a closed
        // screen.
        rq.cancelAll(this);
        rq.stop();
        pDialog.dismiss();
        super.onDestroy();
    }

    /**
     * Returning true lets the inflated menu be shown.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_noticias, menu);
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
