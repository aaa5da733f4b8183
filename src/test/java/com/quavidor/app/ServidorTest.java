/*
 * Drives the app's server-fed screens under Robolectric against a local HTTP server that each test
 * starts on its own JSON records, checking lists, empty and offline notices, the live channel,
 * class downloads, turn details and web view titles. A test that needs data calls servidor()
 * first, which writes the records to a temporary file, starts ServidorIglesia on it and sets the
 * JVM-wide property quavidor.servidor to its address. detener() clears that property and stops the
 * server after every test. Answers arrive off the main thread, so tests either wait with
 * Pantallas.esperar or sleep and then idle the main looper before asserting.
 */
package com.quavidor.app;

import static com.quavidor.app.Pantallas.abrir;
import static com.quavidor.app.Pantallas.esperar;
import static com.quavidor.app.Pantallas.tocar;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import java.io.File;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import servidor.ServidorIglesia;

/**
 * The screens fed by the church's server, against the stand-in of stubs/ on each test's own data.
 */
@RunWith(RobolectricTestRunner.class)
public class ServidorTest {

    /**
     * JUnit gives each test a fresh directory and deletes it afterwards, so one test's data file
     * never feeds another.
     */
    @Rule
    public TemporaryFolder carpeta = new TemporaryFolder();

    /**
     * Stays null in tests that never call servidor(), such as the web view titles test, which is
     * why detener() checks it.
     */
    private ServidorIglesia servidor;

    /** Starts the stand-in on these records (JSON, with ' for ") and points the app at it. */
    private void servidor(String datos) throws Exception {
        File archivo = carpeta.newFile();
        // The quote swap lets records be written inside Java strings: {'taber': []} is written as
        // {"taber": []}. Every apostrophe is swapped, so a value cannot contain one.
        Files.write(archivo.toPath(), datos.replace('\'', '"').getBytes(StandardCharsets.UTF_8));
        servidor = new ServidorIglesia(archivo);
        System.setProperty("quavidor.servidor", servidor.direccion());
    }

    @After
    public void detener() {
        // System properties outlive the test, so the address is cleared here. Otherwise the next
        // test's screens would read a stopped server's port.
        System.clearProperty("quavidor.servidor");
        if (servidor != null) {
            servidor.detener();
        }
    }

    /**
     * Runs noticias_biblica through create, start and resume with the extra tipo, which selects
     * the record set the screen asks the server for.
     */
    private static Activity escuela(String tipo) {
        return Robolectric.buildActivity(noticias_biblica.class, new Intent().putExtra("tipo", tipo)).setup().get();
    }

    /**
     * Waits at most the 10 s of esperar until the list has an adapter, which the tests take as the
     * sign that an answer was applied. It does not wait for any row count.
     */
    private static ListView lista(Activity activity, int id) throws Exception {
        final ListView ls = (ListView) activity.findViewById(id);
        esperar(() -> ls.getAdapter() != null);
        return ls;
    }

    private static String texto(View fila, int id) {
        return ((TextView) fila.findViewById(id)).getText().toString();
    }

