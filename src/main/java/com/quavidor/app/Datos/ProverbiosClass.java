package com.quavidor.app.Datos;

/**
 * Una fila de la lista de Proverbios.
 */
public class ProverbiosClass {

    private String titulo;

    /**
     * Holds only the row's title, stored as passed.
     */
    public ProverbiosClass(String titulo) {
        this.titulo = titulo;
    }

    public String getTitulo() {
        return titulo;
    }
}
