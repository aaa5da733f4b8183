/*
 * Runs MainActivity under Robolectric against a ServidorIglesia built from stubs/datos.json, and
 * walks the screens that the toques property chooses. The server's address goes into the
 * quavidor.servidor property, and Servidor.url puts it in place of the scheme, host and port of
 * each address. For each screen, mostrar lets pending work settle, prints the visible text and
 * saves a PNG. primeraLista finds the list that the next tap goes to, and the server is stopped in
 * finally even when a step throws.
 */
package com.quavidor.app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import servidor.ServidorIglesia;

/**
 * The README's start command: MainActivity under Robolectric, with the stand-in server of stubs/
 * on its sample data. It prints what each screen shows and saves it as target/pantalla-N.png;
 * -Dtoques=5,1 taps row 5 of the first list, then row 1 of the next screen's.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class Inicio {

    @Test
    public void iniciar() throws Exception {
        ServidorIglesia servidor = new ServidorIglesia(new File("stubs/datos.json"));
        System.setProperty("quavidor.servidor", servidor.direccion());
        try {
            Activity activity = Robolectric.setupActivity(MainActivity.class);
            mostrar(activity, 0);
            String[] toques = System.getProperty("toques", "").split(",");
            // The loop stops at the first blank entry, so with no toques property the split yields
            // one empty string and no tap happens.
            for (int n = 0; n < toques.length && !toques[n].trim().isEmpty(); n++) {
                ListView lista = primeraLista(activity.getWindow().getDecorView());
                int fila = Integer.parseInt(toques[n].trim());
                System.out.println("-- toque en la fila " + fila);
                // The tap gets a freshly built row view and the adapter's id for that position,
                // the same arguments a real tap passes.
                lista.performItemClick(lista.getAdapter().getView(fila, null, lista), fila, lista.getItemIdAtPosition(fila));
                Intent siguiente = shadowOf(activity).getNextStartedActivity();
                // A null intent means the row starts nothing; an intent without a component, such
                // as an implicit share or view intent, is printed and the walk ends there.
                if (siguiente == null || siguiente.getComponent() == null) {
                    System.out.println(siguiente == null ? "(no abre otra pantalla)" : "(abre " + siguiente + ")");
                    break;
                }
                activity = Pantallas.abrir(siguiente);
                mostrar(activity, n + 1);
            }
        } finally {
            servidor.detener();
        }
    }

    private void mostrar(Activity activity, int n) throws Exception {
        // Forty rounds of idling with 50 ms sleeps, about two seconds in all, give work that runs
        // off the main thread time to finish and post its results before the screen is read.
        for (int i = 0; i < 40; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        System.out.println("== " + ((AppCompatActivity) activity).getSupportActionBar().getTitle());
        imprimir(activity.getWindow().getDecorView().findViewById(android.R.id.content));
        if (ShadowToast.getTextOfLatestToast() != null) {
            System.out.println("[toast] " + ShadowToast.getTextOfLatestToast());
        }
        View raiz = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(raiz.getWidth(), raiz.getHeight(), Bitmap.Config.ARGB_8888);
        // The bitmap has the decor view's laid-out size, which follows the w360dp-h640dp
        // qualifiers, and the NATIVE graphics mode makes draw fill it with real pixels.
        raiz.draw(new Canvas(bitmap));
        // n is 0 for the start screen and grows by one per tap, so pantalla-1.png is the screen
        // after the first tap; FileOutputStream throws if the target folder does not exist.
        File png = new File("target/pantalla-" + n + ".png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("(captura: " + png + ")");
    }

    private void imprimir(View view) {
        // A hidden view is skipped with its whole subtree, whether it is INVISIBLE or GONE.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            // Line breaks become " / " so that each text stays on one printed line.
            System.out.println("  " + ((TextView) view).getText().toString().replace("\n", " / "));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                imprimir(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    private ListView primeraLista(View view) {
        // The search is depth-first in child order, so the first visible ListView in layout order
        // wins, and null comes back when there is none.
        if (view instanceof ListView && view.getVisibility() == View.VISIBLE) {
            return (ListView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            ListView lista = primeraLista(((ViewGroup) view).getChildAt(i));
            if (lista != null) {
                return lista;
            }
        }
        return null;
    }
}