    /**
     * Nulls the active network in Robolectric's connectivity shadow for the test application, so
     * later connectivity checks through ConnectivityManager see no network.
     */
    private static void sinRed() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(null);
    }

    /**
     * Row 1 is the second record, so its three texts come from 'Bautismos'. The test then checks
     * that a screen destroyed mid-request ignores the late answer.
     */
    @Test
    public void noticiasListsTheServersNews() throws Exception {
        servidor("{'taber': [{'titulo': 'Vigilia', 'descripcion': 'En el templo', 'fecha_corta': '12/12'},"
                + " {'titulo': 'Bautismos', 'descripcion': 'Domingo', 'fecha_corta': '14/12'}]}");
        ListView ls = lista(Robolectric.setupActivity(Noticias.class), R.id.listViewNoticias);
        assertEquals(2, ls.getAdapter().getCount());
        View fila = ls.getAdapter().getView(1, null, ls);
        assertEquals("Bautismos", texto(fila, R.id.txtTitulo));
        assertEquals("Domingo", texto(fila, R.id.txtDescripcion));
        assertEquals("14/12", texto(fila, R.id.txtFecha));

        // Left while loading, the screen drops its request and closes the dialog: the answer comes late.
        try (ServerSocket lento = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            // The ServerSocket, with a backlog of 1, accepts the request but replies only after
            // the activity is destroyed, so the request is still pending when the screen goes
            // away.
            System.setProperty("quavidor.servidor", "http://127.0.0.1:" + lento.getLocalPort());
            Noticias cerrada = Robolectric.buildActivity(Noticias.class).setup().pause().stop().destroy().get();
            // The latest dialog is the loading dialog this screen opened during setup. After
            // destroy it must no longer be showing.
            assertFalse(ShadowDialog.getLatestDialog().isShowing());
            try (Socket pedido = lento.accept()) {
                // The body is all ASCII, so cuerpo.length() in characters equals its byte count,
                // as Content-Length requires. One accented letter would make the header one byte
                // short.
                String cuerpo = "[{\"titulo\": \"Tarde\", \"descripcion\": \"\", \"fecha_corta\": \"\"}]";
                pedido.getOutputStream().write(("HTTP/1.1 200 OK\r\nContent-Length: " + cuerpo.length() + "\r\nConnection: close\r\n\r\n" + cuerpo).getBytes(StandardCharsets.UTF_8));
            }
            // The sleep gives the background request time to read the reply; idle then runs any
            // callback it posted. An adapter set by that callback would fail the assertion below.
            Thread.sleep(500);
            shadowOf(Looper.getMainLooper()).idle();
            assertNull(cerrada.listado.getAdapter());
        }
    }

    @Test
    public void emptyAnswersAndRecordsMissingAField() throws Exception {
        // 'taber' is empty, and the server answers [] for any action it has no key for. So the
        // three escuela types checked next also get empty answers, while mejores_servidores gets
        // one record lacking nombre_turno.
        servidor("{'taber': [], 'mejores_servidores': [{'nombre': 'Ana', 'mes': 'Enero', 'nom_ministerio': 'Cuna'}]}");
        Activity noticias = Robolectric.setupActivity(Noticias.class);
        final TextView estado = (TextView) noticias.findViewById(R.id.txtEstadoRedNoticias);
        esperar(() -> estado.getVisibility() == View.VISIBLE);
        assertEquals("No hay noticias disponibles", estado.getText().toString());

        for (String tipo : new String[] {"noticias", "necesidad_servidores", "descarga_clases"}) {
            final TextView vacio = (TextView) escuela(tipo).findViewById(R.id.txtEstadoRed);
            esperar(() -> vacio.getVisibility() == View.VISIBLE);
            assertEquals("No hay registros para este mes", vacio.getText().toString());
        }
        // A record without nombre_turno drops the whole answer: the list stays empty.
        Activity mejores = escuela("mejores_servidores");
        // There is no visible change to wait for, so a fixed sleep and an idle let any answer land
        // before asserting that nothing was shown.
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(((ListView) mejores.findViewById(R.id.listViewNoticiasBiblicas)).getAdapter());
        assertEquals(View.GONE, mejores.findViewById(R.id.txtEstadoRed).getVisibility());
    }

    @Test
    public void withoutNetworkEachScreenShowsItsNotice() throws Exception {
        // An empty data file still sets the address. The assertions check only the offline state
        // each screen shows.
        servidor("{}");
        sinRed();
        Activity noticias = Robolectric.setupActivity(Noticias.class);
        assertEquals(View.GONE, noticias.findViewById(R.id.listViewNoticias).getVisibility());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        Activity escuela = escuela("noticias");
        assertEquals(View.VISIBLE, escuela.findViewById(R.id.txtEstadoRed).getVisibility());
        assertEquals(View.GONE, escuela.findViewById(R.id.listViewNoticiasBiblicas).getVisibility());

        Robolectric.setupActivity(Canal.class);
        assertEquals("No hay conexión a internet.", ShadowToast.getTextOfLatestToast());

        // The URL is never served. The later null last-loaded URL shows the web view was not asked
        // to load it while offline.
        Activity web = Robolectric.buildActivity(BiblicaWebView.class, new Intent().putExtra("noticias", "http://127.0.0.1/x")).setup().get();
        assertEquals(View.VISIBLE, web.findViewById(R.id.estadoRedBiblicaNoticias).getVisibility());
        assertEquals(View.GONE, web.findViewById(R.id.webViewBiblica).getVisibility());
        // The cast expects the support AlertDialog type; a dialog of another type would throw
        // ClassCastException here.
        AlertDialog dialogo = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialogo.isShowing());
        assertNull(shadowOf((WebView) web.findViewById(R.id.webViewBiblica)).getLastLoadedUrl());
    }

    @Test
    public void canalOpensTheChannelsAddressAndTheVlcPage() throws Exception {
        servidor("{'url_canal': [{'url': 'https://canal.prueba/vivo'}]}");
        final Canal canal = Robolectric.setupActivity(Canal.class);
        final ImageView imagen = (ImageView) canal.findViewById(R.id.imagenBaja);
        // The address arrives asynchronously, so the click is repeated inside the wait until one
        // starts an activity. peek leaves the intent queued for the next line.
        esperar(() -> {
            imagen.performClick();
            return shadowOf(canal).peekNextStartedActivity() != null;
        });
        // getNextStartedActivity removes the intent, so the VLC assertion below reads the activity
        // started after it.
        Intent vista = shadowOf(canal).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, vista.getAction());
        assertEquals("https://canal.prueba/vivo", vista.getDataString());

        canal.findViewById(R.id.btnVlc).performClick();
        // Only the prefix is compared, leaving room for anything after the package id.
        assertTrue(shadowOf(canal).getNextStartedActivity().getDataString().startsWith("https://play.google.com/store/apps/details?id=org.videolan.vlc"));
    }

    @Test
    public void canalWithoutAnAddressSaysSo() throws Exception {
        servidor("{'url_canal': []}");
        Canal canal = Robolectric.setupActivity(Canal.class);
        // An empty list changes nothing on screen, so a fixed sleep and an idle are used instead
        // of a condition wait.
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        canal.findViewById(R.id.imagenBaja).performClick();
        assertNull(shadowOf(canal).getNextStartedActivity());
        assertEquals("Lo sentimos, no hay acceso al canal por el momento.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void bibleSchoolListsShowTheirRecordsWithTheMinistrysImage() throws Exception {
        servidor("{'eventos': [{'noticia': 'Convivio', 'fecha1': '1/12', 'fecha2': '2/12', 'nom_ministerio': 'Cuna', 'lugar': 'Templo'}],"
                + " 'mejores_servidores': [{'nombre': 'Ana', 'mes': 'Enero', 'nom_ministerio': 'Primarios', 'nombre_turno': 'Domingo'}],"
                + " 'necesidad_servidores': [{'id_registro': '7', 'mes': 'Enero', 'nom_ministerio': 'Párvulos', 'turno': 'Lunes'}],"
                + " 'descarga_clases': [{'id_clase': '1', 'nom_ministerio': 'Bodega', 'periodo': 'Enero', 'ruta': 'uploads/clases/a.pdf', 'fecha_creacion': '2/1'}]}");
        // Each row holds the tipo extra, the expected action bar title and the text expected in
        // the first row.
        String[][] casos = {{"noticias", "Eventos", "Convivio"}, {"mejores_servidores", "Mejores Servidores", "Ana"},
                {"necesidad_servidores", "Necesidad de Servidores", "Párvulos"}, {"descarga_clases", "Descarga de Clases", "Bodega"}};
        // Parallel to casos by index: the mejores_servidores row uses the ids imgMascotas and
        // textViewNombre where the others use imagenMascotas and lblNoticia or lblMinisterio.
        int[] imagenes = {R.id.imagenMascotas, R.id.imgMascotas, R.id.imagenMascotas, R.id.imagenMascotas};
        int[] textos = {R.id.lblNoticia, R.id.textViewNombre, R.id.lblMinisterio, R.id.lblMinisterio};
        for (int i = 0; i < casos.length; i++) {
            Activity activity = escuela(casos[i][0]);
            assertEquals(casos[i][1], ((AppCompatActivity) activity).getSupportActionBar().getTitle());
            ListView ls = lista(activity, R.id.listViewNoticiasBiblicas);
            assertEquals(1, ls.getAdapter().getCount());
            View fila = ls.getAdapter().getView(0, null, ls);
            assertEquals(casos[i][2], texto(fila, textos[i]));
            // The tipo is the failure message, so a missing image names its case.
            assertNotNull(casos[i][0], ((ImageView) fila.findViewById(imagenes[i])).getDrawable());
        }
    }

    @Test
    public void classDownloadQueuesTheFileIntoDownloadsAndNothingOutsideIt() throws Exception {
        servidor("{'descarga_clases': [{'id_clase': '1', 'nom_ministerio': 'Cuna', 'periodo': 'Enero', 'ruta': 'uploads/clases/leccion1.pdf', 'fecha_creacion': '2/1'},"
                + " {'id_clase': '2', 'nom_ministerio': 'Cuna', 'periodo': 'Enero', 'ruta': 'uploads/clases/../../fuera.pdf', 'fecha_creacion': '2/1'}]}");
        Activity activity = escuela("descarga_clases");
        ListView ls = lista(activity, R.id.listViewNoticiasBiblicas);
        // Runs pending main-thread work before rows are clicked through getChildAt, which reads
        // attached child views.
        shadowOf(Looper.getMainLooper()).idle();
        DownloadManager descargas = (DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE);
        String[] permiso = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
        for (int fila = 0; fila < 2; fila++) {
            ls.performItemClick(ls.getChildAt(fila), fila, fila);
            shadowOf(Looper.getMainLooper()).idle();
            TextView accion = (TextView) activity.findViewById(android.support.design.R.id.snackbar_action);
            assertEquals("Descargar", accion.getText().toString());
            accion.performClick();
            // Only the first click goes through the permission request. By the second row the
            // permission is already granted.
            if (fila == 0) {
                // The download waits for the user's answer to the storage permission request.
                assertEquals(0, shadowOf(descargas).getRequestCount());
                assertEquals(permiso[0], shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
                shadowOf(activity.getApplication()).grantPermissions(permiso);
                // Robolectric does not answer permission requests by itself, so the granted result
                // is delivered to the activity by hand.
                activity.onRequestPermissionsResult(1, permiso, new int[] {PackageManager.PERMISSION_GRANTED});
            }
        }
        // One request in all: the click on the ../.. row queued nothing.
        assertEquals(1, shadowOf(descargas).getRequestCount());
        DownloadManager.Request pedido = shadowOf(descargas).getRequest(0);
        assertEquals(servidor.direccion() + "/soc/uploads/clases/leccion1.pdf", shadowOf(pedido).getUri().toString());
        assertTrue(shadowOf(pedido).getDestination().getPath().endsWith("/" + android.os.Environment.DIRECTORY_DOWNLOADS + "/leccion1.pdf"));
    }

    @Test
    public void necesidadRowOpensDetallesWithTheTurnsOfItsRecord() throws Exception {
        // Two records share id_registro 7. With &id=7 the server returns just those two, so
        // Detalles should list Lunes and Martes but not Jueves.
        servidor("{'necesidad_servidores': [{'id_registro': '7', 'mes': 'Enero', 'nom_ministerio': 'Cuna', 'turno': 'Lunes', 'nom_turno': 'Lunes'},"
                + " {'id_registro': '7', 'mes': 'Enero', 'nom_ministerio': 'Cuna', 'turno': 'Martes', 'nom_turno': 'Martes'},"
                + " {'id_registro': '8', 'mes': 'Enero', 'nom_ministerio': 'Primarios', 'turno': 'Jueves', 'nom_turno': 'Jueves'}]}");
        Activity necesidad = escuela("necesidad_servidores");
        lista(necesidad, R.id.listViewNoticiasBiblicas);
        // tocar returns null when the tap starts nothing; abrir would then fail on
        // intent.getComponent().
        Activity detalles = abrir(tocar(necesidad, R.id.listViewNoticiasBiblicas, 0));
        assertEquals("Cuna", ((TextView) detalles.findViewById(R.id.lblTitulo)).getText().toString());
        assertEquals("Enero", ((TextView) detalles.findViewById(R.id.lblTexto2)).getText().toString());
        ListView turnos = lista(detalles, R.id.listViewDetalles);
        // lista only waits for an adapter, so this also waits until both turns of record 7 are in
        // it.
        esperar(() -> turnos.getAdapter().getCount() == 2);
        assertEquals("Martes", ((TextView) turnos.getAdapter().getView(1, null, turnos).findViewById(android.R.id.text1)).getText().toString());

        // A record with no turns closes the loading dialog all the same.
        Robolectric.buildActivity(Detalles.class, new Intent().putExtra("origen", "necesidad_servidores").putExtra("id", "9")).setup();
        // Id 9 matches no record, so the server answers []. The latest dialog is the one this
        // Detalles opened.
        esperar(() -> !ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void biblicaWebViewLoadsTheUrlUnderTheTitleOfItsExtra() throws Exception {
        String[][] casos = {{"noticias", "Noticias"}, {"entrada", "Entrada a culto"}, {"mejores", "Mejores servidores"}, {"capa", "Fechas de capacitaciones"}};
        for (String[] caso : casos) {
            // No server is started here. The assertions check only the title and the URL the
            // WebView shadow records as loaded.
            Activity web = Robolectric.buildActivity(BiblicaWebView.class, new Intent().putExtra(caso[0], "http://127.0.0.1/" + caso[0])).setup().get();
            assertEquals(caso[1], ((AppCompatActivity) web).getSupportActionBar().getTitle());
            assertEquals("http://127.0.0.1/" + caso[0], shadowOf((WebView) web.findViewById(R.id.webViewBiblica)).getLastLoadedUrl());
        }
    }
}
