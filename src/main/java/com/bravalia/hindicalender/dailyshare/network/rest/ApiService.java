package com.bravalia.hindicalender.dailyshare.network.rest;

import com.bravalia.hindicalender.dailyshare.data.model.request.CategoryRequest;
import com.bravalia.hindicalender.dailyshare.data.model.request.PostByTagRequest;
import com.bravalia.hindicalender.dailyshare.data.model.request.PostRequest;
import com.bravalia.hindicalender.dailyshare.data.model.request.PostUpdateRequest;
import com.bravalia.hindicalender.dailyshare.data.model.response.BaseResponse;
import com.bravalia.hindicalender.dailyshare.data.model.response.Categories;
import com.bravalia.hindicalender.dailyshare.data.model.response.PostRows;
import com.bravalia.hindicalender.dailyshare.data.model.response.Posts;

import e.b.e_2;

import j.s.a;
import j.s.b;
import j.s.o;
import j.s.x;

/**
 * Every endpoint takes its full address at call time through the url parameter, so the interface
 * carries no fixed paths and one instance serves any base address.
 */
public interface ApiService {

    @o
    e_2<Categories> getCategoriesByLanguage(@x String url, @a CategoryRequest request);

    @o
    e_2<Posts> getPosts(@x String url, @a PostRequest request);

    @o
    e_2<PostRows> updatePosts(@x String url, @a PostUpdateRequest request);

    @o
    e_2<Posts> getPostsByTag(@x String url, @a PostByTagRequest request);

    /**
     * Delete sends no body; any id has to be part of the url the caller passes.
     */
    @b
    e_2<BaseResponse> delete(@x String url);
}
