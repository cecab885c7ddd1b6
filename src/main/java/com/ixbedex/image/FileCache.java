/*
 * Picks a directory for cached images: a LazyList folder on external storage when that is mounted,
 * otherwise the app's internal cache directory, creating it if absent.
 */
package com.ixbedex.image;

import android.content.Context;

import java.io.File;

public final class FileCache {
	
	private File cacheDir;
	
    public FileCache(Context context){
        //Find the dir to save cached images
        if (android.os.Environment.getExternalStorageState().equals(android.os.Environment.MEDIA_MOUNTED)){
            cacheDir=new File(android.os.Environment.getExternalStorageDirectory(),"LazyList");        	
        } else {
            cacheDir = context.getCacheDir();        	
        }
        
        // mkdirs also creates any missing parent folders.
        if(!cacheDir.exists()) cacheDir.mkdirs();
    }
}
