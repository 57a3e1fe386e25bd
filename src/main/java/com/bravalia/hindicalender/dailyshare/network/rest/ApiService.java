/*
 * Declares the Retrofit calls to the daily-share backend. Each returns a cold RxJava Observable
 * that runs the HTTP exchange only when it is subscribed. Every method takes its full address
 * through @Url, so the caller picks the endpoint on each call; NetworkManager gets it from
 * NetworkUtils.getURL.
 */
package com.bravalia.hindicalender.dailyshare.network.rest;

import com.bravalia.hindicalender.dailyshare.data.model.request.CategoryRequest;
import com.bravalia.hindicalender.dailyshare.data.model.request.PostByTagRequest;
import com.bravalia.hindicalender.dailyshare.data.model.request.PostRequest;
import com.bravalia.hindicalender.dailyshare.data.model.request.PostUpdateRequest;
import com.bravalia.hindicalender.dailyshare.data.model.response.BaseResponse;
import com.bravalia.hindicalender.dailyshare.data.model.response.Categories;
import com.bravalia.hindicalender.dailyshare.data.model.response.PostRows;
import com.bravalia.hindicalender.dailyshare.data.model.response.Posts;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface ApiService {

    @POST
    Observable<Categories> getCategoriesByLanguage(@Url String url, @Body CategoryRequest request);

    @POST
    Observable<Posts> getPosts(@Url String url, @Body PostRequest request);

    @POST
    Observable<PostRows> updatePosts(@Url String url, @Body PostUpdateRequest request);

    @POST
    Observable<Posts> getPostsByTag(@Url String url, @Body PostByTagRequest request);

    /**
     * Unlike the four POST calls it sends no body, so anything that identifies the record to
     * delete has to travel in the url itself.
     */
    @DELETE
    Observable<BaseResponse> delete(@Url String url);
}
