/*
 * Fills a shared raw List with one Predicadores record, built once when the class is initialized.
 */
package com.quavidor.app.Datos;

import com.quavidor.app.R;

import java.util.ArrayList;
import java.util.List;

public class PredicadoresData {
    public static List listaPredicadores = new ArrayList();
    static{
        // The id is the String "1", not a number; two URL strings follow as url then url_2, and
        // the drawable id comes last.
        PredicadoresData.listaPredicadores.add(
                new Predicadores(
                        "1",
                        "Pastor General Dr Juan Castro",
                        "http://quavidor.example/home/sermon-speaker/dr-juan-castro/feed/",
                        "http://quavidor.example/home/sermon-speaker/dr-juan-castro/",
                        R.drawable.pastor));
    }
}
