package com.quavidor.app.Web;

/**
 * The church server's addresses: the system property quavidor.servidor (for instance
 * http://127.0.0.1:8086) takes the place of the scheme, host and port written in the code; unset,
 * each address stays as written.
 */
public class Servidor {

    public static String url(String direccion) {
        String servidor = System.getProperty("quavidor.servidor");
        return servidor == null ? direccion : servidor + direccion.replaceFirst("^\\w+://[^/]+", "");
    }
}
