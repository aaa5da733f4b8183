/*
 * Walks the menu tree from MainActivity, tapping every row of each list and checking which screen
 * it starts, then checks the contents of the screens it reaches and each row of the four map
 * lists. Before each test, a ServidorIglesia starts on a file holding an empty JSON object, and
 * its address goes into quavidor.servidor, so Servidor.url sends the screens' requests there.
 * After each test, the property is cleared and the server stopped. casos and conImagenes are the
 * shared checks, and mapas follows one map list down to its share intent.
 */
package com.quavidor.app;

import static com.quavidor.app.Pantallas.abrir;
import static com.quavidor.app.Pantallas.tocar;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.quavidor.app.Datos.MinisteriosEscuelaBiblica;
import com.quavidor.app.Datos.MinisteriosExternosDatos;
import com.quavidor.app.Datos.MinisteriosInternosDatos;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import servidor.ServidorIglesia;

@RunWith(RobolectricTestRunner.class)
public class MenusTest {

    @Rule
    public TemporaryFolder carpeta = new TemporaryFolder();

    private ServidorIglesia servidor;

    /** The screens that the menus open ask the stand-in, on no data, and never the church's address. */
    @Before
    public void servidor() throws Exception {
        // A new temporary file per test holds only an empty object, so the server runs with no
        // data.
        File vacio = carpeta.newFile();
        Files.write(vacio.toPath(), "{}".getBytes(StandardCharsets.UTF_8));
        servidor = new ServidorIglesia(vacio);
        System.setProperty("quavidor.servidor", servidor.direccion());
    }

    @After
    public void detener() {
        // Clearing the property makes Servidor.url return addresses as written for any later code
        // in the same JVM.
        System.clearProperty("quavidor.servidor");
        servidor.detener();
    }

    /** Taps every row; row i must open destinos[i] (null: no screen), and returns that screen. */
    private static Activity[] casos(Activity menu, int lista, Class<?>... destinos) throws Exception {
        // The row count must equal the number of destinations, so a row added to a menu fails here
        // until the expected list grows.
        assertEquals(destinos.length, ((ListView) menu.findViewById(lista)).getAdapter().getCount());
        Activity[] abiertas = new Activity[destinos.length];
        for (int i = 0; i < destinos.length; i++) {
            // The result is null when the row starts nothing; otherwise its component names the
            // class that was started.
            Intent intent = tocar(menu, lista, i);
            if (destinos[i] == null) {
                assertNull("row " + i, intent);
            } else {
                assertEquals("row " + i, destinos[i].getName(), intent.getComponent().getClassName());
                // Only rows with a destination are opened, and the array keeps null at the other
                // indexes so callers can index it by row: principal[4], for example, is Recursos.
                abiertas[i] = abrir(intent);
            }
        }
        return abiertas;
    }

    /** Every row of a list of Lista shows its image. */
    private static void conImagenes(Activity activity, int lista) {
        ListView ls = (ListView) activity.findViewById(lista);
        for (int i = 0; i < ls.getAdapter().getCount(); i++) {
            // Each row is built from the adapter, so rows off the screen are checked too.
            assertNotNull(((ImageView) ls.getAdapter().getView(i, null, ls).findViewById(R.id.imageViewLista)).getDrawable());
        }
    }

    @Test
    public void theTreeFromTheStartOpensEveryScreenWithItsRows() throws Exception {
        // Row 3, the blog, starts no screen; the order matches the seven titles that
        // MainActivityTest checks.
        Activity[] principal = casos(Robolectric.setupActivity(MainActivity.class), R.id.lista,
                Online.class, Sermones.class, Noticias.class, null, Recursos.class, NuestraIglesia.class, MasInformacion.class);

        conImagenes(principal[0], R.id.lista);
        // In Online, only row 0 opens a screen, Canal.
        casos(principal[0], R.id.lista, Canal.class, null, null);

        ListView sermones = (ListView) principal[1].findViewById(R.id.lista);
        // Row 0 of Sermones must show the first preacher's name together with a photo.
        View predicador = sermones.getAdapter().getView(0, null, sermones);
        assertEquals("Pastor General Dr Juan Castro", ((TextView) predicador.findViewById(R.id.nombre_predicador)).getText().toString());
        assertNotNull(((ImageView) predicador.findViewById(R.id.imagen_predicadores)).getDrawable());

        conImagenes(principal[4], R.id.lista);
        // Recursos opens Biblia at row 0 and ConsejeriaWebView at row 4, so recursos[4] is the
        // counselling WebView screen.
        Activity[] recursos = casos(principal[4], R.id.lista, Biblia.class, null, null, null, ConsejeriaWebView.class, null);
        WebView consejeria = (WebView) recursos[4].findViewById(R.id.webViewConsejeria);
        assertEquals("file:///android_asset/www/consejeria.html", shadowOf(consejeria).getLastLoadedUrl());
        // Both settings that give file URLs wider access must be off for the local page.
        assertFalse(consejeria.getSettings().getAllowFileAccessFromFileURLs() || consejeria.getSettings().getAllowUniversalAccessFromFileURLs());
        assertTrue(new String(recursos[4].getAssets().open("www/consejeria.html").readAllBytes(), "UTF-8").contains("La fe cristiana ante los conflictos de la vida"));

        conImagenes(principal[5], R.id.lista);
        Activity[] iglesia = casos(principal[5], R.id.lista, Ministerios.class, EscuelaBiblica.class, IglesiasFiliales.class, null);

        // Pending main-thread work runs before the three Ministerios lists are compared with the
        // sizes of their static data lists.
        shadowOf(Looper.getMainLooper()).idle();
        ListView internos = (ListView) iglesia[0].findViewById(R.id.listViewMinisteriosInternos);
        assertEquals(MinisteriosInternosDatos.lista.size(), internos.getAdapter().getCount());
        assertEquals(MinisteriosExternosDatos.listaExternos.size(), ((ListView) iglesia[0].findViewById(R.id.listaExternos)).getAdapter().getCount());
        assertEquals(MinisteriosEscuelaBiblica.listaBiblicaMinisterios.size(), ((ListView) iglesia[0].findViewById(R.id.listaEscuelaBiblica)).getAdapter().getCount());
        conImagenes(iglesia[0], R.id.listaEscuelaBiblica);

        conImagenes(iglesia[1], R.id.lista);
        // All four Escuela Bíblica rows open noticias_biblica, and they differ only in the tipo
        // extra, checked in row order below.
        Activity[] escuela = casos(iglesia[1], R.id.lista, noticias_biblica.class, noticias_biblica.class, noticias_biblica.class, noticias_biblica.class);
        String[] tipos = {"noticias", "necesidad_servidores", "mejores_servidores", "descarga_clases"};
        for (int i = 0; i < tipos.length; i++) {
            assertEquals(tipos[i], escuela[i].getIntent().getStringExtra("tipo"));
        }

        casos(iglesia[2], R.id.lista, MapasCanada.class, MapaEstadosUnidos.class, MapasEuropa.class, MapasLatinoamerica.class);

        ListView contactos = (ListView) principal[6].findViewById(R.id.listaContactos);
        assertEquals(12, contactos.getAdapter().getCount());
        assertNotNull(((ImageView) contactos.getAdapter().getView(0, null, contactos).findViewById(R.id.imagen_contactos)).getDrawable());
        ListView horarios = (ListView) principal[6].findViewById(R.id.listaHorarios);
        // Row 6 of the schedule must read Domingo; it is built from the adapter like the other
        // rows.
        assertEquals("Domingo", ((TextView) horarios.getAdapter().getView(6, null, horarios).findViewById(R.id.textViewTituloHorario)).getText().toString());
    }

