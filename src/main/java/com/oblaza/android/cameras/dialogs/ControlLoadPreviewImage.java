/*
 * Starts loading a camera's preview image into a SmartImageView. Both public overloads funnel into
 * one private path. That path either stops early when sampleNeverLoad is set, or hands the view,
 * the URL and a BitmapLoaderPreview (built from the camera and the bad-image callback) to
 * ControlSmartImageView.loadImageFromStreamAndSample. A separate helper supplies the no-preview
 * placeholder as a Bitmap.
 */
package com.oblaza.android.cameras.dialogs;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.core.content.ContextCompat;

import com.loopj.android.image.ControlSmartImageView;
import com.loopj.android.image.SmartImageView;
import com.vision.cameras.illinois.R;
import com.oblaza.android.cameras.commands.BadImageCallback;
import com.oblaza.android.cameras.core.CameraDescription;
import com.oblaza.android.cameras.impl.ControlCamerasUtil;

public final class ControlLoadPreviewImage {
	
	
	public static void loadImage(CameraDescription camera, SmartImageView ivImage, String strURL, BadImageCallback cb ){
		loadImage(camera, ivImage, strURL, false, true, cb);
	}

	public static void loadImage(CameraDescription camera, SmartImageView ivImage, String strURL, boolean sampleNeverLoad, BadImageCallback cb ){
		loadImage(camera, ivImage, strURL, sampleNeverLoad, true, cb);
	}
	
	private static void loadImage(CameraDescription camera, SmartImageView ivImage, String strURL, boolean sampleNeverLoad, boolean canLoad,
			final BadImageCallback cb
			){

		loadRealPreview(camera, ivImage, strURL, sampleNeverLoad, cb);
	}
	
	/**
	 * When sampleNeverLoad is true no request is started, so the image view keeps whatever it
	 * already shows and cb is never passed to a loader.
	 */
	static void loadRealPreview(CameraDescription camera, SmartImageView ivImage, final String strURL, boolean sampleNeverLoad,
			final BadImageCallback cb){
		if(sampleNeverLoad){
			 
			return;
		}
		loadRealPreview(camera, ivImage, strURL, cb);
	} 
	
	private static void loadRealPreview(final CameraDescription camera, final SmartImageView ivImage, final String strURL,
			final BadImageCallback cb){ 
		ControlSmartImageView.loadImageFromStreamAndSample(ivImage, strURL,
				new BitmapLoaderPreview(camera, cb) 
				);
	}
	
	/**
	 * Turns the bundled no-preview drawable into a Bitmap through
	 * ControlCamerasUtil.drawableToBitmap; the Context is needed to resolve the resource.
	 */
	static Bitmap getBitmapDrawableDefaultNoImage(Context context) {
		return ControlCamerasUtil.drawableToBitmap(ContextCompat.getDrawable(context,R.drawable.no_preview_image_found));
	}

}
