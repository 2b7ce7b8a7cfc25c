/*
 * Builds a parcelable category in the sample app from a title, an icon resource, a description, a
 * type and a list of images, so that the category can pass between activities. writeToParcel and
 * CREATOR must handle the fields in the same order, or the values read back land in the wrong
 * fields.
 */
package com.syteno.wallsharingan.sample.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.syteno.wallsharingan.model.Category;
import com.syteno.wallsharingan.model.Image;

import java.util.ArrayList;

public class CategoryItem implements Category {
	private final String title;
	private final int iconRes;
	private final String description;
	private final int type;
	private final ArrayList<Image> images;

	public CategoryItem(String title, int iconRes, String description, int type, ArrayList<Image> images) {
		this.title = title;
		this.iconRes = iconRes;
		this.description = description;
		this.type = type;
		this.images = images;
	}

	public String getTitle() {
		return title;
	}

	public int getIconRes() {
		return iconRes;
	}

	public ArrayList<Image> getImages() {
		return images;
	}

	public int describeContents() {
		return 0;
	}

	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(title);
		dest.writeInt(iconRes);
		dest.writeString(description);
		dest.writeInt(type);
		dest.writeList(images);
	}

	/**
	 * readArrayList returns a raw list, so passing it to the constructor's ArrayList<Image> is
	 * unchecked. The ImageItem class loader lets the list's ImageItem entries be rebuilt.
	 */
	@SuppressWarnings("unchecked")
	public static final Parcelable.Creator<CategoryItem> CREATOR = new Parcelable.Creator<CategoryItem>() {
		public CategoryItem createFromParcel(Parcel in) {
			return new CategoryItem(in.readString(), in.readInt(), in.readString(), in.readInt(),
					in.readArrayList(ImageItem.class.getClassLoader()));
		}

		public CategoryItem[] newArray(int size) {
			return new CategoryItem[size];
		}
	};
}
