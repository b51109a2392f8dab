/*
 * Activity base class that ties AQuery's caches to the activity lifecycle and shows download
 * errors as a short toast built from an AjaxStatus.
 */
package com.briretra.lib.aquery;

import android.app.Activity;
import android.widget.Toast;

import com.androidquery.callback.AjaxStatus;
import com.androidquery.callback.BitmapAjaxCallback;
import com.androidquery.util.AQUtility;
import com.briretra.libcommon.R;

public class AQActivity extends Activity {
	
	@Override
	protected void onDestroy(){
		super.onDestroy();
		
		// Trims the file cache in the background once it grows past 3,000,000 bytes, down to
		// 2,000,000.
		AQUtility.cleanCacheAsync(this, 3000000, 2000000);
	}
	
	@Override
	public void onLowMemory(){
		super.onLowMemory();
		BitmapAjaxCallback.clearCache();
	}
	
	public void showError(AjaxStatus status){
		String message = String.format(getString(R.string.aquery_donwload_error), status.getCode());
		
		if(status.getError() != null){
			message += " " + status.getError();
		}
		
		Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
	}

}
