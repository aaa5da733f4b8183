package com.quavidor.app.Web;

import android.content.Context;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

/**
 * The Volley request queue of a screen that talks to the server.
 */
public class ConexionesVolley {

    RequestQueue rq;

    public ConexionesVolley(Context context) {
        rq = Volley.newRequestQueue(context);
    }
}
