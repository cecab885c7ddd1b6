/*
 * Pairs a requested url with the ImageView it was meant for, so loader tasks can check whether the
 * view still wants it.
 */
package com.ixbedex.image;

import android.widget.ImageView;

final class PhotoToLoad
{
	final ImageLoader loader;
    public String url;
    public ImageView imageView;
    
    public PhotoToLoad(ImageLoader loader, String url, ImageView imageView){
    	this.loader = loader;
        this.url = url;
        this.imageView = imageView;
    }
}
