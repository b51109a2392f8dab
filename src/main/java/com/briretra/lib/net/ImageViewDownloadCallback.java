package com.briretra.lib.net;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.briretra.lib.net.AsyncDownloader.AsyncDownloaderCallback;

import java.io.InputStream;
import java.util.HashMap;

/**
 * Created by ImageDownloader for one request. Runs on the main thread: the bitmap goes into the
 * cache under the request id and onto the ImageView unless the view has since been given to
 * another request.
 */
class ImageViewDownloadCallback implements AsyncDownloaderCallback {
	ImageView imageView;
	HashMap cache;
	ProgressBar progressBar;

	@Override
	public void downloadCompleted(int requestId, byte[] result) {
		Bitmap bmp = BitmapFactory.decodeByteArray(result, 0, result.length);

		synchronized(cache){
			cache.put(requestId, bmp);
		}

		if(Integer.valueOf(requestId).equals(imageView.getTag())){
			imageView.setImageBitmap(bmp);
		}

		hideProgress();
	}

	@Override
	public void downloadFailed(int requestId, String reason) {
		hideProgress();
	}

	@Override
	public void downloadPartialCompleted(int requestId, InputStream is) {
	}

	private void hideProgress() {
		if(progressBar != null){
			progressBar.setVisibility(View.INVISIBLE);
		}
	}
}
