/*
 * Fills two lists on one screen from static data: contacts through ContactosArrayAdapter and
 * service times through HorarioArrayAdapter. Neither list has a click handler.
 */
package com.quavidor.app;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ListView;

import com.quavidor.app.Adapter.ContactosArrayAdapter;
import com.quavidor.app.Adapter.HorarioArrayAdapter;
import com.quavidor.app.Datos.ContactosData;
import com.quavidor.app.Datos.HorariosDatos;

/**
 * The church's contacts and its service times.
 */
public class MasInformacion extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must define both listaContactos and listaHorarios. findViewById returns null
        // for a missing id, and the setAdapter call would then throw.
        setContentView(R.layout.activity_mas_informacion);
        ListView contactos = (ListView) findViewById(R.id.listaContactos);
        contactos.setAdapter(new ContactosArrayAdapter(this, ContactosData.listaContactos));
        ListView horarios = (ListView) findViewById(R.id.listaHorarios);
        horarios.setAdapter(new HorarioArrayAdapter(this, HorariosDatos.listaHorarios));
    }
}
