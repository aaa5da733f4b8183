/*
 * Fills a shared raw List, once at class initialization, with three Lista entries in call order.
 */
package com.quavidor.app.Datos;

import com.quavidor.app.R;

import java.util.ArrayList;
import java.util.List;

public class OnlineDatos {
    public static List listaOnline= new ArrayList();

    static{
        // Reuses R.drawable.canal17, the same resource as an entry in MinisteriosInternosDatos.
        listaOnline.add(new Lista("Taber TV"
                ,"El canal de nuestra iglesia"
                ,R.drawable.canal17));
        listaOnline.add(new Lista("Radio Bautista"
                ,"24 horas de predicación continua"
                ,R.drawable.radiobautista));
        listaOnline.add(new Lista("Videos"
                ,"Predicaciones en video"
                ,R.drawable.videos));
    }
}
