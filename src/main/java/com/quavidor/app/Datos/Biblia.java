/*
 * Holds one Bible menu option. It has no setters, so the titulo and descripcion set in the
 * constructor are only read afterwards.
 */
package com.quavidor.app.Datos;

/**
 * Una opción del menú de la Biblia.
 */
public class Biblia {

    private String titulo;
    private String descripcion;

    public Biblia(String titulo, String descripcion) {
        this.titulo = titulo;
        this.descripcion = descripcion;
    }

    public String getTitulo() {
        return titulo;
    }

    public String getDescripcion() {
        return descripcion;
    }
}
