/*
 * Fills a shared raw List with four Lista entries, each a title, a short description and a
 * drawable id, once when the class is initialized.
 */
package com.quavidor.app.Datos;

import com.quavidor.app.R;

import java.util.ArrayList;
import java.util.List;

public class NuestraIglesiaDatos {
    public static List listaNuestraIglesia= new ArrayList();

    static{
        // Entries keep the order of the add calls, so this one sits at index 0.
        listaNuestraIglesia.add(new Lista("Ministerios"
        ,"Información sobre los ministerios de nuestra iglesia"
        ,R.drawable.taber));

        listaNuestraIglesia.add(new Lista("Escuela Bíblica"
        ,"Información sobre los eventos en Escuela Bíblica"
        ,R.drawable.biblica));

        listaNuestraIglesia.add(new Lista("Iglesias Filiales"
        ,"Dirección de nuestras iglesias filiales"
        ,R.drawable.mapa));

        listaNuestraIglesia.add(new Lista("Himnario de Alabanzas"
        ,"Descarga o abre la aplicación del himnario"
        ,R.drawable.himnario));
    }
}
