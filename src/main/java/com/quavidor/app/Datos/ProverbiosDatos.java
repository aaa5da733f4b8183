/*
 * Fills a shared list with thirty-one ProverbiosClass objects, one per label from "Proverbios 1"
 * to "Proverbios 31", in ascending order. Because each label is added right after the previous
 * one, position i holds the label numbered i + 1, and the list size is 31.
 */
package com.quavidor.app.Datos;

import java.util.ArrayList;
import java.util.List;

public class ProverbiosDatos {
    /**
     * Raw, public and not final list shared by all readers; elements come back as Object and must
     * be cast to ProverbiosClass.
     */
    public static List lista = new ArrayList();
        static{
        // Index 0 gets the number 1, so turning a position into its label number adds one: for
        // example, position 14 holds "Proverbios 15".
        ProverbiosDatos.lista.add(new ProverbiosClass("Proverbios 1"));
        ProverbiosDatos.lista.add(new ProverbiosClass("Proverbios 2"));
        ProverbiosDatos.lista.add(new ProverbiosClass("Proverbios 3"));
        ProverbiosDatos.lista.add(new ProverbiosClass("Proverbios 4"));
        ProverbiosDatos.lista.add(new ProverbiosClass("Proverbios 5"));
        ProverbiosDatos.lista.add(new ProverbiosClass("Proverbios 6"));
        ProverbiosDatos.lista.add(new ProverbiosClass("Proverbios 7"));
        ProverbiosDatos.lista.add(new ProverbiosClass("Proverbios 8"));
        ProverbiosDatos.lista.add(new ProverbiosClass("Proverbios 9"));
        ProverbiosDatos.lista.add(new ProverbiosClass("Proverbios 10"));
        ProverbiosDatos.lista.add(new ProverbiosClass("Proverbios 11"));
        ProverbiosDatos.lista.add(new ProverbiosClass("Proverbios 12"));
        ProverbiosDatos.lista.add(new ProverbiosClass("Proverbios 13"));
        ProverbiosDatos.lista.add(new ProverbiosClass("Proverbios 14"));
        ProverbiosDatos.lista.add(new ProverbiosClass("Proverbios 15"));
        ProverbiosDatos.lista.add(new ProverbiosClass("Proverbios 16"));
        ProverbiosDatos.lista.add(new ProverbiosClass("Proverbios 17"));
        ProverbiosDatos.lista.add(new ProverbiosClass("Proverbios 18"));
        ProverbiosDatos.lista.add(new ProverbiosClass("Proverbios 19"));
        ProverbiosDatos.lista.add(new ProverbiosClass("Proverbios 20"));
        ProverbiosDatos.lista.add(new ProverbiosClass("Proverbios 21"));
        ProverbiosDatos.lista.add(new ProverbiosClass("Proverbios 22"));
        ProverbiosDatos.lista.add(new ProverbiosClass("Proverbios 23"));
        ProverbiosDatos.lista.add(new ProverbiosClass("Proverbios 24"));
        ProverbiosDatos.lista.add(new ProverbiosClass("Proverbios 25"));
        ProverbiosDatos.lista.add(new ProverbiosClass("Proverbios 26"));
        ProverbiosDatos.lista.add(new ProverbiosClass("Proverbios 27"));
        ProverbiosDatos.lista.add(new ProverbiosClass("Proverbios 28"));
        ProverbiosDatos.lista.add(new ProverbiosClass("Proverbios 29"));
        ProverbiosDatos.lista.add(new ProverbiosClass("Proverbios 30"));
        // Final entry at index 30; adding labels after it grows the list beyond 31 elements.
        ProverbiosDatos.lista.add(new ProverbiosClass("Proverbios 31"));
    }
}
