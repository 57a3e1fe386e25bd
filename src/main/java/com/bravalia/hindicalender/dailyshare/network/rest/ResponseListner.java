/*
 * Adapts an RxJava DisposableObserver to a two-callback listener: each emitted value goes to
 * onSuccess and every error goes to onFailure, with HTTP 400 errors first reduced to the server's
 * message. Completion does nothing.
 */
package com.bravalia.hindicalender.dailyshare.network.rest;

import io.reactivex.observers.DisposableObserver;

import okhttp3.ResponseBody;

import retrofit2.HttpException;
import retrofit2.Response;

import org.json.JSONObject;

import java.net.HttpURLConnection;

public abstract class ResponseListner<T> extends DisposableObserver<T> {

    @Override
    public void onComplete() {

    }

    @Override
    public void onError(Throwable t) {
       try {
            if (t instanceof HttpException) {
                HttpException httpException = (HttpException) t;
                // Only a 400 response has its error body read; other HTTP codes reach onFailure
                // with the original exception.
                if (httpException.code() == HttpURLConnection.HTTP_BAD_REQUEST) {
                    Response response = httpException.response();
                    ResponseBody errorBody = response.errorBody();
                    String json = errorBody.string();
                    // For a body such as {"error":"bad id"}, just "bad id" becomes the new
                    // Throwable's message.
                    String errorMsg = (new JSONObject(json)).getString("error");
                  onFailure(new Throwable(errorMsg));
                }else
                    onFailure(t);
            } else
                onFailure(t);
        }catch (Exception e){
            // If the body cannot be read or has no "error" key, the error goes on as it is.
            onFailure(t);
        }
    }


    @Override
    public void onNext(T t) {
        onSuccess(t);
    }

    public abstract void onSuccess(T t);

    public abstract void onFailure(Throwable t);

}
