/*
 * Builds, once at class initialization, a shared list of Lista entries, each made from a title
 * string, a description string and an Android resource id for its image. The static block appends
 * entries in call order and nothing here reorders them. Readers get raw Object elements back and
 * must cast them to Lista.
 */
package com.quavidor.app.Datos;

import com.quavidor.app.R;

import java.util.ArrayList;
import java.util.List;

public class MinisteriosExternosDatos {
    /**
     * Public, static and not final: every reader shares this one list, and any code may add to it,
     * remove from it or replace it after the static block has filled it.
     */
    public static List listaExternos = new ArrayList();
    static{
        // Titles are added in alphabetical order and nothing sorts the list later, so a new entry
        // must be placed by hand at its spot; descriptions are split into concatenated literals
        // only for line length.
        MinisteriosExternosDatos.listaExternos.add(new Lista("Abogados Por Jesucristo"
                ,"Somos un ministerio de ayuda social, en apoyo a siglo XXI. Nuestro trabajo" +
                " se divide en dos áreas: a) Asesoría legal:Se imparte asistencia a todo" +
                " aquel miembro de la congregación que atraviesa un problema legal," +
                " asimismo realizamos matrimonios civiles completamente \"gratis\" y" +
                " trabajos notariales. b)Evangelismo: Pertenece a los ejércitos de Jesucristo" +
                " presentando el plan de la salvación en las diferentes poblaciones del país."
                ,R.mipmap.ic_launcher));
        // An empty description paired with R.mipmap.ic_launcher marks an entry with no text or
        // image of its own; seven of the thirteen entries follow this pattern.
        MinisteriosExternosDatos.listaExternos.add(new Lista("Albergue Infantil"
                ,""
                ,R.mipmap.ic_launcher));
        MinisteriosExternosDatos.listaExternos.add(new Lista("Alcohólicos Anónimos"
                ,""
                ,R.mipmap.ic_launcher));
        // The only entry in this list with its own drawable; all others use R.mipmap.ic_launcher.
        MinisteriosExternosDatos.listaExternos.add(new Lista("Alfabetización"
                ,"Los horarios de las clases son los días lunes y martes de 5:30 a 7:30, " +
                "coordinadora Hna. Rosa Méndez"
                ,R.drawable.alfabetizacion));
        MinisteriosExternosDatos.listaExternos.add(new Lista("Brigada Médica"
                ,""
                ,R.mipmap.ic_launcher));
        MinisteriosExternosDatos.listaExternos.add(new Lista("Escuelas (Operación Jesucristo)"
                ,""
                ,R.mipmap.ic_launcher));
        MinisteriosExternosDatos.listaExternos.add(new Lista("La red (Costura)"
                ,""
                ,R.mipmap.ic_launcher));
        MinisteriosExternosDatos.listaExternos.add(new Lista("Ministerio José"
                ,"Para saber cuales son las rutas de buses del Ministerio José que " +
                "transportan a los hermanos a la iglesia y de regreso visitar el " +
                "siguiente sitio: http://www.escuelabiblica.example/rutas"
                ,R.mipmap.ic_launcher));
        // Long texts are one string joined with +, so each literal has to start or end with a
        // space where words meet.
        MinisteriosExternosDatos.listaExternos.add(new Lista("Neuróticos Anónimos"
                ,"Neuróticos anónimos es un grupo de apoyo que al igual que Alcohólicos " +
                "Anónimos buscan el mermar un mal dentro de la persona, en este caso se " +
                "trata de la neurosis. Si asiste a sus sesiones, el ministerio le puede explicar más. "+
                "Los horarios de neuróticos anónimos son los siguientes: Lunes y Martes de 5:00 p.m. " +
                "a 8:00 p.m. Jueves de 5:00 p.m. a 8:00 p.m. Sábados de 2:00 p.m. a 5:00 p.m. En el "+
                "edificio ministerial, tercera planta, en frente de Canal 17."
                ,R.mipmap.ic_launcher));
        MinisteriosExternosDatos.listaExternos.add(new Lista("Pan Y Chocolate"
                ,"El ministerio Pan y Chocolate sale a las calles de San Salvador todos los lunes, " +
                "miércoles y viernes después de los respectivos cultos."
                ,R.mipmap.ic_launcher));
        MinisteriosExternosDatos.listaExternos.add(new Lista("Penales Y Bartolinas"
                ,""
                ,R.mipmap.ic_launcher));
        MinisteriosExternosDatos.listaExternos.add(new Lista("Rescate 911"
                ,"Consiste en la entrega de viveres como frijoles, arroz, sopas, leche y" +
                " otros a mas de 180 ancianos cada domingo ademas de ello se les entrega un" +
                " vale de almuerzo que lo proporciona nuestra iglesia"
                ,R.mipmap.ic_launcher));
        MinisteriosExternosDatos.listaExternos.add(new Lista("Retorno"
                ,""
                ,R.mipmap.ic_launcher));
    }
}
