/*
 * Shows one of four lists from the server in a single screen, picked by the "tipo" extra of the
 * starting intent. onCreate sets the title, stores the request address in the url field and calls
 * a matching fetch method. That method shows pDialog, sends a Volley JSON-array request and, on a
 * non-empty answer, turns each element into a model object and sets the matching adapter on
 * listado. With no connection, or on an empty answer, txtEstado shows in place of the list. The
 * class-download list adds a Snackbar download that may wait for the storage permission in
 * descargaPendiente, and onDestroy cancels requests tagged with this activity.
 */
package com.quavidor.app;

import android.app.DownloadManager;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.support.design.widget.Snackbar;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.JsonArrayRequest;
import com.android.volley.toolbox.Volley;
import com.quavidor.app.Adapter.ClasesAdapter;
import com.quavidor.app.Adapter.EventosAdapter;
import com.quavidor.app.Adapter.MejoresServidoresAdapter;
import com.quavidor.app.Adapter.NecesidadServidoresAdapter;
import com.quavidor.app.Datos.ClasesEscuelaBiblica;
import com.quavidor.app.Datos.EventosBiblica;
import com.quavidor.app.Datos.MejoresServidores;
import com.quavidor.app.Datos.NecesidadServidores;
import com.quavidor.app.Datos.Post;
import com.quavidor.app.Web.Servidor;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class noticias_biblica extends AppCompatActivity {
    /**
     * Volley queue of the latest fetch; null until a fetch method runs, which onDestroy checks.
     */
    RequestQueue rq;
     /**
      * Holds the "tipo" extra first, then the request address that the fetch methods read.
      */
     String url;
    List<Post> lista = new ArrayList<>();
    /**
     * Adapter set on listado by whichever fetch succeeded; its element type depends on the list
     * shown.
     */
    ArrayAdapter adapter;
    TextView txtEstado;
    ListView listado;
    /**
     * Shared by the fetch method that creates it and by that request's callbacks, which close it.
     */
    ProgressDialog pDialog;
    /**
     * The address and file name of a download that waits for the storage permission.
     */
    String[] descargaPendiente;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_noticias_biblica);

        txtEstado = (TextView) findViewById(R.id.txtEstadoRed);
        // Hidden at start; it is shown only when offline or when the server returns an empty
        // array.
        txtEstado.setVisibility(View.GONE);

        ActionBar ac = getSupportActionBar();
        ac.setDisplayShowHomeEnabled(true);
        ac.setDisplayUseLogoEnabled(true);

        listado = (ListView) findViewById(R.id.listViewNoticiasBiblicas);
        url = getIntent().getStringExtra("tipo");

        final EstadoRed estadoRed = new EstadoRed();

        // EstadoRed is asked once; without a connection nothing is fetched and no click listener
        // is set.
        if (estadoRed.netConnect(this))
        {
            // Only these four values load anything; any other value leaves the list empty and the
            // title unchanged.
            switch (url) {
                case "noticias":
                    ac.setTitle("Eventos");
                    // The address must be stored in url before the fetch call, because
                    // obtenerEventos builds its request from that field.
                    url = Servidor.url("http://203.0.113.156:86/soc_access/?action=eventos");
                    obtenerEventos();
                    break;
                case "mejores_servidores":
                    ac.setTitle("Mejores Servidores");
                    url = Servidor.url("http://203.0.113.156:86/soc_access/?action=mejores_servidores");
                    obtenerMejoresServidores();
                    break;
                case "necesidad_servidores":
                    ac.setTitle("Necesidad de Servidores");
                    url = Servidor.url("http://203.0.113.156:86/soc_access/?action=necesidad_servidores");
                    necesidadServidores();

                    // A row opens Detalles with the turns of its record.
                    listado.setOnItemClickListener(
                            new ListView.OnItemClickListener() {
                                @Override
                                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                    Intent intent = new Intent(noticias_biblica.this, Detalles.class);
                                    intent.putExtra("origen", "necesidad_servidores");
                                    // The extras are read from the tapped row's TextViews, so they
                                    // carry whatever text the adapter put in lblId, lblMinisterio
                                    // and lblMes.
                                    intent.putExtra("id", ((TextView) view.findViewById(R.id.lblId)).getText().toString());
                                    intent.putExtra("ministerio", ((TextView) view.findViewById(R.id.lblMinisterio)).getText().toString());
                                    intent.putExtra("mes", ((TextView) view.findViewById(R.id.lblMes)).getText().toString());
                                    startActivity(intent);
                                }
                            }
                    );
                    break;

                case "descarga_clases":
                    ac.setTitle("Descarga de Clases");
                    url = Servidor.url("http://203.0.113.156:86/soc_access/?action=descarga_clases");

                    // The listener is set while the request is still pending; rows only exist once
                    // the response has set the adapter.
                    obtenerClases();

                    // Rows of the class-download list offer the download; those of the events and
                    // best-servers lists do nothing when tapped.
                    listado.setOnItemClickListener(
                            new ListView.OnItemClickListener() {
                                @Override
                                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                                    // In this list lblId carries the server path of the class
                                    // file, which becomes both the download address and the file
                                    // name.
                                    final TextView ruta = (TextView) view.findViewById(R.id.lblId);

                                    // Rows with an empty path show no Snackbar, so they offer
                                    // nothing to download.
                                    if(ruta.length()>0) {


                                        Snackbar.make(view, "¿Deseas descargar esta clase?", Snackbar.LENGTH_LONG)
                                                .setAction("Descargar", new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View view) {

                                                        // This local url shadows the field and is the full
                                                        // file address: the base passed through Servidor.url
                                                        // plus the row's path.
                                                        String url = Servidor.url("http://203.0.113.156:86/soc/") + ruta.getText();
                                                        // Offset 15 skips the leading part of the path, whatever the server's address
                                                        String nombreFile = ruta.getText().toString().substring(15);
                                                        Log.d("d",nombreFile);
                                                        // On API 23 and up this shows the permission request
                                                        // when the permission is missing. That request is
                                                        // asynchronous, so the download waits for the
                                                        // answer in onRequestPermissionsResult.
                                                        if (haveStoragePermission()) {
                                                            descargar(url, nombreFile);
                                                        } else {
                                                            // A later tap before the answer replaces this pair,
                                                            // so only the most recent request is downloaded.
                                                            descargaPendiente = new String[]{url, nombreFile};
                                                        }
                                                    }
                                                }).show();
                                    }

                                }
                            }
                    );
                    break;
            }
        }
        else
        {
            txtEstado.setVisibility(View.VISIBLE);
            listado.setVisibility(View.GONE);
        }




    }

    /**
     * Returns true without asking below API 23. From API 23 a missing permission fires a request
     * with code 1 and returns false, and onRequestPermissionsResult later checks for that same
     * code.
     */
    public boolean haveStoragePermission() {
        boolean isPermited=true;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (checkSelfPermission(android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    == PackageManager.PERMISSION_GRANTED) {

            } else {
                ActivityCompat.requestPermissions(this, new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
                isPermited=false;
            }
        }
        return isPermited;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The download that asked for the permission starts once the user grants it.
        if (requestCode == 1 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED && descargaPendiente != null) {
            descargar(descargaPendiente[0], descargaPendiente[1]);
        }
        // Cleared on every answer, granted or denied, so an old pending download never starts on a
        // later grant.
        descargaPendiente = null;
    }
/**
 * Queues a system download of url into the public Downloads directory under nombreFile. Any
 * exception, including an IOException from the path check, shows the user a short message.
 */
private void descargar(String url,String nombreFile)
{

    try {

        // A name that leaves Downloads returns here quietly, with no toast. For example a
        // 15-character path gives an empty name, which resolves to the Downloads directory itself,
        // fails the prefix test and is dropped.
        if (!dentroDeDescargas(nombreFile)) {
            return;
        }

        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));

        request.setTitle("Descargando Clases");
        // Scanning and the completion notice are only set on API 11 and up.
        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.HONEYCOMB) {
            request.allowScanningByMediaScanner();
            // The notification stays visible after the download completes.
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        }
        // The destination is relative to the same public Downloads directory that
        // dentroDeDescargas resolved as its base.
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, nombreFile);

        DownloadManager manager = (DownloadManager) getSystemService(DOWNLOAD_SERVICE);

        // The returned id is not kept; the system service carries out the download even if this
        // screen closes.
        manager.enqueue(request);
    }catch (Exception ex)
    {
        Toast.makeText(this, "No se pudo descargar la clase", Toast.LENGTH_LONG).show();
    }
}

