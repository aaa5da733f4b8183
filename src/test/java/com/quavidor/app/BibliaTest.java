/*
 * Robolectric tests that walk the Bible screens from Biblia down to a single chapter, and check
 * the DataBaseAdapter rules beneath them. Navigation goes through Pantallas: tocar taps a row, and
 * its result is the intent that abrir turns into the next live screen. The three helpers read a
 * screen's title and the text of a row, so each test can assert on what a user would see. The
 * first test asserts that biblia.db is absent before Biblia starts, so its later presence shows
 * that Biblia's setup wrote it.
 */
package com.quavidor.app;

import static com.quavidor.app.Pantallas.abrir;
import static com.quavidor.app.Pantallas.tocar;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.database.SQLException;
import android.os.Looper;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.quavidor.app.Adapter.DataBaseAdapter;
import com.quavidor.app.biblia.libros_biblia;

import java.util.Calendar;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BibliaTest {

    /**
     * The screens set this title to a book name or to the book and chapter, such as Génesis 3,
     * which is what the tests compare.
     */
    private static String titulo(Activity activity) {
        return ((AppCompatActivity) activity).getSupportActionBar().getTitle().toString();
    }

    private static String texto(View fila, int id) {
        return ((TextView) fila.findViewById(id)).getText().toString();
    }

    /**
     * The row is built straight from the adapter, not taken from the laid-out children, so rows
     * far below the visible area can be read, such as row 38 of the 39 books.
     */
    private static View fila(Activity activity, int lista, int posicion) {
        ListView ls = (ListView) activity.findViewById(lista);
        return ls.getAdapter().getView(posicion, null, ls);
    }

    @Test
    public void firstOpenCreatesTheDatabaseAndTheProverbButtonOpensTodaysChapter() throws Exception {
        assertFalse(RuntimeEnvironment.getApplication().getDatabasePath("biblia.db").exists());
        Biblia biblia = Robolectric.setupActivity(Biblia.class);
        assertTrue(RuntimeEnvironment.getApplication().getDatabasePath("biblia.db").exists());
        // Five rows, which the tests below use by index: 0 Old Testament, 1 New Testament, 2
        // one-year plan, 3 Proverbs, 4 Psalms.
        assertEquals(5, ((ListView) biblia.findViewById(R.id.listViewBiblia)).getAdapter().getCount());

        // The button and the chapter it opens both follow the day of the month, read here from the
        // same clock, so on the 31st the expected title is Proverbios 31, the last chapter of a
        // 31-chapter book.
        int dia = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
        Button boton = (Button) biblia.findViewById(R.id.proverbioButton);
        assertEquals("Abrir Proverbio " + dia, boton.getText().toString());
        boton.performClick();
        Activity capitulo = abrir(shadowOf(biblia).getNextStartedActivity());
        assertEquals("Proverbios " + dia, titulo(capitulo));
        assertTrue(((ListView) capitulo.findViewById(R.id.listViewCapituloIndividual)).getAdapter().getCount() > 0);
    }

    @Test
    public void oldTestamentBookChapterAndVerseShared() throws Exception {
        Activity antiguo = abrir(tocar(Robolectric.setupActivity(Biblia.class), R.id.listViewBiblia, 0));
        assertEquals(39, ((ListView) antiguo.findViewById(R.id.listViewTestamentos)).getAdapter().getCount());
        assertEquals("Génesis", texto(fila(antiguo, R.id.listViewTestamentos, 0), R.id.textViewNombreLibro));
        assertEquals("Malaquías", texto(fila(antiguo, R.id.listViewTestamentos, 38), R.id.textViewNombreLibro));

        Activity libro = abrir(tocar(antiguo, R.id.listViewTestamentos, 0));
        assertEquals("Génesis", titulo(libro));
        assertEquals(50, ((ListView) libro.findViewById(R.id.listViewDetalleLibro)).getAdapter().getCount());

        // Position 2 is chapter 3, since chapter rows are numbered from 1; Genesis 3 has 24
        // verses.
        Activity capitulo = abrir(tocar(libro, R.id.listViewDetalleLibro, 2));
        assertEquals("Génesis 3", titulo(capitulo));
        ListView versiculos = (ListView) capitulo.findViewById(R.id.listViewCapituloIndividual);
        assertEquals(24, versiculos.getAdapter().getCount());
        // getChildAt only returns rows after a layout pass, which happens once the main looper
        // runs its pending work.
        shadowOf(Looper.getMainLooper()).idle();
        View primero = versiculos.getChildAt(0);
        assertEquals("1", texto(primero, R.id.versiculoCap));
        assertTrue(texto(primero, R.id.capituloCap).startsWith("EMPERO la serpiente era astuta"));

        // Tapping a verse shows a snackbar whose Compartir action sends book, chapter:verse and
        // the verse text as plain text, for example Génesis 3:1 followed by the verse.
        versiculos.performItemClick(primero, 0, 0);
        shadowOf(Looper.getMainLooper()).idle();
        View snackbar = capitulo.findViewById(android.support.design.R.id.snackbar_action);
        assertEquals("Compartir", ((TextView) snackbar).getText().toString());
        snackbar.performClick();
        Intent compartir = shadowOf(capitulo).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, compartir.getAction());
        assertEquals("text/plain", compartir.getType());
        assertEquals("Génesis 3:1 " + texto(primero, R.id.capituloCap), compartir.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void newTestamentListsItsBooksAndOpensThem() throws Exception {
        Activity nuevo = abrir(tocar(Robolectric.setupActivity(Biblia.class), R.id.listViewBiblia, 1));
        assertEquals(27, ((ListView) nuevo.findViewById(R.id.listViewTestamentos)).getAdapter().getCount());
        assertEquals("Mateo", texto(fila(nuevo, R.id.listViewTestamentos, 0), R.id.textViewNombreLibro));
        assertEquals("Apocalipsis", texto(fila(nuevo, R.id.listViewTestamentos, 26), R.id.textViewNombreLibro));
        // Position 26 is the last of the 27 books, and Apocalipsis has 22 chapters.
        Activity libro = abrir(tocar(nuevo, R.id.listViewTestamentos, 26));
        assertEquals("Apocalipsis", titulo(libro));
        assertEquals(22, ((ListView) libro.findViewById(R.id.listViewDetalleLibro)).getAdapter().getCount());
    }

    @Test
    public void proverbsAndPsalmsRowsOpenTheirBooks() throws Exception {
        Biblia biblia = Robolectric.setupActivity(Biblia.class);
        Activity proverbios = abrir(tocar(biblia, R.id.listViewBiblia, 3));
        assertEquals("Proverbios", titulo(proverbios));
        assertEquals(31, ((ListView) proverbios.findViewById(R.id.listViewDetalleLibro)).getAdapter().getCount());
        Activity salmos = abrir(tocar(biblia, R.id.listViewBiblia, 4));
        assertEquals("Salmos", titulo(salmos));
        assertEquals(150, ((ListView) salmos.findViewById(R.id.listViewDetalleLibro)).getAdapter().getCount());
        // The last row, index 149, shows 150, so every chapter label is its index plus one.
        assertEquals("150", texto(fila(salmos, R.id.listViewDetalleLibro, 149), R.id.textViewCapitulo));
    }

    @Test
    public void oneYearPlanLoadsTheBundledPage() throws Exception {
        Activity plan = abrir(tocar(Robolectric.setupActivity(Biblia.class), R.id.listViewBiblia, 2));
        WebView web = (WebView) plan.findViewById(R.id.webViewBiblia);
        // The plan is a bundled asset page, and its text lists the books as name and chapter-count
        // pairs, checked here at both ends of the Bible.
        assertEquals("file:///android_asset/www/biblia.html", shadowOf(web).getLastLoadedUrl());
        String pagina = new String(plan.getAssets().open("www/biblia.html").readAllBytes(), "UTF-8");
        assertTrue(pagina.contains("[\"Génesis\",50]") && pagina.contains("[\"Apocalipsis\",22]"));
    }

    @Test
    public void dataBaseAdapterRules() throws Exception {
        DataBaseAdapter db = new DataBaseAdapter(RuntimeEnvironment.getApplication());
        try {
            db.openDataBase();
            fail("no database yet");
        } catch (SQLException esperada) {
            // the first open has no copy yet: Biblia creates it
        }
        // createDataBase writes the copy that the failed open above lacked, so the next open
        // succeeds.
        db.createDataBase();
        db.openDataBase();
        db.close();
        // Closing twice must not throw, and the getters below are called after close and must
        // still answer.
        db.close();
        List<libros_biblia> antiguo = db.getAntiguoTestamento();
        assertEquals("1", antiguo.get(0).getId());
        // Book 20 is Proverbios with 31 chapters; 67 lies past the 66 books (39 plus 27), giving a
        // null name and no chapters, and chapter 32 of book 20 gives no verses.
        assertEquals("Proverbios", db.getNombreLibro("20"));
        assertNull(db.getNombreLibro("67"));
        assertTrue(db.getLibro("67").isEmpty());
        assertTrue(db.getTexto("20", "32").isEmpty());
        assertEquals(31, db.getLibro("20").size());
    }
}
