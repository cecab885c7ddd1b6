package com.ixbedex.image;

import android.graphics.Bitmap;

import java.lang.ref.SoftReference;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Loaded bitmaps by url. The loader threads put while the UI thread gets, so the map is
 * synchronized. A null url is a key like any other (the placeholder of a sender with no photo).
 * Soft references let the system reclaim bitmaps when memory runs low; get then returns null.
 */
final class MemoryCache {
    private Map<String, SoftReference<Bitmap>> cache = Collections.synchronizedMap(new HashMap<String, SoftReference<Bitmap>>());

    Bitmap get(String url) {
        SoftReference<Bitmap> ref = cache.get(url);
        if (ref == null)
            return null;
        return ref.get();
    }

    void put(String url, Bitmap bitmap) {
        cache.put(url, new SoftReference<Bitmap>(bitmap));
    }
}
