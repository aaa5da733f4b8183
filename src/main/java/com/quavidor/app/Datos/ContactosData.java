/*
 * Twelve Contactos records are added to the static raw list listaContactos by a static initializer
 * that runs once when the class is first loaded. Each call passes an uppercase role, a full name,
 * an email address and a drawable resource id, in that order, and the list keeps that insertion
 * order for its readers.
 */
package com.quavidor.app.Datos;

import com.quavidor.app.R;

import java.util.ArrayList;
import java.util.List;

public class ContactosData {

    //Lista principal del los items de contactos
    public static List listaContactos = new ArrayList();

    static {

        // The first three arguments are all Strings, so swapping role, name or email compiles
        // without error and only shows up as text in the wrong place.
        listaContactos.add(new Contactos("PROGRAMADOR", "MARCOS ANTONIO SERRANO","marcos.serrano@correo.example",R.drawable.david));

        listaContactos.add(new Contactos("PASTOR JR", "DR. RAÚL MENDOZA CASTILLO","raulmendoza@iglesia.example",R.drawable.pastorjr));

        listaContactos.add(new Contactos("DIRECTORA COLEGIO LUZ DE ISRAEL", "HNA. ELENA DE MORALES","elenademorales@iglesia.example",R.drawable.patriciaderivera));

        listaContactos.add(new Contactos("ASISTENTE CEO", "LIC. SOFÍA NAVARRO","sofianavarro@iglesia.example",R.drawable.thanyaescamilla));

        listaContactos.add(new Contactos("ASISTENTE PASTORAL", "PASTOR ANDRÉS MOLINA","andresmolina@iglesia.example",R.drawable.luisramirez));

        listaContactos.add(new Contactos("DIRECTOR CCM", "PASTOR TOMÁS VEGA","tomasvega@iglesia.example",R.drawable.jorgeaguirre));

        listaContactos.add(new Contactos("ALBERGUE INFANTIL", "PASTOR HÉCTOR RÍOS","hectorrios@iglesia.example",R.drawable.juliotorres));

        listaContactos.add(new Contactos("PROYECTO RETORNO", "HNO. PABLO CORTÉS","pablocortes@iglesia.example",R.drawable.manuelmejia));

        listaContactos.add(new Contactos("JÓVENES EN VICTORIA", "PASTOR ERNESTO SALINAS","ernestosalinas@iglesia.example",R.drawable.casamalhuapa));

        listaContactos.add(new Contactos("RADIO BAUTISTA", "HNO. MARIO ESTEBAN ROJAS","mariorojas@iglesia.example",R.drawable.alexhercules));

        listaContactos.add(new Contactos("LIBRERÍA LA FUENTE", "HNA. CLARA DE OSORIO","claradeosorio@iglesia.example",R.drawable.glendadelopez));

        listaContactos.add(new Contactos("GRUPO DE APOYO PASTORAL", "PASTOR FELIPE IBARRA","felipeibarra@iglesia.example",R.drawable.joseavalos));

    }
}
