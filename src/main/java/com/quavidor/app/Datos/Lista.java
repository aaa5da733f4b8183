package com.quavidor.app.Datos;

/**
 * Una fila de menú: título, subtítulo y la imagen (id de drawable o mipmap).
 */
public class Lista {

    private String titulo;
    private String subTitulo;
    private int imagen;

    /**
     * The image id is stored unchecked. Nothing here confirms that the resource exists.
     */
    public Lista(String titulo, String subTitulo, int imagen) {
        this.titulo = titulo;
        this.subTitulo = subTitulo;
        this.imagen = imagen;
    }

    public String getTitulo() {
        return titulo;
    }

    public String getSubTitulo() {
        return subTitulo;
    }

    public int getImagen() {
        return imagen;
    }
}
