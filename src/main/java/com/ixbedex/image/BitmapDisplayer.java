/*
 * Runs on the UI thread to put a loaded bitmap into its ImageView, using the loader's default
 * image when loading produced null.
 */
package com.ixbedex.image;

import android.graphics.Bitmap;

import bd.com.mcc.banglasms.BitmapHelper;

final class BitmapDisplayer implements Runnable
{
	Bitmap bitmap;
    PhotoToLoad photoToLoad;
    final ImageLoader loader;
    public BitmapDisplayer(ImageLoader loader, Bitmap bitmap, PhotoToLoad photoToLoad){
    	this.loader = loader;
    	this.bitmap = bitmap;
    	this.photoToLoad = photoToLoad;
    }
    public final void run()
    {
        // Skipping a rebound view keeps a late result from overwriting the image of a newer url.
        if(loader.isReused(photoToLoad))
            return;
       
        if(bitmap!=null) photoToLoad.imageView.setImageBitmap(BitmapHelper.prepare(bitmap));       
        else photoToLoad.imageView.setImageBitmap(loader.defaultBitmap);
    }
}
