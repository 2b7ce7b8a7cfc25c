/*
 * A parcelable image made with the no-argument constructor and filled in through its setters. Its
 * title is the stored name, and its path and thumb path both return the same stored path.
 */
package com.syteno.wallsharingan.sample.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.syteno.wallsharingan.model.Image;

/**
 * A bundled image; no thumbnails are given, so the thumb is the image itself.
 */
public class ImageItem implements Image {
	private String name;
	private String path;

	public void setName(String name) {
		this.name = name;
	}

	public void setPath(String path) {
		this.path = path;
	}

	public String getPath() {
		return path;
	}

	public String getThumbPath() {
		return path;
	}

	public String getTitle() {
		return name;
	}

	public String getDescription() {
		return null;
	}

	public int describeContents() {
		return 0;
	}

	/**
	 * Only name and path are written, in the order that CREATOR reads them back through the
	 * setters.
	 */
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(name);
		dest.writeString(path);
	}

	public static final Parcelable.Creator<ImageItem> CREATOR = new Parcelable.Creator<ImageItem>() {
		public ImageItem createFromParcel(Parcel in) {
			ImageItem item = new ImageItem();
			item.setName(in.readString());
			item.setPath(in.readString());
			return item;
		}

		public ImageItem[] newArray(int size) {
			return new ImageItem[size];
		}
	};
}
