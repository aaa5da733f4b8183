/*
 * Keeps one highlighted server entry as four strings fixed in the constructor. They are stored
 * exactly as received, with no parsing of mes or turno, so getters return the raw text.
 */
package com.quavidor.app.Datos;

/**
 * Un servidor destacado del mes, como lo envía el servidor.
 */
public class MejoresServidores {

    private String nombre;
    private String ministerio;
    private String mes;
    private String turno;

    public MejoresServidores(String nombre, String ministerio, String mes, String turno) {
        this.nombre = nombre;
        this.ministerio = ministerio;
        this.mes = mes;
        this.turno = turno;
    }

    public String getNombre() {
        return nombre;
    }

    public String getMinisterio() {
        return ministerio;
    }

    public String getTurno() {
        return turno;
    }
}
