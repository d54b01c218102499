// Stand-in for the app builder's AccelerometerSensor: the latest reading of the phone's
// accelerometer.
package com.google.appinventor.components.runtime;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

public class AccelerometerSensor implements Component, SensorEventListener {
   private final Form form;
   private float xAccel;
   private float yAccel;

   public AccelerometerSensor(ComponentContainer container) {
      form = container.$form();
      SensorManager sensors = (SensorManager)form.getSystemService(Context.SENSOR_SERVICE);
      Sensor accelerometer = sensors.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
      if (accelerometer != null) {
         sensors.registerListener(this, accelerometer, SensorManager.SENSOR_DELAY_NORMAL);
         form.registerForOnDestroy(() -> sensors.unregisterListener(this));
      }
   }

   @Override
   public HandlesEventDispatching getDispatchDelegate() {
      return form;
   }

   @Override
   public void onSensorChanged(SensorEvent event) {
      // This stub only stores the reading; App Inventor's component also raises
      // AccelerationChanged with the new values.
      xAccel = event.values[0];
      yAccel = event.values[1];
   }

   @Override
   public void onAccuracyChanged(Sensor sensor, int accuracy) {}

   public float XAccel() {
      return xAccel;
   }

   public float YAccel() {
      return yAccel;
   }
}
