/*
 * Keeps one Bible school class record as plain strings, fixed at construction and read through
 * getters. Nothing is parsed, so periodo and fecha_creacion keep whatever format they arrived in.
 */
package com.quavidor.app.Datos;

/**
 * Una clase de Escuela Bíblica; ruta es el camino del archivo en el servidor.
 */
public class ClasesEscuelaBiblica {

    private String id;
    private String nom_ministerio;
    private String periodo;
    private String ruta;
    private String fecha_creacion;

    /**
     * The arguments come in the order id, nom_ministerio, periodo, ruta, fecha_creacion. Swapping
     * two of them still compiles but fills the wrong fields.
     */
    public ClasesEscuelaBiblica(String id, String nom_ministerio, String periodo, String ruta, String fecha_creacion) {
        this.id = id;
        this.nom_ministerio = nom_ministerio;
        this.periodo = periodo;
        this.ruta = ruta;
        this.fecha_creacion = fecha_creacion;
    }

    public String getNom_ministerio() {
        return nom_ministerio;
    }

    public String getPeriodo() {
        return periodo;
    }

    public String getRuta() {
        return ruta;
    }

    public String getFecha_creacion() {
        return fecha_creacion;
    }
}
