/*
 * Decides, per app flavour, whether the stream and time-lapse features are switched off, and keeps
 * the two user-chosen modes in static flags shared across the process. Each feature check walks a
 * fixed chain of EnumForeignCamerasAndroid constants, calling isPackage with the same package
 * string, and the first constant whose check passes settles the answer. The mode getters re-run
 * the matching feature check on every call, so a disabled feature reads as off whatever was last
 * set; the setters store the value without any check.
 */
package com.oblaza.android.cameras.dialogs;

import com.vs.android.config.EnumForeignCamerasAndroid;

public final class ControlTimeLapseOnly {
	
	// Per-flavour switch; any package not listed, except worldwide, has streams disabled.
	public static boolean isStreamFeatureDisabled(){
		// Checks run top to bottom and return at the first passing constant, so if more than one
		// constant passes, the earlier line wins and moving a line can change the result.
		if(EnumForeignCamerasAndroid.ALASKA.isPackage("com.vision.cameras.illinois")) return true;
		if(EnumForeignCamerasAndroid.ARIZONA.isPackage("com.vision.cameras.illinois")) return true;
		// A false return leaves streams available for that flavour; these explicit false lines are
		// the only way to avoid the fallback true at the end.
		if(EnumForeignCamerasAndroid.AUSTRIA.isPackage("com.vision.cameras.illinois")) return false;
		if(EnumForeignCamerasAndroid.CALIFORNIA.isPackage("com.vision.cameras.illinois")) return false;
		if(EnumForeignCamerasAndroid.COLORADO.isPackage("com.vision.cameras.illinois")) return true;
		if(EnumForeignCamerasAndroid.CONNETICUT.isPackage("com.vision.cameras.illinois")) return true;
		if(EnumForeignCamerasAndroid.DENMARK.isPackage("com.vision.cameras.illinois")) return true;
		if(EnumForeignCamerasAndroid.DEUTSCHLAND.isPackage("com.vision.cameras.illinois")) return false;
		if(EnumForeignCamerasAndroid.ESTONIA.isPackage("com.vision.cameras.illinois")) return false;
		if(EnumForeignCamerasAndroid.FINLAND.isPackage("com.vision.cameras.illinois")) return true;
		if(EnumForeignCamerasAndroid.FLORIDA.isPackage("com.vision.cameras.illinois")) return false;
		if(EnumForeignCamerasAndroid.FRANCE.isPackage("com.vision.cameras.illinois")) return true;
		if(EnumForeignCamerasAndroid.GEORGIA.isPackage("com.vision.cameras.illinois")) return true;
		if(EnumForeignCamerasAndroid.HAWAII.isPackage("com.vision.cameras.illinois")) return true;
		if(EnumForeignCamerasAndroid.HONGKONG.isPackage("com.vision.cameras.illinois")) return true;
		if(EnumForeignCamerasAndroid.CROATIA.isPackage("com.vision.cameras.illinois")) return false;
		if(EnumForeignCamerasAndroid.HUNGARY.isPackage("com.vision.cameras.illinois")) return true;
		// Example: if ILLINOIS is the first constant to pass, the method returns true here, and
		// isStreamsMode then reports false even after setStreamsMode(true).
		if(EnumForeignCamerasAndroid.ILLINOIS.isPackage("com.vision.cameras.illinois")) return true;
		if(EnumForeignCamerasAndroid.INDIANA.isPackage("com.vision.cameras.illinois")) return true;
		if(EnumForeignCamerasAndroid.IRELAND.isPackage("com.vision.cameras.illinois")) return true;
		if(EnumForeignCamerasAndroid.ITALY.isPackage("com.vision.cameras.illinois")) return false;
		if(EnumForeignCamerasAndroid.KENTUCKY.isPackage("com.vision.cameras.illinois")) return true;
		if(EnumForeignCamerasAndroid.LATVIA.isPackage("com.vision.cameras.illinois")) return true;
		if(EnumForeignCamerasAndroid.LITHUANIA.isPackage("com.vision.cameras.illinois")) return true;
		if(EnumForeignCamerasAndroid.MACAU.isPackage("com.vision.cameras.illinois")) return false;
		if(EnumForeignCamerasAndroid.MARYLAND.isPackage("com.vision.cameras.illinois")) return false;
		if(EnumForeignCamerasAndroid.MASSACHUSETTS.isPackage("com.vision.cameras.illinois")) return true;
		if(EnumForeignCamerasAndroid.MINNESOTA.isPackage("com.vision.cameras.illinois")) return false;
		if(EnumForeignCamerasAndroid.MISSOURI.isPackage("com.vision.cameras.illinois")) return false;
		if(EnumForeignCamerasAndroid.MONTANA.isPackage("com.vision.cameras.illinois")) return true;
		if(EnumForeignCamerasAndroid.NETHERLANDS.isPackage("com.vision.cameras.illinois")) return true;
		if(EnumForeignCamerasAndroid.NEVADA.isPackage("com.vision.cameras.illinois")) return false;
		if(EnumForeignCamerasAndroid.NYC.isPackage("com.vision.cameras.illinois")) return false;
		if(EnumForeignCamerasAndroid.NORTHCAROLINA.isPackage("com.vision.cameras.illinois")) return true;
		if(EnumForeignCamerasAndroid.NORTHDAKOTA.isPackage("com.vision.cameras.illinois")) return true;
		if(EnumForeignCamerasAndroid.NORWAY.isPackage("com.vision.cameras.illinois")) return false;
		if(EnumForeignCamerasAndroid.OHIO.isPackage("com.vision.cameras.illinois")) return true;
		if(EnumForeignCamerasAndroid.OREGON.isPackage("com.vision.cameras.illinois")) return true;
		if(EnumForeignCamerasAndroid.PENNSYLVANIA.isPackage("com.vision.cameras.illinois")) return false;
		if(EnumForeignCamerasAndroid.POLAND.isPackage("com.vision.cameras.illinois")) return false;
		if(EnumForeignCamerasAndroid.ROMANIA.isPackage("com.vision.cameras.illinois")) return false;
		if(EnumForeignCamerasAndroid.SINGAPORE.isPackage("com.vision.cameras.illinois")) return true;
		if(EnumForeignCamerasAndroid.SLOVENIJA.isPackage("com.vision.cameras.illinois")) return true;
		if(EnumForeignCamerasAndroid.SERBIA.isPackage("com.vision.cameras.illinois")) return false;
		if(EnumForeignCamerasAndroid.SOUTHDAKOTA.isPackage("com.vision.cameras.illinois")) return true;
		if(EnumForeignCamerasAndroid.SWEDEN.isPackage("com.vision.cameras.illinois")) return true;
		if(EnumForeignCamerasAndroid.TAIWAN.isPackage("com.vision.cameras.illinois")) return true;
		if(EnumForeignCamerasAndroid.TENNESSEE.isPackage("com.vision.cameras.illinois")) return false;
		if(EnumForeignCamerasAndroid.TEXAS.isPackage("com.vision.cameras.illinois")) return true;
		// When US passes, the constants listed after it are never consulted.
		if(EnumForeignCamerasAndroid.US.isPackage("com.vision.cameras.illinois")) return false;
		if(EnumForeignCamerasAndroid.UTAH.isPackage("com.vision.cameras.illinois")) return true;
		if(EnumForeignCamerasAndroid.WASHINGTON.isPackage("com.vision.cameras.illinois")) return true;
		if(EnumForeignCamerasAndroid.WASHINGTONDC.isPackage("com.vision.cameras.illinois")) return true;
		if(EnumForeignCamerasAndroid.WISCONSIN.isPackage("com.vision.cameras.illinois")) return true;
		if(EnumForeignCamerasAndroid.WYOMING.isPackage("com.vision.cameras.illinois")) return true;
		// WORLDWIDE is the last explicit entry, so it decides the answer only when no earlier
		// constant passed.
		if(EnumForeignCamerasAndroid.WORLDWIDE.isPackage("com.vision.cameras.illinois")) return false;
		
		// Reached when no listed constant passes; a flavour matched only by INDIA or
		// SOUTHCAROLINA, which this chain never tests, ends up here and so has streams disabled.
		return true;
	}
	
