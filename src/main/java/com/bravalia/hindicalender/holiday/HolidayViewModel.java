/*
 * Exposes festival and holiday lists as LiveData, filled from ApiClient for a given month and
 * year. Each load or reload disposes the previous subscription of the same kind, delivers the
 * result on an io thread and posts it to the LiveData. onCleared disposes whatever is still
 * active. The load and reload of each kind differ only in which private handler receives the
 * result.
 */
package com.bravalia.hindicalender.holiday;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import com.bravalia.hindicalender.ApiClient;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class HolidayViewModel extends ViewModel {

    public MutableLiveData<List<Holiday>> festivalsData = new MutableLiveData<>();
    public MutableLiveData<List<List<PublicHoliday>>> holidaysData = new MutableLiveData<>();
    private Disposable festivalsDisposable;
    private Disposable holidaysDisposable;

    private void onFestivalsLoaded(List<Holiday> holidays) {
        // postValue rather than setValue, because the result arrives on an io thread.
        festivalsData.postValue(holidays);
    }

    private void onHolidaysLoaded(List<List<PublicHoliday>> holidays) {
        holidaysData.postValue(holidays);
    }

    private void onFestivalsReloaded(List<Holiday> holidays) {
        festivalsData.postValue(holidays);
    }

    private void onHolidaysReloaded(List<List<PublicHoliday>> holidays) {
        holidaysData.postValue(holidays);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // A load that was never started leaves its disposable null.
        if (festivalsDisposable != null && !festivalsDisposable.isDisposed()) {
            festivalsDisposable.dispose();
        }
        if (holidaysDisposable != null && !holidaysDisposable.isDisposed()) {
            holidaysDisposable.dispose();
        }
    }

    public void loadFestivals(int month, int year) {
        // A new call disposes the earlier subscription before replacing it.
        if (festivalsDisposable != null) festivalsDisposable.dispose();
        // Observable.just takes a value that is already computed, so ApiClient runs on the calling
        // thread and only the delivery moves to io.
        festivalsDisposable = Observable.just(ApiClient.getInstance().getHolidays(month, year))
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(this::onFestivalsLoaded);
    }

    public void loadHolidays(int month, int year) {
        if (holidaysDisposable != null) holidaysDisposable.dispose();
        holidaysDisposable = Observable.just(ApiClient.getInstance().getDetails(month, year))
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(this::onHolidaysLoaded);
    }

    /**
     * Same request as loadFestivals, delivered through onFestivalsReloaded.
     */
    void reloadFestivals(int month, int year) {
        if (festivalsDisposable != null) festivalsDisposable.dispose();
        festivalsDisposable = Observable.just(ApiClient.getInstance().getHolidays(month, year))
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(this::onFestivalsReloaded);
    }

    void reloadHolidays(int month, int year) {
        if (holidaysDisposable != null) holidaysDisposable.dispose();
        holidaysDisposable = Observable.just(ApiClient.getInstance().getDetails(month, year))
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(this::onHolidaysReloaded);

    }

}