    /** Each row of a map list opens its place: title, address, page and the shared link. */
    private static void mapas(Class<? extends Activity> lista, int id, String[] titulos) throws Exception {
        Activity activity = Robolectric.setupActivity(lista);
        assertEquals(titulos.length, ((ListView) activity.findViewById(id)).getAdapter().getCount());
        for (int i = 0; i < titulos.length; i++) {
            Intent intent = tocar(activity, id, i);
            // Each row stores its page under its own key, prov1 for row 0 and prov2 for row 1, so
            // the key is built from i + 1.
            String pagina = intent.getStringExtra("prov" + (i + 1));
            Activity mapa = abrir(intent);
            assertEquals(titulos[i], ((TextView) mapa.findViewById(R.id.tituloMapa)).getText().toString());
            assertTrue(((TextView) mapa.findViewById(R.id.direccionMapa)).getText().toString().startsWith("Dirección:\n"));
            // The page's WebView is taken by position, as the third child of the title's parent,
            // so a layout change that moves it breaks this lookup.
            WebView web = (WebView) ((android.view.ViewGroup) mapa.findViewById(R.id.tituloMapa).getParent()).getChildAt(2);
            assertEquals(pagina, shadowOf(web).getLastLoadedUrl());
            String lat = intent.getStringExtra("lat"), lon = intent.getStringExtra("lon");
            String html = new String(mapa.getAssets().open(pagina.replace("file:///android_asset/", "")).readAllBytes(), "UTF-8");
            // The page must embed the same coordinates that the intent carries, as q=lat,lon.
            assertTrue(pagina, html.contains("q=" + lat + "," + lon));
            mapa.findViewById(R.id.compartirMapas).performClick();
            // The shared text is the title, a dash, and a maps link built on the same latitude and
            // longitude.
            assertEquals(titulos[i] + " - https://www.google.com/maps/?q=" + lat + "," + lon,
                    shadowOf(mapa).getNextStartedActivity().getStringExtra(Intent.EXTRA_TEXT));
        }
    }

    @Test
    public void everyMapRowOpensItsPlace() throws Exception {
        // Only the listaMapas field is read from these instances, which are made outside any
        // activity lifecycle.
        mapas(MapasCanada.class, R.id.listViewCanada, new MapasCanada().listaMapas);
        mapas(MapaEstadosUnidos.class, R.id.lista, new MapaEstadosUnidos().listaMapas);
        mapas(MapasEuropa.class, R.id.listViewEuropa, new MapasEuropa().listaMapas);
        mapas(MapasLatinoamerica.class, R.id.listViewLatinoamerica, new MapasLatinoamerica().listaMapas);
    }

    @Test
    public void latinAmericanRowsHaveTheirOwnPlaces() throws Exception {
        Activity activity = Robolectric.setupActivity(MapasLatinoamerica.class);
        Intent chinacla = tocar(activity, R.id.listViewLatinoamerica, 1);
        // Row 1 must carry a latitude under 16, and row 11 must use the durango page under the key
        // prov12, which is 11 + 1.
        assertTrue(Double.parseDouble(chinacla.getStringExtra("lat")) < 16);
        assertEquals("file:///android_asset/www/durango.html", tocar(activity, R.id.listViewLatinoamerica, 11).getStringExtra("prov12"));
    }
}
