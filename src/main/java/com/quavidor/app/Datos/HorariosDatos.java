/*
 * Static list of seven Horarios entries, Monday through Sunday, each pairing a day name with that
 * day's services and times as one text, added once at class load.
 */
package com.quavidor.app.Datos;

import java.util.ArrayList;
import java.util.List;

public class HorariosDatos {

    //Lista de los horarios de los cultos
    public static List listaHorarios = new ArrayList();

    static {

        listaHorarios.add(new Horarios("Lunes", "Familias en Victoria – 6:00 PM "));

        listaHorarios.add(new Horarios("Martes", "Torre de Oración – 6:00 PM "));

        // Days with two or more services join them in one string with a blank line between and a
        // trailing newline.
        listaHorarios.add(new Horarios("Miércoles", "Amaneciendo con Dios – 6:00 AM \n\nNoche de Amigos – 6:00 PM \n"));

        listaHorarios.add(new Horarios("Jueves", "Estudio Bíblico – 6:00 PM"));

        listaHorarios.add(new Horarios("Viernes", "Adoración y Milagros – 6:00 PM"));

        listaHorarios.add(new Horarios("Sábado", "Jóvenes en Victoria – 9:00 AM \n\nCulto de Milagros – 5:00 PM \n"));

        listaHorarios.add(new Horarios("Domingo", "Por la mañana: 7:00 AM, 9:00 AM, 11:00 AM \n\nPor la tarde: 2:00 PM, 4:00 PM \n"));


    }

}
