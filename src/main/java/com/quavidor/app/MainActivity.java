/*
 * Opens the app on the main menu built from MainActivityDatos.lista. On every creation it
 * schedules two repeating daily broadcasts, one to CultoReceiver and one to
 * LocalNotificationReceiver. A tap is routed by row index to one fixed activity per row.
 * programarAlarma works out the next 6:00 and registers an inexact daily alarm for the receiver
 * class it is given.
 */
package com.quavidor.app;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.quavidor.app.Adapter.ListaArrayAdaptador;
import com.quavidor.app.BroadcastReceiver.CultoReceiver;
import com.quavidor.app.BroadcastReceiver.LocalNotificationReceiver;
import com.quavidor.app.Datos.MainActivityDatos;

import java.util.Calendar;

/**
 * The start: the main menu of MainActivityDatos, and the two daily notifications set going.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lista);
        ListView ls = (ListView) findViewById(R.id.lista);
        ls.setAdapter(new ListaArrayAdaptador(this, MainActivityDatos.lista));
        ls.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Positions follow MainActivityDatos.lista; the blog row has no screen.
                switch (position) {
                    // Rows past 6 match no case and do nothing.
                    case 0:
                        startActivity(new Intent(MainActivity.this, Online.class));
                        break;
                    case 1:
                        startActivity(new Intent(MainActivity.this, Sermones.class));
                        break;
                    case 2:
                        startActivity(new Intent(MainActivity.this, Noticias.class));
                        break;
                    case 4:
                        startActivity(new Intent(MainActivity.this, Recursos.class));
                        break;
                    case 5:
                        startActivity(new Intent(MainActivity.this, NuestraIglesia.class));
                        break;
                    case 6:
                        startActivity(new Intent(MainActivity.this, MasInformacion.class));
                        break;
                }
            }
        });

        // Both calls use request code 0, but their intents name different receiver classes, so
        // they give two distinct PendingIntents and two alarms. Running onCreate again replaces
        // each alarm instead of adding another.
        programarAlarma(CultoReceiver.class);
        programarAlarma(LocalNotificationReceiver.class);
    }

    /**
     * Sends the receiver a broadcast every day at 6:00, from the next 6:00 on.
     */
    private void programarAlarma(Class<?> receptor) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 6);
        calendar.set(Calendar.MINUTE, 0);
        // Only the hour and minute are set, so the seconds and milliseconds stay those of now. At
        // 7:30, 6:00 today is already past and moves to tomorrow; at 5:00 it stays today.
        if (calendar.before(Calendar.getInstance())) {
            calendar.add(Calendar.DATE, 1);
        }
        PendingIntent pendingIntent = PendingIntent.getBroadcast(this, 0, new Intent(this, receptor), PendingIntent.FLAG_UPDATE_CURRENT);
        AlarmManager alarmManager = (AlarmManager) getSystemService(ALARM_SERVICE);
        // setInexactRepeating lets the system shift delivery to batch alarms, and RTC_WAKEUP wakes
        // the device. The one-day interval counts from the first trigger.
        alarmManager.setInexactRepeating(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), AlarmManager.INTERVAL_DAY, pendingIntent);
    }
}
