/*
 * Keeps a static raw list of fourteen Lista entries for Bible school ministries and levels, each a
 * title, a long description and a drawable resource id, added once by a static initializer when
 * the class is first loaded. Entries are added in alphabetical order of title and readers get them
 * in that order. All texts, ages, floors and schedules are literal strings, so changing any of
 * them means editing the matching add call; nothing here is computed.
 */
package com.quavidor.app.Datos;

import com.quavidor.app.R;

import java.util.ArrayList;
import java.util.List;

public class MinisteriosEscuelaBiblica {

    //Lista de los ministerios de escuela biblica
    public static List listaBiblicaMinisterios = new ArrayList();

    static {

        // Each description is passed as one String; line breaks inside it come only from embedded
        // \n, as in the DepComUNI and Pre-Jóvenes entries.
        listaBiblicaMinisterios.add(new Lista("Bodega", "Somos un ministerio que sirve como apoyo a maestros y demás hermanos de nuestra Escuela Bíblica, cubriendo la entrega y recepción de materiales de limpieza y materiaes didácticos (Papelería)", R.drawable.bodega));

        // The schedules in these texts, Sunday 8:00 to 4:00 here and Saturday 2:00 to 5:00 pm in
        // the next entry, are plain text and are not tied to the service list in HorariosDatos.
        listaBiblicaMinisterios.add(new Lista("Capacitaciones Externas", "Este ministerio sirve a iglesias, misiones y otras denominaciones pues somos un ministerios interdenominacional, estamos ubicados en la 2da. planta del Edificio Ministerial, las capacitaciones se desarrollan los días domingos de 8:00 de la mañana a 4:00 de la tarde, capacitando así a maestros de escuela bíblica fundamentados en la palabra de Dios. La solicitud de estas capacitaciones son a travéz del sitio web de Escuela Bíblica.",R.drawable.capainterna));

        listaBiblicaMinisterios.add(new Lista("Capacitaciones Internas", "Somos un ministerio de poyo a nuestra Escuela Bíblica. Nuestro fin principal es capacitar a los hermanos que han sentido en su corazón el llamado a ser Maestros. Nuestro servicios son los días sábados de 2:00 a 5:00 pm. Además de apoyar a todos los niveles de la Escuela Bíblica en distintas actividades.",R.drawable.capainterna));

        listaBiblicaMinisterios.add(new Lista("Cuna", "Es el nivel de Escuela Bíblica donde comenzamos a sembrar la semilla a travéz de clases con ayudas audiovisuales, enseñando cursos infantiles además de interceder por cada uno de los niños que los padres nos encomiendan en cada culto", R.drawable.cuna));

        // The embedded \n splits this description into two paragraphs, the second starting with
        // the photography and apps duties.
        listaBiblicaMinisterios.add(new Lista("DepComUNI", "Es el encargado de mantener el sitio web de la Escuela Bíblica y de publicar las clases que se impartiran en cada uno de los niveles por medio de fotocopias y por la vía electrónica también. A su vez maneja la mayor parte del movimiento informático de Escuela Bíblica en bases de datos que van desde la información de los servidores hasta noticias y actividades. \nTambién es el encargado de tomar las fotografías de todos los eventos y es el desarrollador de todas las apps de la iglesia.", R.drawable.depcom));

        listaBiblicaMinisterios.add(new Lista("E.B. Sordos", "Somos una Escuela Bíblica que presenta el mensaje de Cristo a la persona sorda, y en su formación bíblica, que le conduzca a una estrecha relación personal con Dios. Tenemos el colos aqua, atendemos a todas las edades. Mascota niños: ovejita. Jovenes: logo carita (sordo)", R.drawable.sordos));

        listaBiblicaMinisterios.add(new Lista("Educación Especial","Somos un nivel en donde la palabra de Dios se aprende con métodos específicos de acorde a la edad y patología que la persona presenta, con materiales, herramientas y procedimientos que apoyen al niño en su educación.",R.drawable.especial));

        listaBiblicaMinisterios.add(new Lista("Estadístico", "Nuestra función es llevar un reporte estadístico de asistencia a los cultos de cuantos niños, maestros, servidores y conversiones hay en cada nivel de escuela bíblica, así mismo recoger la ofrenda que dan los niños y trasladarla hacia el templo. También llevamos el dato de cuanto aporta Escuela Bíblica con ofrenda a la iglesia.",R.drawable.estadistico));

        // The level age bands follow each other without gaps: Párvulos 4 to 5, Principiantes 6 and
        // 7, Primarios 8 to 9, Pre-Jóvenes 10 to 13; changing one bound may require adjusting its
        // neighbour's text.
        listaBiblicaMinisterios.add(new Lista("Párvulos", "Somos el nivel que atiende a los niños de 4 a 5 años siendo nuestro objetivo principal el sembra la semilla de la palabra de Dios en los niños de una forma creativa y alegre. Estamos ubicados en la segunda planta del edificio de Escuela Bíblica, nuestra mascota es el Oso y nuestro color oficial el Azul.", R.drawable.parvulos));

        // This description and the Principiantes one end in \n, so their text finishes with a line
        // break where the others do not.
        listaBiblicaMinisterios.add(new Lista("Pre-Jóvenes", "Es el nivel donde están los jóvenes de 10 años a 13 y nuestro color es el celeste. Formamos a los pre-jóvenes para que puedan adaptarse al culto y reciban el conocimiento de la palabra de Dios, basados en la Santa Biblia.\n", R.drawable.prejovenes));

        listaBiblicaMinisterios.add(new Lista("Pre-Párvulos", "Pre-párvulos es el primer nivel ubicado en el edificio de Escuela Bíblica, le servimos a los mas peques del edificio, por lo que necesitan mucho cuido por lo que necesitamos muchas hermanas servidoras, en miércoles, viernes y Domingo 4 pm, les esperamos.",R.drawable.preparvulos));

        listaBiblicaMinisterios.add(new Lista("Primarios", "Somos el nivel de color verde, estamos ubicados en la 4ta. planta del edificio de Escuela Bíblica. Tenemos niños de 8 a 9 años, nuestra misión es formar a nuestros niños en el conocimiento de la palabra de Dios, nuestra mascota es la tortuga, contamos además con un club para niños de 8 años en adelante, ven conócenos y será un placer atenderte.",R.drawable.primarios));

        listaBiblicaMinisterios.add(new Lista("Principiantes", "Es el nivel que trabaja con niños de 6 y 7 años, nuestra misión es crear niños capacitados para seguir el camino de nuestro Dios en un ambiente de mucha diversión y hermandad.\n", R.drawable.principiantes));

        // Last of the fourteen entries; a new one keeps the alphabetical order only if inserted at
        // the matching place among these calls rather than appended.
        listaBiblicaMinisterios.add(new Lista("Tribu de Leví","Nos encargamos de la logística, limpieza y seguridad dentro de la Escuela Bíblica.",R.drawable.tribudelevi));

    }

}
