package com.quavidor.app.biblia;

/**
 * Un libro de la Biblia (tabla libros_biblia). El id va como texto, porque se muestra con setText.
 */
public class libros_biblia {

    /**
     * A book number as text, for example "1" for Génesis and "20" for Proverbios.
     */
    private String id;
    private String nombre;

    public libros_biblia(String id, String nombre) {
        this.id = id;
        this.nombre = nombre;
    }

    public String getId() {
        return id;
    }

    public String getNombre() {
        return nombre;
    }
}
