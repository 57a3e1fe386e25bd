package com.bravalia.hindicalender.dailyshare.network;

import android.content.Context;

import com.bumptech.glide.c_2;
import com.bumptech.glide.load.n.b0.g_2;
import com.bumptech.glide.load.n.b0.i_2;
import com.bumptech.glide.p.a;

public class CalenderAppGlideModule extends a {
	@Override
	public void applyOptions(Context context, c_2 builder) {
		/* compute memory sizes with a bitmap pool of two screens */
		i_2 calculator = new i_2.a(context)
				.b(2f).a();

		/* use an LRU bitmap pool of the computed size */
		builder.b(new g_2(calculator.d()));
	}

	@Override
	public boolean isManifestParsingEnabled() {
		return false;
	}
}
