/*
 * Worker task that loads one image off the UI thread, caches it and posts its display through the
 * view's activity.
 */
package com.ixbedex.image;

import android.app.Activity;
import android.graphics.Bitmap;

final class PhotosLoader implements Runnable {
	PhotoToLoad photoToLoad;
	final ImageLoader loader;
    PhotosLoader(ImageLoader loader, PhotoToLoad photoToLoad){
    	this.loader = loader;
        this.photoToLoad = photoToLoad;
    }
    
    public final void run(){
        if(loader.isReused(photoToLoad))
            return;
        // An early return skips a load nobody needs any longer.
        Bitmap bmp = loader.loadBitmap(photoToLoad.url);
        loader.memoryCache.put(photoToLoad.url, bmp);
        // Checked again because loading can take long and the view may have been rebound
        // meanwhile.
        if(loader.isReused(photoToLoad))
            return;
        // The view's context must be an Activity, or this cast throws.
        Activity activity = (Activity)photoToLoad.imageView.getContext();
        activity.runOnUiThread(new BitmapDisplayer(loader, bmp, photoToLoad));
    }
}
