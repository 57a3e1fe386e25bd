package com.bravalia.hindicalender.dailyshare.network;

import android.content.Context;

import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.load.engine.bitmap_recycle.LruBitmapPool;
import com.bumptech.glide.load.engine.cache.MemorySizeCalculator;
import com.bumptech.glide.module.AppGlideModule;

public class CalenderAppGlideModule extends AppGlideModule {
	/**
	 * The bitmap pool scales with screen size and holds two screens' worth of bitmaps for reuse.
	 */
	@Override
	public void applyOptions(Context context, GlideBuilder builder) {
		/* compute memory sizes with a bitmap pool of two screens */
		MemorySizeCalculator calculator = new MemorySizeCalculator.Builder(context)
				.setBitmapPoolScreens(2f).build();

		/* use an LRU bitmap pool of the computed size */
		builder.setBitmapPool(new LruBitmapPool(calculator.getBitmapPoolSize()));
	}

	/**
	 * Returning false skips scanning the manifest for other modules, so only the options set in
	 * this class apply.
	 */
	@Override
	public boolean isManifestParsingEnabled() {
		return false;
	}
}
