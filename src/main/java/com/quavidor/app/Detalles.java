/*
 * Shows the details of one item; the kind depends on the "origen" extra, and only
 * "necesidad_servidores" is handled. For that case the title and month come from the extras.
 * obtenerNecesidadIndividual then asks the server for that id through Volley and adds one row per
 * "nom_turno" value. A progress dialog covers the request and is dismissed on a result, an empty
 * result, a parse error or a network error. onDestroy cancels the requests tagged with this
 * activity and stops the queue.
 */
package com.quavidor.app;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.JsonArrayRequest;
import com.android.volley.toolbox.Volley;
import com.quavidor.app.Adapter.DetalleAdapter;
import com.quavidor.app.Datos.NecesidadServidores;
import com.quavidor.app.Web.Servidor;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

public class Detalles extends AppCompatActivity {

    RequestQueue rq;
    ListView listado;
    ArrayAdapter adapter;
    ProgressDialog pDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detalles);
        listado = (ListView)findViewById(R.id.listViewDetalles);
        final Intent i = getIntent();
        final String origen = i.getStringExtra("origen");
        final TextView txt1 = (TextView)findViewById(R.id.lblTitulo);
        final TextView txt2 = (TextView)findViewById(R.id.lblTexto2);
        final TextView txt3 = (TextView)findViewById(R.id.lblTexto3);


        // A switch on a null String throws NullPointerException, so this screen needs the "origen"
        // extra. Any other value leaves the labels untouched and loads nothing.
        switch (origen){
            case "necesidad_servidores":
                final String id = i.getStringExtra("id");
                String ministerio = i.getStringExtra("ministerio");
                String mes = i.getStringExtra("mes");
                txt1.setText(ministerio);
                txt2.setText(mes);
                obtenerNecesidadIndividual(id,ministerio,mes);
                break;
        }

    }

    private void obtenerNecesidadIndividual(final String id, final String titulo, final String mes){
        List<NecesidadServidores> NecesidadLista = new ArrayList<NecesidadServidores>();
        String url = Servidor.url("http://203.0.113.10:86/soc_access/?action=necesidad_servidores");
        // The id is appended exactly as given; id "7", for example, adds "&id=7".
        url+="&id="+id;
        pDialog = new ProgressDialog(this);
        EstadoRed estadoRed = new EstadoRed();
        // When offline, no dialog is shown and no request is sent, so the list stays empty with no
        // message.
        if(estadoRed.netConnect(this)) {
            pDialog.setMessage("Cargando...");
            pDialog.show();

            JsonArrayRequest req = new JsonArrayRequest(url,
                    new Response.Listener<JSONArray>() {
                        @Override
                        public void onResponse(JSONArray response) {
                            // Parsing json
                            if(response.length()>0){
                                try {
                                    // getString throws if an element lacks "nom_turno". That ends
                                    // the loop and keeps the rows added so far. Only the fourth
                                    // constructor argument is filled; the others are empty
                                    // strings.
                                    for (int i = 0; i < response.length(); i++) {
                                        String turno = response.getJSONObject(i).getString("nom_turno");
                                        NecesidadServidores n = new NecesidadServidores("","","",turno);
                                        Log.d("noticia: ", turno);

                                        NecesidadLista.add(n);
                                        // The adapter is rebuilt from the growing list for each
                                        // element, so the view always shows every row parsed so
                                        // far.
                                        adapter = new DetalleAdapter(Detalles.this,NecesidadLista);
                                        listado.setAdapter(adapter);
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                } finally {
                                    pDialog.dismiss();
                                }
                            } else {
                                pDialog.dismiss();
                            }


                        }
                    }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    VolleyLog.e("Error: ", error.getMessage());
                    pDialog.dismiss();
                }
            });
            // The queue is created once, on first use, and reused for later requests from this
            // activity.
            if (rq == null) {
                rq = Volley.newRequestQueue(this);
            }
            // The tag lets onDestroy cancel exactly this activity's pending requests.
            req.setTag(this);
            rq.add(req);

        }

    }

    @Override
    protected void onDestroy() {
        // A pending answer is dropped and the queue's threads stop, so nothing touches a closed
        // screen.
        if (rq != null) {
            rq.cancelAll(this);
            rq.stop();
        }
        if (pDialog != null) {
            pDialog.dismiss();
        }
        super.onDestroy();
    }
}
