/*
 * Holds one shift that needs servers as four strings, set once in the constructor and read through
 * getters. The constructor order is id, ministerio, mes, turno, and DetalleAdapter displays
 * getTurno.
 */
package com.quavidor.app.Datos;

/**
 * Un turno que necesita servidores; id es el id_registro del servidor.
 */
public class NecesidadServidores {

    private String id;
    private String ministerio;
    private String mes;
    private String turno;

    public NecesidadServidores(String id, String ministerio, String mes, String turno) {
        this.id = id;
        this.ministerio = ministerio;
        this.mes = mes;
        this.turno = turno;
    }

    public String getId() {
        return id;
    }

    public String getMinisterio() {
        return ministerio;
    }

    public String getMes() {
        return mes;
    }

    public String getTurno() {
        return turno;
    }
}
