/*
 * Stores one contact as three strings and an int imagen, fixed in the constructor and read through
 * getters. Nothing is checked, so null or empty values pass straight through.
 */
package com.quavidor.app.Datos;

/**
 * Un contacto de la iglesia: puesto, nombre, correo e imagen.
 */
public class Contactos {

    private String posicion;
    private String nombre;
    private String email;
    private int imagen;

    public Contactos(String posicion, String nombre, String email, int imagen) {
        this.posicion = posicion;
        this.nombre = nombre;
        this.email = email;
        this.imagen = imagen;
    }

    public String getPosicion() {
        return posicion;
    }

    public String getNombre() {
        return nombre;
    }

    public int getImagen() {
        return imagen;
    }
}
