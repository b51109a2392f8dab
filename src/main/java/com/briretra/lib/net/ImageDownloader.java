/*
 * Keeps one map per activity from request id to Bitmap and starts downloads for ids not yet in it.
 * getImage shows a cached bitmap at once; otherwise it clears the view, shows the progress bar and
 * queues a download with an ImageViewDownloadCallback that holds that activity's map. clearLookup
 * drops an activity's map along with its bitmaps.
 */
package com.briretra.lib.net;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import java.util.HashMap;

public class ImageDownloader {
	private static final HashMap activityCaches = new HashMap(1);
	
	public static void clearLookup(Activity a){
		synchronized(activityCaches){
			activityCaches.remove(a);
		}
	}
	
	public static void getImage(Activity a, int req, String url, ImageView img, ProgressBar pb){
		HashMap cache;
		
		synchronized(activityCaches){
			cache = (HashMap)activityCaches.get(a);
			
			if(cache == null){
				cache = new HashMap();
				activityCaches.put(a, cache);
			}
		}
		
		// The tag records which request the view last asked for.
		img.setTag(req);
		Bitmap bmp;
		
		synchronized(cache){
			bmp = (Bitmap)cache.get(req);
		}
		
		if(bmp == null){
			ImageViewDownloadCallback callback = new ImageViewDownloadCallback();
			callback.imageView = img;
			callback.cache = cache;
			callback.progressBar = pb;
			AsyncDownloader.AddTask(url, callback, req);
			
			if(pb != null){
				pb.setVisibility(View.VISIBLE);
			}
		}else{
			if(pb != null){
				pb.setVisibility(View.INVISIBLE);
			}
		}
		
		// On a miss this passes null, which blanks any previous image.
		img.setImageBitmap(bmp);
	}
	
	public static boolean isImageCached(Activity a, int req){
		HashMap cache;
		
		synchronized(activityCaches){
			cache = (HashMap)activityCaches.get(a);
			
			// Even a lookup creates an empty map for an activity not seen before.
			if(cache == null){
				cache = new HashMap();
				activityCaches.put(a, cache);
			}
		}
		
		return cache.containsKey(req);
	}
}
