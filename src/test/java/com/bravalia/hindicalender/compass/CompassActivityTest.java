/*
 * Feeds fake accelerometer and magnetometer readings to CompassActivity and checks the direction
 * text and the dial rotation. A second test calls CompassDirection directly to check where the
 * eight compass sectors begin and end. The sensors must be registered with the shadow
 * SensorManager before the activity is built, so that the activity can find them and register its
 * listeners.
 */
package com.bravalia.hindicalender.compass;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.widget.TextView;

import com.urdu.besturducalendar.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;

@RunWith(RobolectricTestRunner.class)
public class CompassActivityTest {

    @Test
    public void sensorHeadingShowsItsDirectionAndTurnsTheDial() {
        ShadowSensorManager sensors = shadowOf((SensorManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.SENSOR_SERVICE));
        Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        Sensor magnetometer = ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD);
        sensors.addSensor(accelerometer);
        sensors.addSensor(magnetometer);
        CompassActivity a = Robolectric.buildActivity(CompassActivity.class).setup().get();

        // lying flat, the top edge pointing 100.5 degrees east of magnetic north
        double heading = Math.toRadians(100.5);
        // With gravity along +z, as when the phone lies flat, a horizontal field of (-30·sin h,
        // 30·cos h) places magnetic north so that the azimuth is h, here 100.5 degrees; -40 is the
        // vertical part.
        float[] field = {(float) (-30 * Math.sin(heading)), (float) (30 * Math.cos(heading)), -40};
        // The same pair of readings is sent 400 times, and only the state after the last pair is
        // checked.
        for (int i = 0; i < 400; i++) {
            sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder(accelerometer, new float[]{0, 0, 9.81f}).build());
            sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder(magnetometer, field).build());
        }

        // The heading 100.5 is shown as 100, with the fraction dropped, and it falls in the E
        // sector (68 to 112 by the bearing checks below).
        assertEquals("100° E", ((TextView) a.findViewById(R.id.tv_direction)).getText().toString());
        // The dial turns by the negative heading, -100.5, so that its north mark points to
        // magnetic north; the tolerance is 0.1.
        assertEquals(-100.5f, a.findViewById(R.id.iv_dial).getRotation(), 0.1f);
    }

    @Test
    public void bearingsPickTheNearestOfEightDirections() {
        CompassDirection direction = new CompassDirection(RuntimeEnvironment.getApplication());
        assertEquals("0° N", direction.getDirection(0f));
        // Each sector spans 45 degrees centred on its direction, so N ends just below 23 and NE
        // begins at 23. The number is cut, not rounded: 22.9 shows as 22.
        assertEquals("22° N", direction.getDirection(22.9f));
        assertEquals("23° NE", direction.getDirection(23f));
        assertEquals("67° NE", direction.getDirection(67f));
        assertEquals("68° E", direction.getDirection(68f));
        assertEquals("180° S", direction.getDirection(180f));
        assertEquals("292° W", direction.getDirection(292f));
        assertEquals("337° NW", direction.getDirection(337f));
        // N covers both ends of the circle: 338 and 359.9 (shown as 359) map to N, just as 0 does.
        assertEquals("338° N", direction.getDirection(338f));
        assertEquals("359° N", direction.getDirection(359.9f));
    }
}
