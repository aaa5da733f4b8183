/*
 * Seven Lista entries, each a title, a description and a drawable resource id, are added once by a
 * static initializer on first class load; the list keeps insertion order, so moving an add call
 * moves that entry for every reader of lista.
 */
package com.quavidor.app.Datos;

import com.quavidor.app.R;

import java.util.ArrayList;
import java.util.List;

public class MainActivityDatos {

    //Lista principal del los items del MainActivity
    public static List lista = new ArrayList();

    static
    {
        lista.add(new Lista("Online","Taber TV, Radio Bautista y demás contenido multimedia", R.drawable.online));

        lista.add(new Lista("Sermones","Descarga los sermon de nuestra iglesia", R.drawable.sermon));

        lista.add(new Lista("Noticias","Noticias sobre eventos de nuestra iglesia", R.drawable.noticias));

        lista.add(new Lista("Blog del Pastor Jr","Crónicas de un pastor", R.drawable.blog));

        lista.add(new Lista("La Biblia", "Herramientas para saber más de la fe", R.drawable.biblia));

        lista.add(new Lista("Nuestra iglesia","Información sobre iglesias filiales, ministerios de nuestra iglesia,etc", R.drawable.iglesia));

        lista.add(new Lista("Más información", "Información sobre la aplicación y nuestra iglesia", R.drawable.about));

    }



}
