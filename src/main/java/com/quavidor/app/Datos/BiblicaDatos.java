/*
 * Four Lista entries, each a title, a description and a drawable resource id, go into the static
 * raw list once at class load; because the list is raw, get returns Object and callers must cast.
 */
package com.quavidor.app.Datos;

import com.quavidor.app.R;

import java.util.ArrayList;
import java.util.List;

public class BiblicaDatos {

    //Lista principal del los items de Escuela Bíblica
    public static List lista = new ArrayList();

    static {
        lista.add(new Lista("Noticias", "Noticias de Escuela Bíblica", R.drawable.noticias));
        lista.add(new Lista("Necesidad de Servidores", "Lista de turnos que requieren maestros",R.drawable.calendar));
        lista.add(new Lista("Mejores servidores", "Mejores servidores del mes",R.drawable.diploma));
        lista.add(new Lista("Clases de los Niveles", "Ayudas visuales o textos para realizar clases",R.drawable.clases));
    }

}
