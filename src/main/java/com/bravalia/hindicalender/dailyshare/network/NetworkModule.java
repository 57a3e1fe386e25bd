/*
 * Builds the Retrofit client used by ApiService. providesNetworkService creates the service from
 * provideCall. provideCall assembles an OkHttp client with three interceptors in order: logging,
 * auth, then an inline one that sets headers and records the server's Date header. It then points
 * Retrofit at the base URL with Gson conversion and RxJava2 call adapters. Each call builds a new
 * client and Retrofit instance.
 */
package com.bravalia.hindicalender.dailyshare.network;

import android.content.Context;

import com.CalendarApplication;
import com.bravalia.hindicalender.Utils.PreferenceUtills;
import com.bravalia.hindicalender.dailyshare.network.rest.ApiService;
import com.bravalia.hindicalender.dailyshare.network.rest.AuthInterceptor;
import com.bravalia.hindicalender.dailyshare.network.rest.LoggInterceptor;
import com.bravalia.hindicalender.dailyshare.network.rest.NetworkConstant;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public final class NetworkModule {
			public static final NetworkModule.Companion Companion = new NetworkModule.Companion((DefaultConstructorMarker)null);

	public static final class Companion {

		private Companion() {
		}

		public final ApiService providesNetworkService() {
			ApiService service = this.provideCall().create(ApiService.class);
			Intrinsics.checkNotNullExpressionValue(service, "provideCall().create<Api\u2026>(ApiService::class.java)");
			return service;
		}

		public final Retrofit provideCall() {
					OkHttpClient.Builder client = new OkHttpClient.Builder();
					// Interceptors run in the order they are added, so logging sees each request
					// before AuthInterceptor and the header rewrite below change it.
					client.addInterceptor(new LoggInterceptor());
					// CalendarApplication's context must already exist; a null context fails the
					// check on the next line.
					Context context = CalendarApplication.getContext();
			Intrinsics.checkNotNullExpressionValue(context, "CalendarApplication.getContext()");
			client.addInterceptor(new AuthInterceptor(context));
					client.addInterceptor(new Interceptor() {

				public final Response intercept(Interceptor.Chain chain) throws java.io.IOException {
						Request originalRequest = chain.request();
						Request.Builder builder = originalRequest.newBuilder();
					builder.header("Content-Type", "application/json");
					builder.removeHeader("Pragma");
					// Since 60 / 2 is 30, this sends Cache-Control: max-age=30, replacing any
					// value the request already had.
					builder.header("Cache-Control", "max-age=" + (60 / 2));
						Request newRequest = builder.build();
						Response response = chain.proceed(newRequest);
						
					response.code();
						// Dates is null when the server sends no Date header, and it is passed to
						// setServerDate either way.
						String dates = response.headers().get("Date");
					// remember the server's clock for later date handling
					PreferenceUtills.getInstance(CalendarApplication.getContext()).setServerDate(dates);
					return response;
						
				}
			});
					OkHttpClient okHttpClient = client.build();
					Retrofit.Builder retrofit = new Retrofit.Builder();
					// Retrofit rejects a base URL whose path does not end in a slash, so build
					// fails for such a value.
					retrofit.baseUrl(NetworkConstant.Companion.getBASE_URL());
					retrofit.client(okHttpClient);
					// The Gson converter maps JSON bodies to models such as Posts and Categories,
					// and the RxJava2 adapter lets service methods return RxJava2 types.
					retrofit.addConverterFactory(GsonConverterFactory.create());
					retrofit.addCallAdapterFactory(RxJava2CallAdapterFactory.create());
					Retrofit result = retrofit.build();
			Intrinsics.checkNotNullExpressionValue(result, "Retrofit.Builder()\n     …                 .build()");
			return result;
		}

		public Companion(DefaultConstructorMarker marker) {
			this();
		}
	}
}
