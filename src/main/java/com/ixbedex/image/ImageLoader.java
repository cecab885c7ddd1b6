/*
 * Loads images by content URI on a five-thread pool and shows them in ImageViews, with a memory
 * cache and a default picture. displayImage records which url each view now wants and shows a
 * cached or default bitmap at once. On a cache miss it also submits a PhotosLoader, which checks
 * isReused before and after loading and then hands the result to BitmapDisplayer on the UI thread.
 */
package com.ixbedex.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.ImageView;

import bd.com.mcc.banglasms.BitmapHelper;
import bd.com.mcc.banglasms.R;

import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ImageLoader {
    
    /**
     * Weak keys let discarded views be collected; synchronized because worker threads read it
     * through isReused while the UI thread writes.
     */
    private Map<ImageView, String> imageViews = Collections.synchronizedMap(new WeakHashMap<ImageView, String>());
    ExecutorService executor;
    
    final int stubId = R.drawable.ic_contact_picture;
    MemoryCache memoryCache = new MemoryCache();
    FileCache fileCache;
    Context context;
    BitmapHelper imageUtils;
    Bitmap defaultBitmap;
    
    public ImageLoader(Context context){
    	this.context = context;
    	imageUtils = new BitmapHelper();
        fileCache = new FileCache(context);
        executor = Executors.newFixedThreadPool(5);
        defaultBitmap = BitmapHelper.prepare(BitmapFactory.decodeResource(this.context.getResources(),R.drawable.ic_contact_picture));
    }
    
    Bitmap loadBitmap(String url){
    	Bitmap bitmap = null;
    	
    	try{
    		Uri uri = Uri.parse(url);
    		bitmap = MediaStore.Images.Media.getBitmap(context.getContentResolver(), uri);
    	}catch( Exception e){
    		// Any failure, such as an unparsable or unknown url, yields the raw placeholder, which
    		// PhotosLoader then caches under that url.
    		bitmap = BitmapFactory.decodeResource(context.getResources(),R.drawable.ic_contact_picture);
    	}
    	return bitmap;
    }
    
    public final void displayImage(String url, ImageView imageView){
        // Registering first means a worker still loading an older url for this view will see the
        // change and drop its result.
        imageViews.put(imageView, url);
        Bitmap bitmap = memoryCache.get(url);
        if(bitmap == null){
        	PhotoToLoad p = new PhotoToLoad(this, url, imageView);
        	executor.submit(new PhotosLoader(this, p));
        }
        // Cached bitmaps are stored unprepared, so prepare runs on every cache hit.
        if(bitmap==null) bitmap = defaultBitmap;
        else bitmap = BitmapHelper.prepare(bitmap);
        imageView.setImageBitmap(bitmap);
    }
   
    // true when the view has since been bound to another url
    final boolean isReused(PhotoToLoad photoToLoad){
        String tag=imageViews.get(photoToLoad.imageView);
        if(tag==null || !tag.equals(photoToLoad.url))
            return true;
        
        return false;
    }
}
