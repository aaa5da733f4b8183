/*
 * Posts a "Culto en vivo" notification announcing today's church service, but only when the
 * broadcast arrives while no connected network is available. onReceive asks isNetworkAvailable
 * first, then calls obtenerDia several times to pick the Spanish day name and the service text,
 * using the current hour on Sundays to name the next service time. The notification opens
 * MainActivity when tapped and is posted under id 1, with day and hour read from the system clock
 * at each receive.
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

import com.quavidor.app.MainActivity;
import com.quavidor.app.R;

import java.util.Calendar;

public class CultoReceiver extends BroadcastReceiver {

    /**
     * True only when the system reports an active network and that network is connected; no active
     * network at all gives false.
     */
    public boolean isNetworkAvailable(Context context) {
        ConnectivityManager cm = (ConnectivityManager)
                context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = cm.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected();
    }

    @Override
    public void onReceive(Context context, Intent intent) {

// With a connected network the empty branch runs and nothing is posted; all the work happens in
// the else branch.
if(isNetworkAvailable(context)){

        }else{

    Calendar calendar = Calendar.getInstance();
    // Because the id is 1 on every broadcast, each new notification replaces an earlier one with
    // that id still on screen.
    int MID = 1;
    long when = calendar.getTimeInMillis();

    NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

    Intent notificationIntent = new Intent(context,MainActivity.class);


    notificationIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
    // Request code 0 with FLAG_UPDATE_CURRENT reuses one pending intent across posts; CLEAR_TOP
    // finishes the activities above an existing MainActivity so the tap returns to it.
    PendingIntent pendingIntent = PendingIntent.getActivity(context,0,notificationIntent,PendingIntent.FLAG_UPDATE_CURRENT);



    Uri alarmSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
    String[] dias = {"Domingo","Lunes","Martes","Miércoles","Jueves","Viernes","Sábado"};

    String dia = "";

                // dias is ordered to match Calendar's SUNDAY (1) through SATURDAY (7), so each
                // branch takes the value minus one as index, e.g. Wednesday (4) gives dias[3],
                // "Miércoles".
                if(obtenerDia() == Calendar.SUNDAY){
                    dia = dias[0];
                }else if(obtenerDia() == Calendar.MONDAY){
                    dia = dias[1];
                }else if(obtenerDia() == Calendar.TUESDAY){
                    dia = dias[2];
                }else if(obtenerDia() == Calendar.WEDNESDAY){
                    dia = dias[3];
                }else if(obtenerDia() == Calendar.THURSDAY){
                    dia = dias[4];
                }else if(obtenerDia() == Calendar.FRIDAY){
                    dia = dias[5];
                }else if(obtenerDia() == Calendar.SATURDAY){
                    dia = dias[6];
                }

    // Both start empty; hora is only set in the Sunday case, and a day value of 0 matches no case,
    // leaving culto empty.
    String culto ="";
    String hora = "";


    // Texto del culto según el día de la semana (1 = domingo)
    switch(obtenerDia()){
        case Calendar.MONDAY: culto = "Hoy es " + dia +  " de Familias en Victoria. No te lo pierdas";
            break;
        case Calendar.TUESDAY: culto = "Hoy es " + dia +  " de Torre de Oración. No te lo pierdas";
            break;
        case Calendar.WEDNESDAY: culto = "Hoy es " + dia +  " de Amigos. No te lo pierdas" ;
            break;
        case Calendar.THURSDAY: culto = "Hoy es " + dia +  " de Estudio Bíblico. No te lo pierdas" ;
            break;
        case Calendar.FRIDAY: culto = "Hoy es " + dia +  " de Adoración y Milagros. No te lo pierdas" ;
            break;
        case Calendar.SATURDAY: culto = "Hoy es " + dia +  " de Milagros. No te lo pierdas" ;
            break;
        case Calendar.SUNDAY:

            // Picks the next Sunday service from the current hour, e.g. 10 gives "11 am". From 17
            // on no branch matches, hora stays empty and the text names no hour.
            if(Calendar.getInstance().get(Calendar.HOUR_OF_DAY) <= 7){
                hora = "7 am";
            }else if(Calendar.getInstance().get(Calendar.HOUR_OF_DAY) <= 9){
                hora = "9 am";
            }else if(Calendar.getInstance().get(Calendar.HOUR_OF_DAY) <= 11){
                hora = "11 am";
            }else if(Calendar.getInstance().get(Calendar.HOUR_OF_DAY) <= 14){
                hora = "2 pm";
            }else if(Calendar.getInstance().get(Calendar.HOUR_OF_DAY) <= 16){
                hora = "4 pm";
            }

            // trim drops the space left after "dominical" when hora is empty, e.g. at 18:00 the
            // text is "Culto dominical. No te lo pierdas".
            culto = ("Culto dominical " + hora).trim() + ". No te lo pierdas" ;
            break;
    }

    Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher);

    final NotificationCompat.Builder mNotifyBuilder = new NotificationCompat.Builder(context)
            .setTicker("Culto en vivo")
            .setContentTitle("Culto en vivo")
            .setContentText(culto)
            .setSound(alarmSound)
            .setAutoCancel(true)
            .setWhen(when)
            .setContentIntent(pendingIntent);

    // From Lollipop on, the launcher image becomes the large icon and logo_w the small one; older
    // versions get only the launcher icon as small icon.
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
     * Returns Calendar's DAY_OF_WEEK, 1 for Sunday to 7 for Saturday, read from the current time
     * at each call; 0 comes back only if reading the calendar throws.
     */
    public int obtenerDia(){

        int diaSemana = 0;

        try{

            Calendar calendar = Calendar.getInstance();
            diaSemana = calendar.get(Calendar.DAY_OF_WEEK);

        }catch(Exception ex){

            ex.printStackTrace();

        }

        return diaSemana;

    }//obtenerDia



}
