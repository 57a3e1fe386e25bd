/*
 * Caches downloaded promotion text in preferences under the menu or exit key, stamped with today's
 * date.
 */
package com.bravalia.hindicalender.promotion;

import android.content.Context;
import android.util.Log;

import com.bravalia.hindicalender.Utils.PreferenceUtills;
import com.urdu.besturducalendar.R;

import java.text.SimpleDateFormat;
import java.util.Date;

class PromotionStore {

    static void save(Context context, String object,String key) {
        // A null body writes nothing; keys other than the two promotion keys also store nothing.
        if (object != null) {
            Log.e(key,object);
            // The stamp is a yyyy-MM-dd string in the device's default time zone, written next to
            // the data.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            if (key.equals(context.getString(R.string.key_exit_pramotion))) {
                Log.e("in",key);
                PreferenceUtills.getInstance(context).setExitPromotionData(object);
                PreferenceUtills.getInstance(context).setValidExitPramotionDate(sdf.format(new Date()));
            }
            if (key.equals(context.getString(R.string.key_menu_promotion)))  {
                PreferenceUtills.getInstance(context).setMenuPromotionData(object);
                PreferenceUtills.getInstance(context).setValidmenuPramotionDate(sdf.format(new Date()));
            }
        }
    }

}
