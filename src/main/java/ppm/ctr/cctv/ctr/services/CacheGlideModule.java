/*
 * Configures Glide: module parsing from the manifest is off, and the disk cache lives in internal
 * cache storage.
 */
package ppm.ctr.cctv.ctr.services;

import android.content.Context;
import android.support.annotation.NonNull;
import android.util.Log;

import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.module.AppGlideModule;

public class CacheGlideModule extends AppGlideModule {
    @Override
    public boolean isManifestParsingEnabled() {
        return false;
    }

    @Override
    public void applyOptions(@NonNull Context context, @NonNull GlideBuilder builder) {
        super.applyOptions(context, builder);
        // 1024 * 1024 * 100 = 104,857,600 bytes is the cache size limit.
        int diskCacheSize = 1024 * 1024 * 100;//100MB
        builder.setDiskCache(new com.bumptech.glide.load.engine.cache.InternalCacheDiskCacheFactory(context, diskCacheSize));
        builder.setLogLevel(Log.DEBUG);
    }
}
