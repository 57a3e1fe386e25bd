/*
 * Runs the four category and post requests. Each method looks up a request code in
 * NetworkConstant, turns it into an address with NetworkUtils.getURL and asks the ApiService for
 * an Observable. It then moves the network work to the IO scheduler, delivers results on the
 * Android main thread and subscribes the caller's listener. The four methods share this sequence
 * and differ only in request code, request body and response type.
 */
package com.bravalia.hindicalender.dailyshare.network.rest;

import com.bravalia.hindicalender.dailyshare.data.model.request.CategoryRequest;
import com.bravalia.hindicalender.dailyshare.data.model.request.PostByTagRequest;
import com.bravalia.hindicalender.dailyshare.data.model.request.PostRequest;
import com.bravalia.hindicalender.dailyshare.data.model.request.PostUpdateRequest;
import com.bravalia.hindicalender.dailyshare.data.model.response.Categories;
import com.bravalia.hindicalender.dailyshare.data.model.response.PostRows;
import com.bravalia.hindicalender.dailyshare.data.model.response.Posts;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class NetworkManager {
    /**
     * Injected once through the constructor and never reassigned; when it is null, every request
     * method returns without calling the listener.
     */
    private ApiService mApiService;

    public NetworkManager(ApiService apiService) {
        this.mApiService = apiService;
    }

    /**
     * Schedulers.io is a cached thread pool suited to blocking network I/O.
     */
    public Scheduler getioThread() {
        return io.reactivex.schedulers.Schedulers.io();
    }

    public Scheduler getMainThread() {
        return AndroidSchedulers.mainThread();
    }

    public final void getCategories(ResponseListner<Categories> responseListner, String language) {
        // The field is read once into a local, so the null check and the call use the same
        // reference.
        ApiService mApiService = this.mApiService;

        if (mApiService != null) {
            // Code 1 from NetworkConstant selects the address; the language string is the whole
            // request body.
            Observable<Categories> categories = mApiService.getCategoriesByLanguage(NetworkUtils.Companion.getURL(NetworkConstant.Companion.getREQ_CATEGORY()), new CategoryRequest(language));
            // If any step yields null, each null check ends the method silently, with no callback
            // to the listener.
            if (categories != null) {
                // subscribeOn moves the HTTP call off the calling thread and onto the IO
                // scheduler.
                Observable<Categories> subscribed = categories.subscribeOn(this.getioThread());
                if (subscribed != null) {
                    // observeOn has to come before subscribe so that results and errors reach the
                    // listener on the main thread, where views may be touched.
                    Observable<Categories> observed = subscribed.observeOn(this.getMainThread());
                    if (observed != null) {
                        // Subscribing is what starts the request; the returned handle is not kept,
                        // so this class offers no way to cancel it.
                        observed.subscribe(responseListner);
                    }
                }
            }
        }


    }


    public final void getPosts(ResponseListner<Posts> responseListner, PostRequest request) {
        ApiService mApiService = this.mApiService;
        if (mApiService != null) {
            // Uses code 2 and passes the caller's PostRequest through unchanged.
            Observable<Posts> posts = mApiService.getPosts(NetworkUtils.Companion.getURL(NetworkConstant.Companion.getREQ_POSTS_BY_CATEGOZRY()), request);
            if (posts != null) {
                Observable<Posts> subscribed = posts.subscribeOn(this.getioThread());
                if (subscribed != null) {
                    Observable<Posts> observed = subscribed.observeOn(this.getMainThread());
                    if (observed != null) {
                        observed.subscribe(responseListner);
                    }
                }
            }
        }
    }

    public final void updatePost(ResponseListner<PostRows> responseListner, PostUpdateRequest request) {
        ApiService mApiService = this.mApiService;
        if (mApiService != null) {
            // Code 3 is the only final request code, so the code passed here cannot be changed
            // through a Companion setter.
            Observable<PostRows> posts = mApiService.updatePosts(NetworkUtils.Companion.getURL(NetworkConstant.Companion.getREQ_UPDATE_POST()), request);
            if (posts != null) {
                Observable<PostRows> subscribed = posts.subscribeOn(this.getioThread());
                if (subscribed != null) {
                    Observable<PostRows> observed = subscribed.observeOn(this.getMainThread());
                    if (observed != null) {
                        observed.subscribe(responseListner);
                    }
                }
            }
        }
    }

    public final void getPostByTag(ResponseListner<Posts> responseListner, PostByTagRequest request) {
        ApiService mApiService = this.mApiService;
        if (mApiService != null) {
            // Uses code 4 and returns the same Posts type as getPosts, so one listener type serves
            // both.
            Observable<Posts> posts = mApiService.getPostsByTag(NetworkUtils.Companion.getURL(NetworkConstant.Companion.getREQ_POSTS_BY_TAG()), request);
            if (posts != null) {
                Observable<Posts> subscribed = posts.subscribeOn(this.getioThread());
                if (subscribed != null) {
                    Observable<Posts> observed = subscribed.observeOn(this.getMainThread());
                    if (observed != null) {
                        observed.subscribe(responseListner);
                    }
                }
            }
        }
    }


}
