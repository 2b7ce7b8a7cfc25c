/*
 * Declares a parcelable image that exposes its path, a thumbnail path, a title and a description.
 */
package com.syteno.wallsharingan.model;

import android.os.Parcelable;

public interface Image extends Parcelable {
	public String getPath();
	public String getThumbPath();
	public String getTitle();
	public String getDescription();
}
