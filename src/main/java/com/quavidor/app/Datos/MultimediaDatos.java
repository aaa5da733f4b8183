/*
 * Declares a shared, public list that starts empty; nothing here fills it.
 */
package com.quavidor.app.Datos;

import java.util.ArrayList;
import java.util.List;

public class MultimediaDatos {
    public static List listaMultimedia = new ArrayList();
}
