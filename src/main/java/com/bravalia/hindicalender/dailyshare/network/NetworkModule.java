package com.bravalia.hindicalender.dailyshare.network;

import android.content.Context;

import com.CalendarApplication;
import com.bravalia.hindicalender.Utils.PreferenceUtills;
import com.bravalia.hindicalender.dailyshare.network.rest.ApiService;
import com.bravalia.hindicalender.dailyshare.network.rest.AuthInterceptor;
import com.bravalia.hindicalender.dailyshare.network.rest.LoggInterceptor;
import com.bravalia.hindicalender.dailyshare.network.rest.NetworkConstant;

import g.r.c.d_2;
import g.r.c.f_2;

import h.a0;
import h.c0;
import h.u;
import h.x;

import j.n;
import j.q.a.h_2;
import j.r.a.a;

public final class NetworkModule {
			public static final NetworkModule.Companion Companion = new NetworkModule.Companion((d_2)null);

	public static final class Companion {

		private Companion() {
		}

		public final ApiService providesNetworkService() {
			Object service = this.provideCall().d(ApiService.class);
			f_2.d(service, "provideCall().create<Api\u2026>(ApiService::class.java)");
			return (ApiService)service;
		}

		public final n provideCall() {
					x.b client = new x.b();
					client.a(new LoggInterceptor());
					Context context = CalendarApplication.a();
			f_2.d(context, "CalendarApplication.getContext()");
			client.a(new AuthInterceptor(context));
					client.a(new u() {

				public final c0 intercept(u.a chain) {
						a0 originalRequest = chain.l();
						a0.a builder = originalRequest.g();
					builder.c("Content-Type", "application/json");
					builder.f("Pragma");
					builder.c("Cache-Control", "max-age=" + (60 / 2));
						a0 newRequest = builder.b();
						c0 response = chain.c(newRequest);
						
					response.c();
						String dates = response.i().c("Date");
					// remember the server's clock for later date handling
					PreferenceUtills.getInstance(CalendarApplication.a()).setServerDate(dates);
					return response;
						
				}
			});
					x okHttpClient = client.b();
					n.b retrofit = new n.b();
					retrofit.c(NetworkConstant.Companion.getBASE_URL());
					retrofit.g(okHttpClient);
					retrofit.b(a.d());
					retrofit.a(h_2.d());
					n result = retrofit.e();
			f_2.d(result, "Retrofit.Builder()\n     …                 .build()");
			return result;
		}

		public Companion(d_2 marker) {
			this();
		}
	}
}
