package com.bravalia.hindicalender.holiday;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.p;

import com.bravalia.hindicalender.ApiClient;

import e.b.q.a.b;
import e.b.q.b.c_2;
import e.b.q.g.a;

import java.util.List;

/**
 * Loads festivals and holidays through ApiClient and publishes them into the observable fields.
 */
public class HolidayViewModel extends ViewModel {

    public p<List<Holiday>> festivalsData = new p<>();
    public p<List<List<Holiday2>>> holidaysData = new p<>();
    private c_2 festivalsDisposable;
    private c_2 holidaysDisposable;

    private void onFestivalsLoaded(List<Holiday> holidays) {
        festivalsData.l(holidays);
    }

    private void onHolidaysLoaded(List<List<Holiday2>> holidays) {
        holidaysData.l(holidays);
    }

    /**
     * Does the same as onFestivalsLoaded; the separate callback exists only for the reload entry
     * points.
     */
    private void onFestivalsReloaded(List<Holiday> holidays) {
        festivalsData.l(holidays);
    }

    private void onHolidaysReloaded(List<List<Holiday2>> holidays) {
        holidaysData.l(holidays);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Throws if onCleared runs before both loads have started, because both disposables are
        // still null then.
        if (!festivalsDisposable.r()) {
            festivalsDisposable.dispose();
        }
        if (!holidaysDisposable.r()) {
            holidaysDisposable.dispose();
        }
    }

    public void loadFestivals(int date, int month) {
        // A new call overwrites the field without disposing the earlier subscription.
        festivalsDisposable = b.c(ApiClient.getInstance().getFestivals(date, month))
                .i(a.a())
                .d(a.a())
                .f(this::onFestivalsLoaded);
    }

    public void loadHolidays(int date, int month) {
        holidaysDisposable = b.c(ApiClient.getInstance().getHolidays(date, month))
                .i(a.a())
                .d(a.a())
                .f(this::onHolidaysLoaded);
    }

    void reloadFestivals(int date, int month) {
        festivalsDisposable = b.c(ApiClient.getInstance().getFestivals(date, month))
                .i(a.a())
                .d(a.a())
                .f(this::onFestivalsReloaded);
    }

    void reloadHolidays(int date, int month) {
        holidaysDisposable = b.c(ApiClient.getInstance().getHolidays(date, month))
                .i(a.a())
                .d(a.a())
                .f(this::onHolidaysReloaded);

    }

}
