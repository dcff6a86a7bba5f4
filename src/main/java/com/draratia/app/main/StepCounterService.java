/*
 * Runs step counting in a service. onCreate subscribes to the step detector when the device has
 * one, and every sensor event adds one step through the StepCounter from AppContext.
 * onStartCommand moves the service to the foreground with a low-importance notification and asks
 * to be restarted if killed. onDestroy removes the sensor subscription.
 */
package com.draratia.app.main;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Build;
import android.os.IBinder;

import app.AppContext;
import app.step.counter.StepCounter;

import com.draratia.app.R;

/**
 * The step counting service that the splash starts; it keeps running in the foreground with a
 * notification and adds each step of the device's step detector to the step counter.
 */
public class StepCounterService extends Service implements SensorEventListener {
    /**
     * Used both as the notification channel's id and for the builder.
     */
    private static final String CHANNEL = "step_counter";

    @Override
    public void onCreate() {
        super.onCreate();
        SensorManager sensors = (SensorManager) getSystemService(SENSOR_SERVICE);
        Sensor detector = sensors.getDefaultSensor(Sensor.TYPE_STEP_DETECTOR);
        // Without a step detector the service still runs but never counts a step.
        if (detector != null) {
            sensors.registerListener(this, detector, SensorManager.SENSOR_DELAY_NORMAL);
        }
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        // The step detector reports one event per step.
        AppContext.getInstance().createInstance(StepCounter.class).addSteps(1);
    }

    /**
     * Accuracy changes are ignored; only the arrival of an event matters.
     */
    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    @Override
    public void onDestroy() {
        ((SensorManager) getSystemService(SENSOR_SERVICE)).unregisterListener(this);
        super.onDestroy();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Notification.Builder builder;
        // Notification channels exist from API 26 on; older versions use the builder without a
        // channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager manager = getSystemService(NotificationManager.class);
            // Creating a channel that already exists with the same values changes nothing, so this
            // can run on every start.
            manager.createNotificationChannel(new NotificationChannel(CHANNEL,
                    getString(R.string.step_counter_channel), NotificationManager.IMPORTANCE_LOW));
            builder = new Notification.Builder(this, CHANNEL);
        } else {
            builder = new Notification.Builder(this);
        }
        Notification notification = builder.setSmallIcon(R.drawable.ic_jibu_x)
                .setContentTitle(getString(R.string.step_counter_channel))
                .build();
        // The foreground notification id must not be 0; 1 is used.
        startForeground(1, notification);
        // START_STICKY has the system restart the service after it is killed, possibly with a null
        // intent, which is not read here.
        return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Binding is not supported, so clients can only start the service.
        return null;
    }
}
