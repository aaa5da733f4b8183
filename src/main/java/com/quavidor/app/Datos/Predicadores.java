/*
 * Mutable holder for one record of four strings and an int; the constructor sets all five fields,
 * and each field has a matching getter and setter that store or return it with no checks.
 */
package com.quavidor.app.Datos;

public class Predicadores {

    private int imagen;
    private String id_predicador,nombre_predicador,url,url_2;

    public String getUrl_2() {
        return url_2;
    }

    public void setUrl_2(String url_2) {
        this.url_2 = url_2;
    }

    public String getId_predicador() {
        return id_predicador;
    }

    public void setId_predicador(String id_predicador) {
        this.id_predicador = id_predicador;
    }

    public String getNombre_predicador() {
        return nombre_predicador;
    }

    public void setNombre_predicador(String nombre_predicador) {
        this.nombre_predicador = nombre_predicador;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getImagen() {
        return imagen;
    }

    public void setImagen(int imagen) {
        this.imagen = imagen;
    }


    /**
     * The int comes last here although it is declared first among the fields, so callers pass the
     * strings in the order id, name, url, url_2 and then the int.
     */
    public Predicadores(String id_predicador, String nombre_predicador,String url,String url_2, int imagen) {
        this.id_predicador = id_predicador;
        this.nombre_predicador = nombre_predicador;
        this.url = url;
        this.url_2 = url_2;
        this.imagen = imagen;
    }
}
