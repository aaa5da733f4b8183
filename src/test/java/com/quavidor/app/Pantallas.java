package com.quavidor.app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;

import java.util.concurrent.Callable;

import org.robolectric.Robolectric;

/**
 * What the tests do as a user would: tap a row, open the screen it starts, wait for the server.
 */
final class Pantallas {

    /**
     * The row view is built from the adapter, not taken from the list's children, so the tap works
     * on rows never laid out.
     */
    private Pantallas() {
    }

    /** Taps row fila of the list and returns the intent of the screen it starts (null: none). */
    static Intent tocar(Activity activity, int lista, int fila) {
        ListView ls = (ListView) activity.findViewById(lista);
        ls.performItemClick(ls.getAdapter().getView(fila, null, ls), fila, ls.getItemIdAtPosition(fila));
        // This removes the intent from the queue, so a later call returns the one after it.
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Starts the screen that the intent names, as the system would. */
    static Activity abrir(Intent intent) throws ClassNotFoundException {
        return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
    }

    /** Runs the main looper until the condition holds (an answer from the server came), 10 s at most. */
    static void esperar(Callable<Boolean> condicion) throws Exception {
        long limite = System.currentTimeMillis() + 10_000;
        do {
            // Runs what the answer posted to the main thread before each check; the sleep gives
            // the network thread time.
            shadowOf(Looper.getMainLooper()).idle();
            if (condicion.call()) {
                return;
            }
            Thread.sleep(20);
        } while (System.currentTimeMillis() < limite);
        throw new AssertionError("no answer within 10 s");
    }
}
