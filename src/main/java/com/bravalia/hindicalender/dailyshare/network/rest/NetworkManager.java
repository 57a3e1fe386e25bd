package com.bravalia.hindicalender.dailyshare.network.rest;

import com.bravalia.hindicalender.dailyshare.data.model.request.CategoryRequest;
import com.bravalia.hindicalender.dailyshare.data.model.request.PostByTagRequest;
import com.bravalia.hindicalender.dailyshare.data.model.request.PostRequest;
import com.bravalia.hindicalender.dailyshare.data.model.request.PostUpdateRequest;
import com.bravalia.hindicalender.dailyshare.data.model.response.Categories;
import com.bravalia.hindicalender.dailyshare.data.model.response.PostRows;
import com.bravalia.hindicalender.dailyshare.data.model.response.Posts;

import e.b.e_2;
import e.b.h_2;
import e.b.j.b.a;

/**
 * Wraps ApiService calls so each request runs on the io scheduler and delivers its result to the
 * listener on the main thread.
 */
public class NetworkManager {
    private ApiService mApiService;

    /**
     * A null ApiService is accepted; every request method then returns quietly without calling the
     * listener.
     */
    public NetworkManager(ApiService apiService) {
        this.mApiService = apiService;
    }

    /**
     * Scheduler used for the network call itself.
     */
    public h_2 getioThread() {
        return e.b.r.a.a();
    }

    /**
     * Scheduler the listener's callbacks are delivered on.
     */
    public h_2 getMainThread() {
        return a.a();
    }

    /**
     * The request address is chosen by REQ_CATEGORY through NetworkUtils, so changing that code
     * redirects this call.
     */
    public final void getCategories(ResponseListner<Categories> responseListner, String language) {
        ApiService mApiService = this.mApiService;

        if (mApiService != null) {
            e_2<Categories> categories = mApiService.getCategoriesByLanguage(NetworkUtils.Companion.getURL(NetworkConstant.Companion.getREQ_CATEGORY()), new CategoryRequest(language));
            // Each step is null-checked; a null at any point ends the call silently and the
            // listener never hears back.
            if (categories != null) {
                // Subscription moves to the io scheduler before the observe step, so the call runs
                // off the main thread while results arrive on it.
                e_2<Categories> subscribed = categories.i(this.getioThread());
                if (subscribed != null) {
                    e_2<Categories> observed = subscribed.d(this.getMainThread());
                    if (observed != null) {
                        observed.a(responseListner);
                    }
                }
            }
        }


    }


    /**
     * Same flow as getCategories, with the address chosen by REQ_POSTS_BY_CATEGOZRY and the
     * request passed through unchanged.
     */
    public final void getPosts(ResponseListner<Posts> responseListner, PostRequest request) {
        ApiService mApiService = this.mApiService;
        if (mApiService != null) {
            e_2<Posts> category = mApiService.getPosts(NetworkUtils.Companion.getURL(NetworkConstant.Companion.getREQ_POSTS_BY_CATEGOZRY()), request);
            if (category != null) {
                e_2<Posts> subscribed = category.i(this.getioThread());
                if (subscribed != null) {
                    e_2<Posts> observed = subscribed.d(this.getMainThread());
                    if (observed != null) {
                        observed.a(responseListner);
                    }
                }
            }
        }
    }

    /**
     * Uses the final REQ_UPDATE_POST code, so this address cannot be redirected through a setter.
     */
    public final void updatePost(ResponseListner<PostRows> responseListner, PostUpdateRequest request) {
        ApiService mApiService = this.mApiService;
        if (mApiService != null) {
            e_2<PostRows> posts = mApiService.updatePosts(NetworkUtils.Companion.getURL(NetworkConstant.Companion.getREQ_UPDATE_POST()), request);
            if (posts != null) {
                e_2<PostRows> subscribed = posts.i(this.getioThread());
                if (subscribed != null) {
                    e_2<PostRows> observed = subscribed.d(this.getMainThread());
                    if (observed != null) {
                        observed.a(responseListner);
                    }
                }
            }
        }
    }

    /**
     * Same flow, with the address chosen by REQ_POSTS_BY_TAG.
     */
    public final void getPostByTag(ResponseListner<Posts> responseListner, PostByTagRequest request) {
        ApiService mApiService = this.mApiService;
        if (mApiService != null) {
            e_2<Posts> posts = mApiService.getPostsByTag(NetworkUtils.Companion.getURL(NetworkConstant.Companion.getREQ_POSTS_BY_TAG()), request);
            if (posts != null) {
                e_2<Posts> subscribed = posts.i(this.getioThread());
                if (subscribed != null) {
                    e_2<Posts> observed = subscribed.d(this.getMainThread());
                    if (observed != null) {
                        observed.a(responseListner);
                    }
                }
            }
        }
    }


}
