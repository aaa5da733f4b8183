/*
 * Posts a daily-proverb notification when the broadcast arrives without a connected network,
 * linking to the chapter numbered by today's day of the month. onReceive checks
 * isNetworkAvailable, then reads the day through obtenerNumeroDia twice, once for the intent extra
 * and once for the title, and builds a notification whose tap opens CapituloIndividual with that
 * chapter and id_libro "20".
 */
package com.quavidor.app.BroadcastReceiver;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.support.v4.app.NotificationCompat;

import com.quavidor.app.CapituloIndividual;
import com.quavidor.app.R;

import java.util.Calendar;

public class LocalNotificationReceiver extends BroadcastReceiver {

    Context contexto;

    /**
     * Used as the notification id; it starts at 0 and onReceive adds one after each post made by
     * this same instance.
     */
    int MID = 0;

    public boolean isNetworkAvailable(Context context) {
        ConnectivityManager cm = (ConnectivityManager)
                context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = cm.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected();
    }

    @Override
    public void onReceive(Context context, Intent intent) {

        if(isNetworkAvailable(context)){

        }else{

    Calendar calendar = Calendar.getInstance();
    long when = calendar.getTimeInMillis();

    NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

    // Abre el capítulo de Proverbios correspondiente al día del mes
    Intent notificationIntent = new Intent(context,CapituloIndividual.class);
    // The day of month, 1 to 31, is sent as a String, e.g. the 14th gives "14"; a failed read
    // would send "0".
    notificationIntent.putExtra("capitulo",""+obtenerNumeroDia());
    notificationIntent.putExtra("id_libro","20");

    notificationIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
    // Request code 0 with FLAG_UPDATE_CURRENT makes a still-pending intent take today's extras, so
    // tapping the new notification opens today's chapter rather than an earlier day's.
    PendingIntent pendingIntent = PendingIntent.getActivity(context,0,notificationIntent,PendingIntent.FLAG_UPDATE_CURRENT);



    Uri alarmSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

    Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher);


    final NotificationCompat.Builder mNotifyBuilder = new NotificationCompat.Builder(context)
            .setTicker("Proverbio del día")
            .setContentTitle("Proverbio " + obtenerNumeroDia())
            .setContentText("Lea el proverbio del día")
            .setSound(alarmSound)
            .setAutoCancel(true)
            .setWhen(when)
            .setContentIntent(pendingIntent);

    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
        mNotifyBuilder.setLargeIcon(bitmap);
        mNotifyBuilder.setSmallIcon(R.drawable.logo_w);
    } else {
        mNotifyBuilder.setSmallIcon(R.mipmap.ic_launcher);
    }



    notificationManager.notify(MID, mNotifyBuilder.build());

    MID++;

        }//if

    }//onReceive

    /**
     * Returns DAY_OF_MONTH, 1 to 31, for the current time; 0 only if reading the calendar throws.
     */
    public int obtenerNumeroDia(){

        int numeroDia = 0;

        try{

            Calendar calendar = Calendar.getInstance();
            numeroDia = calendar.get(Calendar.DAY_OF_MONTH);

        }catch(Exception ex){

            ex.printStackTrace();

        }

        return numeroDia;

    }//obtenerNumeroDia



}
