/*
 * Fills a shared raw List, once at class initialization, with six Lista entries, each a title, a
 * subtitle and a drawable id, in the order of the add calls.
 */
package com.quavidor.app.Datos;

import com.quavidor.app.R;

import java.util.ArrayList;
import java.util.List;

public class RecursosDatos {
    public static List lista= new ArrayList();

    static{
        // List positions follow these calls, so index 0 is this entry and inserting a call above
        // it shifts every later index.
        lista.add(new Lista("La Biblia"
        ,"Reina Valera 1960"
        ,R.drawable.biblia));

        lista.add(new Lista("¿Quién es Jesús?"
        ,"El autor de nuestra salvación"
        ,R.drawable.quien_es));

        lista.add(new Lista("Lo que creemos"
        ,"En esto creemos"
        ,R.drawable.creemos));

        lista.add(new Lista("Sección apologética"
        ,"Defensa de la fe cristiana ante las principales doctrinas de sectas y religiones"
        ,R.drawable.about));

        lista.add(new Lista("Sección de consejería"
        ,"La fe cristiana ante los conflictos de la vida"
        ,R.drawable.consejeria));

        lista.add(new Lista("Tratado evangelistico"
        ,"Tratado evangelistico para estudio"
        ,R.drawable.tratado));
    }
}