/**
 * Canonical paths resolve ".." and links before comparing. "clase1.pdf" becomes base/clase1.pdf
 * and passes, while "../a.pdf" lands in the parent and fails. The appended separator keeps a
 * sibling such as base+"2" from passing the prefix test.
 */
private boolean dentroDeDescargas(String nombreFile) throws IOException
{
    File base = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getCanonicalFile();
    File destino = new File(base, nombreFile).getCanonicalFile();
    return destino.getPath().startsWith(base.getPath() + File.separator);
}


    @Override
    protected void onDestroy() {
        // A pending answer is dropped and the queue's threads stop, so nothing touches a closed
        // screen.
        if (rq != null) {
            // Matches the req.setTag(this) of each fetch, so the pending request's listeners never
            // run after destroy.
            rq.cancelAll(this);
            rq.stop();
        }
        if (pDialog != null) {
            // Dismissing here keeps the dialog window from outliving the activity.
            pDialog.dismiss();
        }
        super.onDestroy();

    }
    /**
     * Fills listado with class files from the descarga_clases address; each element needs
     * id_clase, nom_ministerio, periodo, ruta and fecha_creacion.
     */
    private void obtenerClases() {

        pDialog = new ProgressDialog(this);
        // Showing progress dialog before making http request
        pDialog.setMessage("Cargando...");
        pDialog.show();

        final List<ClasesEscuelaBiblica> listaClases = new ArrayList<>();

        // Each fetch makes a new request queue and overwrites rq; onDestroy stops it.
        rq = Volley.newRequestQueue(this);
        // Creating json array request
        final JsonArrayRequest req = new JsonArrayRequest(url, new Response.Listener<JSONArray>() {
            @Override
            public void onResponse(JSONArray response) {

                // An empty array closes the dialog and shows the message; no adapter is set.
                if(response.length()>0) {

                    try {
                        JSONObject jresponse;

                        // getString throws JSONException on a missing key, which skips setAdapter,
                        // so one bad element discards every element parsed before it.
                        for (int i = 0; i < response.length(); i++) {
                            jresponse = response.getJSONObject(i);

                            String id = jresponse.getString("id_clase");

                            String nombre = jresponse.getString("nom_ministerio");
                            String mes = jresponse.getString("periodo");
                            String ruta = jresponse.getString("ruta");
                            String fecha = jresponse.getString("fecha_creacion");

                            ClasesEscuelaBiblica post;

                            post = new ClasesEscuelaBiblica(id, nombre, mes, ruta, fecha);

                            listaClases.add(post);
                        }

                        // A fresh adapter replaces any earlier one; the list does not grow across
                        // fetches because listaClases is local to this call.
                        adapter = new ClasesAdapter(noticias_biblica.this, listaClases);

                        listado.setAdapter(adapter);


                    } catch (JSONException e) {
                        e.printStackTrace();

                    } finally {
                        // Hiding the progress dialog after all task complete.

                        pDialog.hide();
                        pDialog.dismiss();

                    }

                }
                else
                { pDialog.hide();
                    pDialog.dismiss();

                    txtEstado.setVisibility(View.VISIBLE);
                    txtEstado.setText("No hay registros para este mes");

                }
            }
        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                // On a network or server error only the dialog closes; txtEstado stays hidden and
                // the list stays empty.
                VolleyLog.e("Error: ", error.getMessage());
                // hide the progress dialog
                pDialog.hide();
                pDialog.dismiss();

            }
        });

        // Without this tag, cancelAll(this) in onDestroy would not match the request.
        req.setTag(this);
        rq.add(req);
    }
    /**
     * Fills listado from the mejores_servidores address, reading nombre, mes, nom_ministerio and
     * nombre_turno from each element.
     */
    private void obtenerMejoresServidores() {

        pDialog = new ProgressDialog(this);
        // Showing progress dialog before making http request
        pDialog.setMessage("Cargando...");
        pDialog.show();

        final List<MejoresServidores> listaMejoresServidores = new ArrayList<>();

        rq = Volley.newRequestQueue(this);
        // Creating json array request
        final JsonArrayRequest req = new JsonArrayRequest(url, new Response.Listener<JSONArray>() {
            @Override
            public void onResponse(JSONArray response) {

                if(response.length()>0) {

                    try {
                        JSONObject jresponse;

                        for (int i = 0; i < response.length(); i++) {
                            jresponse = response.getJSONObject(i);

                            String nombre = jresponse.getString("nombre");
                            String mes = jresponse.getString("mes");
                            String ministerio = jresponse.getString("nom_ministerio");
                            String turno = jresponse.getString("nombre_turno");

                            MejoresServidores post;

                            // The constructor takes ministerio before mes, the reverse of the
                            // order the fields are read in.
                            post = new MejoresServidores(nombre, ministerio, mes, turno);

                            listaMejoresServidores.add(post);
                        }

                        adapter = new MejoresServidoresAdapter(noticias_biblica.this, listaMejoresServidores);

                        listado.setAdapter(adapter);


                    } catch (JSONException e) {
                        e.printStackTrace();

                    } finally {
                        // Hiding the progress dialog after all task complete.

                        pDialog.hide();
                        pDialog.dismiss();

                    }

                }
                else
                { pDialog.hide();
                    pDialog.dismiss();

                    txtEstado.setVisibility(View.VISIBLE);
                    txtEstado.setText("No hay registros para este mes");

                }
            }
        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                VolleyLog.e("Error: ", error.getMessage());
                // hide the progress dialog
                pDialog.hide();
                pDialog.dismiss();

            }
        });

        req.setTag(this);
        rq.add(req);
    }
    /**
     * Fills listado from the eventos address, reading noticia, the two dates, nom_ministerio and
     * lugar from each element.
     */
    private void obtenerEventos() {

        pDialog = new ProgressDialog(this);
        // Showing progress dialog before making http request
        pDialog.setMessage("Cargando...");
        pDialog.show();

        final List<EventosBiblica> listaEventos = new ArrayList<>();

        rq = Volley.newRequestQueue(this);
        // Creating json array request
        final JsonArrayRequest req = new JsonArrayRequest(url, new Response.Listener<JSONArray>() {
            @Override
            public void onResponse(JSONArray response) {

                if(response.length()>0) {

                    try {
                        JSONObject jresponse;

                        for (int i = 0; i < response.length(); i++) {
                            jresponse = response.getJSONObject(i);
                            String noticia = jresponse.getString("noticia");
                            String fecha1 = jresponse.getString("fecha1");
                            String fecha2 = jresponse.getString("fecha2");
                            String ministerio = jresponse.getString("nom_ministerio");
                            String lugar = jresponse.getString("lugar");

                            // The sixth argument is always an empty string here, because no such
                            // field is read from the response.
                            EventosBiblica post = new EventosBiblica(noticia,ministerio, fecha1, fecha2, lugar,"");
                            // Logs each event text as it is parsed, under the tag "noticia: ".
                            Log.d("noticia: ", noticia );
                            listaEventos.add(post);
                        }

                        adapter = new EventosAdapter(noticias_biblica.this, listaEventos);

                        listado.setAdapter(adapter);


                    } catch (JSONException e) {
                        e.printStackTrace();

                    } finally {
                        // Hiding the progress dialog after all task complete.

                        pDialog.hide();
                        pDialog.dismiss();

                    }

                }
                else
                { pDialog.hide();
                    pDialog.dismiss();

                    txtEstado.setVisibility(View.VISIBLE);
                    txtEstado.setText("No hay registros para este mes");

                }
            }
        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                VolleyLog.e("Error: ", error.getMessage());
                // hide the progress dialog
                pDialog.hide();
                pDialog.dismiss();

            }
        });

        req.setTag(this);
        rq.add(req);
    }
    /**
     * Fills listado from the necesidad_servidores address; the row click set in onCreate relies on
     * this adapter's views.
     */
    private void necesidadServidores() {

        pDialog = new ProgressDialog(this);
        // Showing progress dialog before making http request
        pDialog.setMessage("Cargando...");
        pDialog.show();

        final List<NecesidadServidores> NecesidadLista = new ArrayList<>();

        rq = Volley.newRequestQueue(this);

        // Creating json array request
        final JsonArrayRequest req = new JsonArrayRequest(url, new Response.Listener<JSONArray>() {
            @Override
            public void onResponse(JSONArray response) {

                if(response.length()>0) {

                    try {
                        JSONObject jresponse;

                        for (int i = 0; i < response.length(); i++) {
                            jresponse = response.getJSONObject(i);

                            // id_registro is kept so that the row's lblId can pass it to Detalles
                            // as the "id" extra.
                            String id_registro = jresponse.getString("id_registro");
                            String mes = jresponse.getString("mes");
                            String ministerio = jresponse.getString("nom_ministerio");
                            String turno = jresponse.getString("turno");


                            NecesidadServidores post;

                            // The constructor takes ministerio before mes, while turno comes last.
                            post = new NecesidadServidores(id_registro, ministerio, mes, turno);

                            NecesidadLista.add(post);
                        }

                        adapter = new NecesidadServidoresAdapter(noticias_biblica.this, NecesidadLista);

                        listado.setAdapter(adapter);


                    } catch (JSONException e) {
                        e.printStackTrace();

                    } finally {
                        // Hiding the progress dialog after all task complete.

                        pDialog.hide();
                        pDialog.dismiss();

                    }

                }
                else
                { pDialog.hide();
                    pDialog.dismiss();

                    txtEstado.setVisibility(View.VISIBLE);
                    // The same empty-answer text is used by all four lists.
                    txtEstado.setText("No hay registros para este mes");

                }
            }
        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                VolleyLog.e("Error: ", error.getMessage());
                // hide the progress dialog
                pDialog.hide();
                pDialog.dismiss();

            }
        });

        req.setTag(this);
        rq.add(req);
    }

}
