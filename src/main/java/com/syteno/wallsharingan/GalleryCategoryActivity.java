package com.syteno.wallsharingan;

import android.app.Activity;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.syteno.wallsharingan.model.Category;
import com.syteno.wallsharingan.model.Image;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

/**
 * Lists the categories handed in by the launcher; opening one shows its images, and the back key
 * leads to the list again.
 */
public class GalleryCategoryActivity extends Activity {

	private static final String ASSETS = "assets://";

	private ListView list;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The theme has to be set before any view is made.
		setTheme(getIntent().getIntExtra(getString(R.string.THEME), 0));
		super.onCreate(savedInstanceState);
		setTitle(getIntent().getStringExtra(getString(R.string.TITLE_NAME)));
		ArrayList<Category> categories = getIntent().getParcelableArrayListExtra(getString(R.string.categories));

		list = new ListView(this);
		list.setAdapter(new ArrayAdapter<Category>(this, android.R.layout.simple_list_item_1, categories) {
			@Override
			public View getView(int position, View convertView, ViewGroup parent) {
				TextView view = (TextView) super.getView(position, convertView, parent);
				view.setText(getItem(position).getTitle());
				// An icon res of 0 sets no icon.
				view.setCompoundDrawablesWithIntrinsicBounds(getItem(position).getIconRes(), 0, 0, 0);
				return view;
			}
		});
		list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				showImages((Category) parent.getItemAtPosition(position));
			}
		});
		setContentView(list);
	}

	/**
	 * Every thumbnail is decoded in full, up front and on the main thread. Replacing the content
	 * detaches the list, which onBackPressed relies on.
	 */
	private void showImages(Category category) {
		LinearLayout images = new LinearLayout(this);
		images.setOrientation(LinearLayout.VERTICAL);
		for (Image image : category.getImages()) {
			ImageView view = new ImageView(this);
			view.setAdjustViewBounds(true);
			// Every thumb path must start with the prefix; one shorter than it makes substring
			// throw.
			try (InputStream in = getAssets().open(image.getThumbPath().substring(ASSETS.length()))) {
				view.setImageBitmap(BitmapFactory.decodeStream(in));
			} catch (IOException e) {
				// A missing or unreadable asset stops the screen rather than leaving a blank
				// image.
				throw new IllegalStateException(image.getThumbPath(), e);
			}
			images.addView(view);
		}
		ScrollView scroll = new ScrollView(this);
		scroll.addView(images);
		setContentView(scroll);
	}

	@Override
	public void onBackPressed() {
		// The list is out of the window while a category's images are shown.
		if (list.getParent() == null) {
			// This is the same list with its adapter, so the categories are not read again.
			setContentView(list);
		} else {
			super.onBackPressed();
		}
	}
}
