/*
 * Feeds azimuth readings from CompassSensor into a text label and a rotating dial image. The
 * sensor is created in onCreate, started in onResume and stopped in onPause, so it runs only
 * between resume and pause.
 */
package com.bravalia.hindicalender.compass;

import android.content.Context;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.bravalia.hindicalender.Utils.LocaleHelper;
import com.urdu.besturducalendar.R;

/**
 * Shows the heading as text and turns the dial against it, so the dial's north points north.
 */
public class CompassActivity extends AppCompatActivity implements CompassSensor.OnAzimuthListener {
    private CompassSensor compassSensor;
    private CompassDirection compassDirection;
    private ImageView dialImage;
    private TextView directionText;

    @Override
    protected void attachBaseContext(Context base) {
        // Passes the base context through LocaleHelper.onAttach before any resources are read from
        // it.
        super.attachBaseContext(LocaleHelper.onAttach(base));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_compass);
        dialImage = findViewById(R.id.iv_dial);
        directionText = findViewById(R.id.tv_direction);
        compassDirection = new CompassDirection(this);
        compassSensor = new CompassSensor(this);
        compassSensor.setListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        compassSensor.start();
    }

    @Override
    protected void onPause() {
        compassSensor.stop();
        super.onPause();
    }

    @Override
    public void onAzimuthChanged(float azimuth) {
        directionText.setText(compassDirection.getDirection(azimuth));
        // Negating turns the dial against the heading: at azimuth 90 the dial rotates by -90
        // degrees, bringing its north mark back to north.
        dialImage.setRotation(-azimuth);
    }
}
