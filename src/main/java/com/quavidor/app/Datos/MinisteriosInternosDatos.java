/*
 * Builds, once at class initialization, a shared list of seventeen Lista entries, each with a
 * title, a description and an Android image resource id. Entries are appended in call order, which
 * keeps their titles alphabetical; readers cast each raw element to Lista.
 */
package com.quavidor.app.Datos;

import com.quavidor.app.R;

import java.util.ArrayList;
import java.util.List;

public class MinisteriosInternosDatos {
    /**
     * Filled only by the static block below, which runs before any access to this field completes;
     * the field is public and not final, so other code can still change or replace it.
     */
    public static List lista = new ArrayList();
    static{
        // The qualified name used here is the same field as the bare name; a new entry has to go
        // at its alphabetical place, since nothing sorts the list later.
        MinisteriosInternosDatos.lista.add(new Lista("Acomodación"
                ,"Somos un equipo ministerial conformado por hijos de Dios, " +
                "Bautizados, miembros del Quavidor Biblico Bautista, que hemos " +
                "tomado la decisión por nosotros mismos de servir en el ministerio " +
                "de acomodación de la iglesia."
                ,R.drawable.acomodacion));
        // Nine entries have an empty description, and each of them uses R.mipmap.ic_launcher;
        // thirteen of the seventeen share that icon.
        MinisteriosInternosDatos.lista.add(new Lista("Bautisterio"
                ,""
                ,R.mipmap.ic_launcher));
        MinisteriosInternosDatos.lista.add(new Lista("Bezaleel"
                ,"Exodo 31.6 El ministerio Bezaleel consiste en la asistencia a invitados" +
                " especiales y a nuestra mesa pastoral, manejo del centro de información " +
                "y repartición de víveres a más de 180 ancianos los domingos, además de " +
                "apoyar incondicionalmente todas las actividades de nuestra iglesia junto " +
                "con esto la parte esencial de nuestra iglesia tenemos evangelismo sábado y domingo."
                ,R.mipmap.ic_launcher));
        MinisteriosInternosDatos.lista.add(new Lista("Cafetería Kibbutz"
                ,""
                ,R.mipmap.ic_launcher));
        // Shares R.drawable.canal17 with the first entry of OnlineDatos, so changing that resource
        // changes both entries' image.
        MinisteriosInternosDatos.lista.add(new Lista("Canal 17"
                ,"Canal 17, predicación continua las 24 horas. Un canal cristiano cuyo " +
                "objetivo es predicar la palabra hasta lo ultimo de la tierra."
                ,R.drawable.canal17));
        MinisteriosInternosDatos.lista.add(new Lista("Centro de Informacion"
                ,"Consiste en la asistencia personalizada de los hermanos de nuestra iglesia " +
                "dándoles la mejor y precisa información acerca de las actividades y diferentes " +
                "áreas que comprende nuestra iglesia."
                ,R.mipmap.ic_launcher));
        MinisteriosInternosDatos.lista.add(new Lista("Clínica"
                ,"Dra. Lucía Herrera de Campos El Ministerio cuenta con Servicio de Asistencia Médica," +
                " de ginecología,oncología, pediatría, psiquiatría, Otorrinolaringología,medicina" +
                " interna, medicina general, así como atención de enfermería, todos los días de la semana" +
                " en horas de culto."
                ,R.mipmap.ic_launcher));
        MinisteriosInternosDatos.lista.add(new Lista("Consejería"
                ,""
                ,R.mipmap.ic_launcher));
        MinisteriosInternosDatos.lista.add(new Lista("Diáconos y Diaconisas"
                ,""
                ,R.mipmap.ic_launcher));
        MinisteriosInternosDatos.lista.add(new Lista("Jóvenes En Victoria"
                ,"Revolucionando El Salvador con una Juventud Diferente, Jóvenes en Victoria " +
                "tiene la misión de evangelizar a los jóvenes de nuestro país y recibirlos " +
                "con manos abiertas en la mega capilla del edificio Gamaliel y capilla Rey David."
                ,R.drawable.jev));
        MinisteriosInternosDatos.lista.add(new Lista("Librería"
                ,""
                ,R.mipmap.ic_launcher));
        MinisteriosInternosDatos.lista.add(new Lista("Mujeres De Valor"
                ,""
                ,R.mipmap.ic_launcher));
        MinisteriosInternosDatos.lista.add(new Lista("Parqueo"
                ,""
                ,R.mipmap.ic_launcher));
        // Same title and drawable as the second entry of OnlineDatos but a different description,
        // so the two must be edited separately.
        MinisteriosInternosDatos.lista.add(new Lista("Radio Bautista"
                ,"24 horas de predicació continua, desde El Salvador para el mundo, " +
                "otro medio del QUAVIDOR BIBLICO BAUTISTA AMIGOS DE ISRAEL CENTRAL"
                ,R.drawable.radiobautista));
        MinisteriosInternosDatos.lista.add(new Lista("Seguridad Externa"
                ,""
                ,R.mipmap.ic_launcher));
        MinisteriosInternosDatos.lista.add(new Lista("Seguridad Interna"
                ,""
                ,R.mipmap.ic_launcher));
        // Last entry; appending after it keeps the alphabetical order only if the new title sorts
        // after this one.
        MinisteriosInternosDatos.lista.add(new Lista("Torre Fuerte"
                ,"El Ministerio Torre Fuerte se encarga de la limpieza en general de la iglesia."
                ,R.mipmap.ic_launcher));
    }
}
