/*
 * Tests the two daily broadcasts. MainActivity schedules two repeating alarms, and CultoReceiver
 * and LocalNotificationReceiver post notifications only when the ConnectivityManager reports no
 * active network. ahora shifts the default time zone so that the current instant reads as a chosen
 * weekday and hour, and restaurar puts the saved zone back after each test. culto runs
 * CultoReceiver once and returns the text of the newest notification, so one test can check
 * several day and hour cases in a row.
 */
package com.quavidor.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;

import com.quavidor.app.BroadcastReceiver.CultoReceiver;
import com.quavidor.app.BroadcastReceiver.LocalNotificationReceiver;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.SimpleTimeZone;
import java.util.TimeZone;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

@RunWith(RobolectricTestRunner.class)
public class NotificacionesTest {

    /**
     * The zone is saved when the test instance is built, before any ahora call, so restaurar can
     * undo it.
     */
    private final TimeZone zona = TimeZone.getDefault();
    private final Context context = RuntimeEnvironment.getApplication();

    @After
    public void restaurar() {
        TimeZone.setDefault(zona);
    }

    /** Makes the local time now this weekday and hour, through the default time zone's offset. */
    private static void ahora(int diaSemana, int hora) {
        // Both calendars hold the same instant, objetivo's fields are moved in UTC, and the
        // difference becomes the zone offset. At Monday 10:00 UTC, asking for Wednesday 12 gives
        // Wednesday 12:30, an offset of 50 hours 30 minutes, so local time reads Wednesday 12:30.
        Calendar utc = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        Calendar objetivo = (Calendar) utc.clone();
        // DAY_OF_WEEK moves within the calendar's current week, so the offset can be negative and
        // several days long, which still fits in an int.
        objetivo.set(Calendar.DAY_OF_WEEK, diaSemana);
        objetivo.set(Calendar.HOUR_OF_DAY, hora);
        // Minute 30 keeps the local time in the middle of the chosen hour.
        objetivo.set(Calendar.MINUTE, 30);
        TimeZone.setDefault(new SimpleTimeZone((int) (objetivo.getTimeInMillis() - utc.getTimeInMillis()), "prueba"));
    }

    private void sinRed() {
        // Having no active network is the condition under which both receivers post.
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
    }

    private List<Notification> notificaciones() {
        return shadowOf((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
    }

    private String texto(Notification notificacion) {
        return notificacion.extras.getCharSequence(Notification.EXTRA_TEXT).toString();
    }

    private String culto() {
        new CultoReceiver().onReceive(context, new Intent());
        List<Notification> todas = notificaciones();
        // The last entry is read so that repeated calls within one test check the newest text.
        return texto(todas.get(todas.size() - 1));
    }

    @Test
    public void startSchedulesBothDailyAlarmsDeliveredToTheirReceivers() throws Exception {
        Robolectric.setupActivity(MainActivity.class);
        List<ShadowAlarmManager.ScheduledAlarm> alarmas = shadowOf((AlarmManager) context.getSystemService(Context.ALARM_SERVICE)).getScheduledAlarms();
        // Exactly two alarms, each repeating every AlarmManager.INTERVAL_DAY.
        assertEquals(2, alarmas.size());
        List<String> receptores = new ArrayList<>();
        // The network is removed before sending, so that each receiver actually posts and two
        // notifications can be counted afterwards.
        sinRed();
        for (ShadowAlarmManager.ScheduledAlarm alarma : alarmas) {
            assertEquals(AlarmManager.INTERVAL_DAY, alarma.getIntervalMs());
            PendingIntent operacion = alarma.operation;
            assertTrue(shadowOf(operacion).isBroadcastIntent());
            receptores.add(shadowOf(operacion).getSavedIntent().getComponent().getClassName());
            operacion.send();
        }
        // Idling the main looper lets the sent broadcasts reach their receivers before the
        // notifications are counted.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(receptores.contains(CultoReceiver.class.getName()));
        assertTrue(receptores.contains(LocalNotificationReceiver.class.getName()));
        assertEquals(2, notificaciones().size());
    }

    @Test
    public void cultoReceiverPostsTheDaysServiceOnlyWithoutConnection() {
        // With the default network present, nothing is posted.
        new CultoReceiver().onReceive(context, new Intent());
        assertTrue(notificaciones().isEmpty());

        sinRed();
        // Wednesday at 12:30 local time must give the Wednesday service text.
        ahora(Calendar.WEDNESDAY, 12);
        assertEquals("Hoy es Miércoles de Amigos. No te lo pierdas", culto());
        Notification notificacion = notificaciones().get(0);
        assertEquals("Culto en vivo", notificacion.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        // Tapping the notification opens MainActivity.
        assertEquals(MainActivity.class.getName(), shadowOf(notificacion.contentIntent).getSavedIntent().getComponent().getClassName());
    }

    @Test
    public void cultoReceiverDayAndHourRules() {
        sinRed();
        ahora(Calendar.SATURDAY, 8);
        assertEquals("Hoy es Sábado de Milagros. No te lo pierdas", culto());
        // On Sunday the text depends on the hour: 6 names the 7 am service, 10 the 11 am one, 16
        // the 4 pm one, and 17 names no hour.
        ahora(Calendar.SUNDAY, 6);
        assertEquals("Culto dominical 7 am. No te lo pierdas", culto());
        ahora(Calendar.SUNDAY, 10);
        assertEquals("Culto dominical 11 am. No te lo pierdas", culto());
        ahora(Calendar.SUNDAY, 16);
        assertEquals("Culto dominical 4 pm. No te lo pierdas", culto());
        ahora(Calendar.SUNDAY, 17);
        assertEquals("Culto dominical. No te lo pierdas", culto());
    }

    @Test
    public void proverbOfTheDayOpensTodaysChapterOnlyWithoutConnection() {
        new LocalNotificationReceiver().onReceive(context, new Intent());
        assertTrue(notificaciones().isEmpty());

        sinRed();
        new LocalNotificationReceiver().onReceive(context, new Intent());
        // The title and the chapter both follow today's day of the month, and book 20 is
        // Proverbios, as BibliaTest shows.
        int dia = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
        Notification notificacion = notificaciones().get(0);
        assertEquals("Proverbio " + dia, notificacion.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        Intent abre = shadowOf(notificacion.contentIntent).getSavedIntent();
        assertEquals(CapituloIndividual.class.getName(), abre.getComponent().getClassName());
        // Both extras are strings, in line with the Bible classes, which keep ids and chapters as
        // text.
        assertEquals("20", abre.getStringExtra("id_libro"));
        assertEquals("" + dia, abre.getStringExtra("capitulo"));
    }
}
