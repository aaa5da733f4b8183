/*
 * Five Biblia entries, each a title and a short description, are added to the static raw list once
 * by the static initializer on first class load, and readers get them in insertion order.
 */
package com.quavidor.app.Datos;

import java.util.ArrayList;
import java.util.List;

public class BibliaDatosLista {

    //Lista principal del los items de SeccionBiblia
    public static List lista = new ArrayList();

    static {
        lista.add(new Biblia("Antiguo Testamento", "Los 39 libros del antiguo Testamento"));
        lista.add(new Biblia("Nuevo Testamento", "Los 27 libros del nuevo Testamento"));
        lista.add(new Biblia("Leer la biblia en un año", "Plan diario para leer la palabra en un año"));
        lista.add(new Biblia("Proverbios", "Los 31 proverbios"));
        lista.add(new Biblia("Salmos", "Los 150 salmos"));
    }

}
