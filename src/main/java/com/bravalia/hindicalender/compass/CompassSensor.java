/*
 * Computes a compass azimuth in degrees from the accelerometer and the magnetometer. start
 * registers this object for both sensors and stop unregisters it. Each event smooths the matching
 * reading into gravity or geomagnetic and rebuilds the rotation matrix from both. When that
 * succeeds, it pushes the azimuth, wrapped into 0 to 360, to the listener. The filtered arrays
 * persist across events, so each reading combines with the latest smoothed values of the other
 * sensor.
 */
package com.bravalia.hindicalender.compass;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.util.Log;

public class CompassSensor implements SensorEventListener {

    private SensorManager sensorManager;
    private Sensor accelerometer;
    private Sensor magnetometer;

    private float[]	gravity		= new float[3];
    private float[]	geomagnetic	= new float[3];
    private float[]	rotationMatrix	= new float[9];

    private float[]	remappedMatrix	= new float[9];
    private float azimuth;


    private float declination;

    private OnAzimuthListener listener;

    public CompassSensor(Context context) {
        sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        magnetometer = sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);
    }

    public void setListener(OnAzimuthListener listener) {
        this.listener = listener;
    }

    public void start() {
        // Both registrations use the same rate; stop removes this listener from every sensor at
        // once.
        sensorManager.registerListener(this, accelerometer, SensorManager.SENSOR_DELAY_GAME);
        sensorManager.registerListener(this, magnetometer, SensorManager.SENSOR_DELAY_GAME);
    }

    public void stop() {
        sensorManager.unregisterListener(this);
    }

    // low-pass filter weight for the previous sensor reading
    final float alpha = (float) 0.97;


    /**
     * With 0.97, each reading moves the filtered value by 3% of the difference: starting from 0, a
     * reading of 10 gives 0.3.
     */
    public void onSensorChanged(final SensorEvent event) {

        // Events from both sensors write the shared arrays and the azimuth, so updates are
        // serialized on this object.
        synchronized (this) {
            if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {

                gravity[0] = alpha * gravity[0] + (1 - alpha) * event.values[0];
                gravity[1] = alpha * gravity[1] + (1 - alpha) * event.values[1];
                gravity[2] = alpha * gravity[2] + (1 - alpha) * event.values[2];
                Log.e("CompassACCELEROMETER ",Float.toString(gravity[0]));
                Log.e("CompassACCELEROMETER ",Float.toString(gravity[1]));
                Log.e("CompassACCELEROMETER ",Float.toString(gravity[2]));
            }
            if (event.sensor.getType() == Sensor.TYPE_MAGNETIC_FIELD) {
                geomagnetic[0] = alpha * geomagnetic[0] + (1 - alpha) * event.values[0];
                geomagnetic[1] = alpha * geomagnetic[1] + (1 - alpha) * event.values[1];
                geomagnetic[2] = alpha * geomagnetic[2] + (1 - alpha) * event.values[2];
                Log.e("CompassMagnetic ",Float.toString(event.values[0]));
                Log.e("CompassMagnetic ",Float.toString(event.values[0]));
                Log.e("CompassMagnetic ",Float.toString(event.values[0]));
            }

            // Both arrays start at zero, so getRotationMatrix returns false and no azimuth is sent
            // until enough filtered gravity has built up.
            boolean success = SensorManager.getRotationMatrix(rotationMatrix, remappedMatrix, gravity, geomagnetic);
            if (success) {
                float[] orientation = new float[3];
                SensorManager.getOrientation(rotationMatrix, orientation);
                Log.d("Compass","azimuth (rad):  " + azimuth);
                // orientation[0] is in radians from -π to π. For example, -90 degrees becomes (-90
                // + 0 + 360) % 360 = 270 with zero declination.
                azimuth = (float) Math.toDegrees(orientation[0]);
                azimuth = (azimuth + declination + 360) % 360;
                Log.d("Compass","azimuth (deg):  " + azimuth);

                if (listener != null) {
                    listener.onAzimuthChanged(azimuth);
                }
            }
        }
    }

    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    public interface OnAzimuthListener {
        void onAzimuthChanged(float azimuth);
    }
}
