/*
 * Loads the muhurat lists for a month and year through ApiClient and publishes them as a single
 * LiveData that the activity observes. fetchMuhurat starts the first load and fetchMuhuratRetry
 * each later one. Both store their subscription in disposable, which onCleared and the retry
 * dispose, so fetchMuhurat must have run before either of them.
 */
package com.bravalia.hindicalender.shubmuhurath;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.bravalia.hindicalender.ApiClient;
import com.bravalia.hindicalender.Utils.LogUtil;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class MuhuratViewModel extends ViewModel {
    private MutableLiveData<List<List<MuhuratItem>>> liveData=new MutableLiveData<>();
    private io.reactivex.disposables.Disposable disposable;
    private void onMuhuratFetched(List list) {
       LogUtil.error("shubhmuhurath_vm","fetched shubhmuhurth data");
        // Uses postValue rather than setValue because this subscriber runs on an io thread;
        // observers still receive the value on the main thread.
        liveData.postValue(list);
    }
    private void onMuhuratRetryFetched(List list) {
        LogUtil.error("shubhmuhurath_vm","fetched shubhmuhurth data");
        liveData.postValue(list);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        if (!disposable.isDisposed())
        {
            disposable.dispose();
        }
    }
    public MutableLiveData<List<List<MuhuratItem>>> getMuhuratLiveData() {
        return liveData;
    }
    public void fetchMuhurat( int month,int year) {
        LogUtil.error("shubhmuhurath_vm","req for fetching shubhmuhurth data");
        // Observable.just takes a value that is already computed, so getShubhMuhurat runs on the
        // calling thread before subscribeOn has any effect; the io schedulers only carry the
        // delivery.
        disposable=Observable.just( ApiClient.getInstance().getShubhMuhurat(month,year))
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(list -> onMuhuratFetched( list));
    }

    void fetchMuhuratRetry( int month,int year) {
        LogUtil.error("shubhmuhurath_vm","req for fetching shubhmuhurth data");
        // Disposes the earlier request, so an older month cannot arrive after this one.
        disposable.dispose();
        disposable=Observable.just( ApiClient.getInstance().getShubhMuhurat(month,year))
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(list -> onMuhuratRetryFetched( list));
    }
}
