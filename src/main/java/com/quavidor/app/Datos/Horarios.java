package com.quavidor.app.Datos;

/**
 * Los cultos de un día de la semana.
 */
public class Horarios {

    private String dia;
    private String detalle;

    /**
     * dia and detalle are stored as passed, with no checks.
     */
    public Horarios(String dia, String detalle) {
        this.dia = dia;
        this.detalle = detalle;
    }

    public String getDia() {
        return dia;
    }

    public String getDetalle() {
        return detalle;
    }
}
