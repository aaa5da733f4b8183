package com.quavidor.app.Web;

import android.content.Context;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

/**
 * The app's Volley request queue, made once for the process by the first screen that asks.
 */
public class ConexionesVolley {

    static RequestQueue rq;

    public ConexionesVolley(Context context) {
        // Later constructions reuse the first queue. The application context keeps it from holding
        // the activity that made it.
        if (rq == null) {
            rq = Volley.newRequestQueue(context.getApplicationContext());
        }
    }
}
