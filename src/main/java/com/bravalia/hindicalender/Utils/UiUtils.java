/*
 * Swaps the look of a two-tab selector and toggles whether a text view or a list is shown, reading
 * colors through the application-wide context.
 */
package com.bravalia.hindicalender.Utils;

import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.CalendarApplication;
import com.urdu.besturducalendar.R;

public class UiUtils {

    /**
     * Both views must have a GradientDrawable background, or the casts throw ClassCastException;
     * the selected view gets the tab background color with white text, and the other gets a white
     * background with black text.
     */
    public static void highlateDrawble(TextView selectedView, TextView unselectedView) {

        GradientDrawable selectedBackground = ((GradientDrawable) selectedView.getBackground());
        selectedBackground.setColor(CalendarApplication.getContext().getResources().getColorStateList(R.color.tab_baground));
        GradientDrawable unselectedBackground = ((GradientDrawable) unselectedView.getBackground());
        unselectedBackground.setColor(CalendarApplication.getContext().getResources().getColorStateList(R.color.whitecolor));

        selectedView.setTextColor(CalendarApplication.getContext().getResources().getColor(R.color.whitecolor));
        unselectedView.setTextColor(CalendarApplication.getContext().getResources().getColor(R.color.black));

    }

    /**
     * The overloads differ only by parameter order: the first argument is made visible and the
     * second GONE, so argument order decides which view shows.
     */
    public static void uiChange(TextView textView, RecyclerView recyclerView) {
        textView.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.GONE);
    }

    public static void uiChange(RecyclerView recyclerView, TextView textView) {
        recyclerView.setVisibility(View.VISIBLE);
        textView.setVisibility(View.GONE);

    }
}