	public static boolean isTimeLapseFeatureDisabled(){
		// Every entry in this chain returns true, so order does not affect the result: the method
		// is true exactly when at least one listed constant passes.
		if(EnumForeignCamerasAndroid.COLORADO.isPackage("com.vision.cameras.illinois")) return true;  
		if(EnumForeignCamerasAndroid.CONNETICUT.isPackage("com.vision.cameras.illinois")) return true;
		if(EnumForeignCamerasAndroid.HAWAII.isPackage("com.vision.cameras.illinois")) return true;
		if(EnumForeignCamerasAndroid.INDIA.isPackage("com.vision.cameras.illinois")) return true;	
		if(EnumForeignCamerasAndroid.INDIANA.isPackage("com.vision.cameras.illinois")) return true;
		if(EnumForeignCamerasAndroid.ILLINOIS.isPackage("com.vision.cameras.illinois")) return true; 
		if(EnumForeignCamerasAndroid.LITHUANIA.isPackage("com.vision.cameras.illinois")) return true; 
		if(EnumForeignCamerasAndroid.MINNESOTA.isPackage("com.vision.cameras.illinois")) return true;
		if(EnumForeignCamerasAndroid.MONTANA.isPackage("com.vision.cameras.illinois")) return true;
		if(EnumForeignCamerasAndroid.MISSOURI.isPackage("com.vision.cameras.illinois")) return true;
		if(EnumForeignCamerasAndroid.NORTHCAROLINA.isPackage("com.vision.cameras.illinois")) return true;
		if(EnumForeignCamerasAndroid.NORTHDAKOTA.isPackage("com.vision.cameras.illinois")) return true;	
		if(EnumForeignCamerasAndroid.OREGON.isPackage("com.vision.cameras.illinois")) return true;
		
		if(EnumForeignCamerasAndroid.SINGAPORE.isPackage("com.vision.cameras.illinois")) return true; 
		if(EnumForeignCamerasAndroid.SOUTHCAROLINA.isPackage("com.vision.cameras.illinois")) return true;
		if(EnumForeignCamerasAndroid.SOUTHDAKOTA.isPackage("com.vision.cameras.illinois")) return true;
		if(EnumForeignCamerasAndroid.TENNESSEE.isPackage("com.vision.cameras.illinois")) return true;
		if(EnumForeignCamerasAndroid.UTAH.isPackage("com.vision.cameras.illinois")) return true;	
		if(EnumForeignCamerasAndroid.WASHINGTON.isPackage("com.vision.cameras.illinois")) return true;
		if(EnumForeignCamerasAndroid.WASHINGTONDC.isPackage("com.vision.cameras.illinois")) return true; 
		if(EnumForeignCamerasAndroid.WISCONSIN.isPackage("com.vision.cameras.illinois")) return true; 
		if(EnumForeignCamerasAndroid.WYOMING.isPackage("com.vision.cameras.illinois")) return true;	
		
		// HONGKONG and FINLAND sit outside the alphabetical run above but behave like every other
		// entry in this chain.
		if(EnumForeignCamerasAndroid.HONGKONG.isPackage("com.vision.cameras.illinois")) return true;
		if(EnumForeignCamerasAndroid.FINLAND.isPackage("com.vision.cameras.illinois")) return true;
		
		// Default for any flavour not listed: time-lapse stays available, the opposite of the
		// stream check's fallback.
		return false;
	}
	
	/**
	 * User choice for time-lapse, shared by every caller; this class does not persist it, so it
	 * starts false each time the class is loaded.
	 */
	private static boolean timelapseMode=false;
	public static boolean isTimeLapseMode(){
		// The feature check is re-run on every call rather than cached, so the gate follows
		// whatever isPackage reports at that moment, and a stored true is hidden, not cleared.
		if(isTimeLapseFeatureDisabled()) return false;
		return timelapseMode;
	}

	public static void setTimeLapseMode(boolean mode) {
		// No feature check here: the value is stored even for a disabled flavour, and only the
		// getter masks it.
		timelapseMode=mode;
	}
	
	/**
	 * Same pattern as timelapseMode, but gated by isStreamFeatureDisabled.
	 */
	private static boolean streamsMode=false;
	public static boolean isStreamsMode(){
		// Example: with no listed constant passing, isStreamFeatureDisabled falls through to true,
		// so this returns false whatever setStreamsMode stored.
		if(isStreamFeatureDisabled()) return false;
		return streamsMode;
	}

	public static void setStreamsMode(boolean mode) {
		streamsMode=mode;
	}

}
