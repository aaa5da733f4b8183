/*
 * Checks the start menu that MainActivity builds: seven rows in a fixed order, each with its title
 * in text1 and a drawable in imageViewLista, plus the subtitle in text2 of the blog row.
 */
package com.quavidor.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void startListsTheSevenRowsOfTheMainMenu() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        ListView lista = (ListView) activity.findViewById(R.id.lista);
        assertEquals(7, lista.getAdapter().getCount());
        String[] titulos = {"Online", "Sermones", "Noticias", "Blog del Pastor Jr", "La Biblia", "Nuestra iglesia", "Más información"};
        for (int i = 0; i < titulos.length; i++) {
            // Rows are built from the adapter rather than taken from the laid-out children, so all
            // seven are checked whatever fits on the screen.
            android.view.View fila = lista.getAdapter().getView(i, null, lista);
            assertEquals(titulos[i], ((TextView) fila.findViewById(R.id.text1)).getText().toString());
            assertNotNull(((ImageView) fila.findViewById(R.id.imageViewLista)).getDrawable());
        }
        // Index 3 is the blog row, and this is the only subtitle the test checks.
        assertEquals("Crónicas de un pastor", ((TextView) lista.getAdapter().getView(3, null, lista).findViewById(R.id.text2)).getText().toString());
    }
}
