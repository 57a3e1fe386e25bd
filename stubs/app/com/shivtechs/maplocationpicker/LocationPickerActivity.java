// Stand-in for com.shivtechs.maplocationpicker.LocationPickerActivity (not served here): the user types a place.
package com.shivtechs.maplocationpicker;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

public class LocationPickerActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        final EditText place = new EditText(this);
        place.setHint("Place");
        place.setSingleLine(true);
        Button ok = new Button(this);
        ok.setText(android.R.string.ok);
        ok.setOnClickListener(v -> {
            String text = place.getText().toString().trim();
            if (TextUtils.isEmpty(text)) {
                place.setError("Place");
                return;
            }
            Bundle address = new Bundle();
            address.putString("addressline2", text);
            setResult(RESULT_OK, new Intent().putExtra("fullAddress", address));
            finish();
        });
        layout.addView(place);
        layout.addView(ok);
        setContentView(layout);
    }
}
