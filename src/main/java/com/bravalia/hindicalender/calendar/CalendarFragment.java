/*
 * Shows one calendar image per month in a zoomable view, with buttons that step between months and
 * change the zoom. The calendar field holds the displayed month, and each navigation handler
 * changes it and then calls updateCalendarImage, which loads that month's drawable and counts the
 * load. Every sixth load asks the AdManager taken from the host in onAttach for a full-screen ad,
 * and this fragment is the listener for that ad's failures.
 */
package com.bravalia.hindicalender.calendar;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;

import androidx.fragment.app.Fragment;

import com.bravalia.hindicalender.CustomView.ZoomImageView;
import com.bravalia.hindicalender.MainActivity;
import com.bravalia.hindicalender.Utils.Utils;
import com.bravalia.hindicalender.ads.AdManager;
import com.bravalia.hindicalender.ads.FullAdListener;
import com.urdu.besturducalendar.R;

import java.util.Calendar;

public class CalendarFragment extends Fragment implements FullAdListener {

    private ZoomImageView imageView;
    /**
     * Holds the displayed month and starts at the current date; only its YEAR and MONTH fields are
     * read.
     */
    private final Calendar calendar = Calendar.getInstance();
    public AdManager adSupport;
    /**
     * Counts image loads, including the one made when the view is created, not just button clicks.
     */
    int clickCount = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view =  inflater.inflate(R.layout.calender_fragment,container,false);

        imageView = view.findViewById(R.id.imgTouch);
        Button buttonPrevious = view.findViewById(R.id.button);
        Button buttonNext = view.findViewById(R.id.button2);
        ImageButton zoomin = view.findViewById(R.id.zoomin);
        ImageButton zoomout = view.findViewById(R.id.zoomout);

        zoomin.setOnClickListener(view1 -> onZoomIn(view1));
        zoomout.setOnClickListener(view1 -> onZoomOut(view1));
        buttonPrevious.setOnClickListener(view1 -> onPreviousMonth(view1));
        buttonNext.setOnClickListener(view1 -> onNextMonth(view1));

        // Must come after imageView is assigned above, since updateCalendarImage writes into it.
        updateCalendarImage();
        return  view;
    }

    private void onZoomIn(View v) {
        Log.e("CalenderFragment", "onClick: "+imageView.getCurrentZoom());
        // Steps up by one whole zoom level and caps at 8, so from 7.5 a tap gives 8 rather than
        // 8.5.
        float zoom = imageView.getCurrentZoom() + 1;
        if (zoom > 8f) zoom = 8f;
        imageView.setZoom(zoom);
    }

    private void onZoomOut(View v) {
        // never zoom out below 0.6
        float zoom = imageView.getCurrentZoom() - 1f;
        // From 1.2 a tap gives 0.2, which is raised to 0.6.
        if (zoom < 0.6f) zoom = 0.6f;
        imageView.setZoom(zoom);
    }

    private void onPreviousMonth(View v) {
        // January 2022 goes back to December 2021, January 2021 stops, and in any year other than
        // 2021 or 2022 the button does nothing.
        if (calendar.get(Calendar.YEAR) == 2022 && calendar.get(Calendar.MONTH) == Calendar.JANUARY) {
            calendar.set(Calendar.MONTH, Calendar.DECEMBER);
            calendar.add(Calendar.YEAR, -1);
            updateCalendarImage();
        } else if (calendar.get(Calendar.YEAR) == 2021 && calendar.get(Calendar.MONTH) == Calendar.JANUARY) {
            return;
        } else if (calendar.get(Calendar.YEAR) != 2021 && calendar.get(Calendar.YEAR) != 2022) {
            return;
        } else {
            calendar.add(Calendar.MONTH, -1);
            updateCalendarImage();
        }
    }

    private void onNextMonth(View v) {
        // Only December 2021 rolls into the next year; any other December stops, and every other
        // month steps forward within its year.
        if (calendar.get(Calendar.YEAR) == 2021 && calendar.get(Calendar.MONTH) == Calendar.DECEMBER) {
            calendar.set(Calendar.MONTH, Calendar.JANUARY);
            calendar.add(Calendar.YEAR, 1);
            updateCalendarImage();
        } else if (calendar.get(Calendar.MONTH) == Calendar.DECEMBER) {
            return;
        } else {
            calendar.add(Calendar.MONTH, 1);
            updateCalendarImage();
        }
    }
    private void updateCalendarImage() {
        // Calendar.MONTH is zero-based, so one is added: March (2) is requested as month 3.
        imageView.setImageDrawable(Utils.getCalendarDrawable(calendar.get(Calendar.MONTH) + 1,
                calendar.get(Calendar.YEAR),requireActivity()));
        // The counter is incremented before the comparison, so the sixth load triggers the ad; the
        // count restarts even when no AdManager is set and no ad is shown.
        if (++clickCount == 6) {
            showInterstitialAd();
            clickCount = 0;
        }
    }

    private void showInterstitialAd() {
        if (adSupport != null)
            adSupport.showFullAd(getActivity(),"Google",this);
    }
    @Override
    public void full_Ad_loaded(boolean loaded) {
    }

    @Override
    public void full_Ad_failed(String network) {
        // A failure reported for "Google" ends here; a failure for any other network asks that
        // same network again, with this fragment as the listener.
        if (adSupport != null && !"Google".equals(network))
            adSupport.showFullAd(getActivity(),network,this);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        Activity activity = ((Activity) context);
        // Hosts other than MainActivity leave adSupport null, and both ad calls then do nothing.
        if (activity instanceof MainActivity){
            adSupport = ((MainActivity)activity).adSupportClass;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStop() {
        super.onStop();
    }
}
