/*
 * Stores one news item as three strings that are set in the constructor and only read back.
 * PostAdapter puts each one into its own text view of a list row.
 */
package com.quavidor.app.Datos;

/**
 * Una noticia de la iglesia.
 */
public class Post {

    private String titulo;
    private String descripcion;
    private String fecha_corta;

    public Post(String titulo, String descripcion, String fecha_corta) {
        this.titulo = titulo;
        this.descripcion = descripcion;
        this.fecha_corta = fecha_corta;
    }

    public String getTitulo() {
        return titulo;
    }

    public String getDescripcion() {
        return descripcion;
    }

    public String getFecha_corta() {
        return fecha_corta;
    }
}
