/*
 * Declares a parcelable category that exposes a title, an icon resource and its list of images.
 */
package com.syteno.wallsharingan.model;

import android.os.Parcelable;

import java.util.ArrayList;

public interface Category extends Parcelable {
	public String getTitle();
	public int getIconRes();
	public ArrayList<Image> getImages();
}
