/*
 * Rounds a bitmap's corners by drawing an anti-aliased rounded rectangle onto a new transparent
 * ARGB bitmap, then drawing the source over it so only pixels inside that shape remain.
 */
package com.briretra.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;

public class ImageHelper {

	/**
	 * A copy of the bitmap with its corners rounded (radius an eighth of the shorter side).
	 */
	public static Bitmap getRoundedCornerBitmap(Bitmap bitmap) {
		Bitmap output = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(output);
		Paint paint = new Paint();
		Rect rect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
		// For a 200x120 bitmap the radius is 120 / 8 = 15 pixels.
		float radius = Math.min(bitmap.getWidth(), bitmap.getHeight()) / 8f;
		paint.setAntiAlias(true);
		canvas.drawARGB(0, 0, 0, 0);
		canvas.drawRoundRect(new RectF(rect), radius, radius, paint);
		// SRC_IN keeps source pixels only where the rounded mask already drawn is opaque, so this
		// must come after drawRoundRect.
		paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
		canvas.drawBitmap(bitmap, rect, rect, paint);
		return output;
	}
}
