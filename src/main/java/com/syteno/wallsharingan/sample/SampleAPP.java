/*
 * Shows a start screen with two text buttons and a banner ad. One button opens the gallery
 * activity with a fixed set of four sample categories, and the other opens the app's store
 * listing. initData fills the categories field during onCreate, before any click can read it. The
 * first button's listener then hands that whole list to GalleryCategoryActivity as a parcelable
 * extra, together with a theme and a title. The back key is intercepted, so the activity closes
 * only after the user confirms in a dialog.
 */
package com.syteno.wallsharingan.sample;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.syteno.wallsharingan.GalleryCategoryActivity;
import com.syteno.wallsharingan.R;
import com.syteno.wallsharingan.model.Image;
import com.syteno.wallsharingan.sample.models.CategoryItem;
import com.syteno.wallsharingan.sample.models.ImageItem;
import com.syteno.wallsharingan.themes.Themes;

import java.util.ArrayList;

public class SampleAPP extends Activity {

	private RelativeLayout _layout;
	public boolean needads = true;
	public boolean iresumed = true;
	private AdView adView;
	private WebView webView;
	/**
	 * Sample categories built by initData, once per activity instance in onCreate. The list is
	 * read each time the first button is clicked, so its contents at click time are what gets
	 * sent.
	 */
	ArrayList<CategoryItem> categories = new ArrayList<CategoryItem>();
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must contain button1, button3 and adView. findViewById returns null for a
		// missing id, and the setTypeface or loadAd calls below would then throw.
		setContentView(R.layout.sample);
		final TextView b1 = findViewById(R.id.button1);
		final TextView b3 = findViewById(R.id.button3);
		// The result of Themes.getFont is used as an asset path. createFromAsset throws when it
		// cannot build a font from that file, so indexes 0 and 2 must name fonts shipped in
		// assets.
		b1.setTypeface(Typeface.createFromAsset(getAssets(),Themes.getFont(0)));
		b3.setTypeface(Typeface.createFromAsset(getAssets(),Themes.getFont(2)));
		
		// Runs synchronously before the listeners are attached, so categories is complete before
		// any click can use it.
		initData();

		b1.setOnClickListener(new View.OnClickListener() {

			public void onClick(View arg0) {
				
				Intent intent = new Intent(SampleAPP.this,GalleryCategoryActivity.class);
				// The extra keys come from string resources, so the receiving activity must read
				// them under the same keys. Each CategoryItem is written as a Parcelable, with its
				// images inside it.
				intent.putParcelableArrayListExtra(getString(R.string.categories),categories);
				// Both the theme constant and the title string travel with the intent; the title
				// resource is resolved in the current locale at click time.
				intent.putExtra(getString(R.string.THEME),Themes.THEME1);
				intent.putExtra(getString(R.string.TITLE_NAME),getString(R.string.theme1));
				startActivity(intent);
			}
		});


		b3.setOnClickListener(new View.OnClickListener() {

			public void onClick(View arg0) {
				// Open the store page, falling back to the web page when no store app is installed
				try {
					// The package id is a fixed literal, not read from the running app, so it
					// always points at this one listing.
					startActivity(new Intent(Intent.ACTION_VIEW,Uri.parse("market://details?id="+ "com.syteno.wallsharingan")));
					
				} catch (ActivityNotFoundException e) {
					
					startActivity(new Intent(Intent.ACTION_VIEW,Uri.parse("https://play.google.com/store/apps/details?id="+ "com.syteno.wallsharingan")));
				}
				}
		});
		AdView adView = this.findViewById(R.id.adView);
		// The emulator is registered as a test device, so runs there receive test ads instead of
		// live ones. A new request is built on every onCreate.
		AdRequest adRequest = new AdRequest.Builder().addTestDevice(AdRequest.DEVICE_ID_EMULATOR).build();
		adView.loadAd(adRequest);	}
	
	private void initData(){

	// Items are appended in display order, so position 0 holds Photo1 and position 9 holds
	// Photo10.
	ArrayList<Image> images1 = new ArrayList<Image>();
		ImageItem data = new ImageItem();
		data.setName("Photo1");
		data.setPath("assets://images/Page 1/Screenshot_1.png");
		images1.add(data);
		
		ImageItem data2 = new ImageItem();
		data2.setName("Photo2");
		data2.setPath("assets://images/Page 1/Screenshot_2.png");
		images1.add(data2);
		
		ImageItem data3 = new ImageItem();
		data3.setName("Photo3");
		data3.setPath("assets://images/Page 1/Screenshot_3.png");
		images1.add(data3);
		
		ImageItem data4 = new ImageItem();
		data4.setName("Photo4");
		data4.setPath("assets://images/Page 1/Screenshot_4.png");
		images1.add(data4);
		
		ImageItem data5 = new ImageItem();
		data5.setName("Photo5");
		data5.setPath("assets://images/Page 1/Screenshot_5.png");
		images1.add(data5);
		
		ImageItem data6 = new ImageItem();
		data6.setName("Photo6");
		data6.setPath("assets://images/Page 1/Screenshot_6.png");
		images1.add(data6);
		
		ImageItem data7 = new ImageItem();
		data7.setName("Photo7");
		data7.setPath("assets://images/Page 1/Screenshot_7.png");
		images1.add(data7);
		
		ImageItem data8 = new ImageItem();
		data8.setName("Photo8");
		data8.setPath("assets://images/Page 1/Screenshot_8.png");
		images1.add(data8);
		
		ImageItem data9 = new ImageItem();
		data9.setName("Photo9");
		data9.setPath("assets://images/Page 1/Screenshot_9.png");
		images1.add(data9);
		
		ImageItem data10 = new ImageItem();
		data10.setName("Photo10");
		data10.setPath("assets://images/Page 1/Screenshot_10.png");
		images1.add(data10);
		
		// Only the title and the image list differ between categories; the other three arguments
		// are the same literals in all four constructor calls.
		CategoryItem category1 = new CategoryItem("Category 1", 0, "dsc1", 0, images1);
	
	
	
	// The order in which categories are appended is the order the gallery receives them.
	categories.add(category1);
	
    // A new list is made for each category, so no two categories share an image list or an
    // ImageItem.
    ArrayList<Image> images11 = new ArrayList<Image>();
	
	ImageItem data11 = new ImageItem();
	data11.setName("Photo1");
	data11.setPath("assets://images/Page 2/Screenshot_1.png");
	images11.add(data11);
	
	ImageItem data21 = new ImageItem();
	data21.setName("Photo2");
	data21.setPath("assets://images/Page 2/Screenshot_2.png");
	images11.add(data21);
	
	ImageItem data31 = new ImageItem();
	data31.setName("Photo3");
	data31.setPath("assets://images/Page 2/Screenshot_3.png");
	images11.add(data31);
	
	ImageItem data41 = new ImageItem();
	data41.setName("Photo4");
	data41.setPath("assets://images/Page 2/Screenshot_4.png");
	images11.add(data41);
	
	ImageItem data51 = new ImageItem();
	data51.setName("Photo5");
	data51.setPath("assets://images/Page 2/Screenshot_5.png");
	images11.add(data51);
	
	ImageItem data61 = new ImageItem();
	data61.setName("Photo6");
	data61.setPath("assets://images/Page 2/Screenshot_6.png");
	images11.add(data61);
	
	ImageItem data71 = new ImageItem();
	data71.setName("Photo7");
	data71.setPath("assets://images/Page 2/Screenshot_7.png");
	images11.add(data71);
	
	ImageItem data81 = new ImageItem();
	data81.setName("Photo8");
	data81.setPath("assets://images/Page 2/Screenshot_8.png");
	images11.add(data81);
	
	ImageItem data91 = new ImageItem();
	data91.setName("Photo9");
	data91.setPath("assets://images/Page 2/Screenshot_9.png");
	images11.add(data91);
	
	ImageItem data101 = new ImageItem();
	data101.setName("Photo10");
	data101.setPath("assets://images/Page 2/Screenshot_10.png");
	images11.add(data101);
	
	CategoryItem category2 = new CategoryItem("Category 2", 0, "dsc1", 0, images11);



// Second entry in the list, at index 1.
categories.add(category2);
	
    ArrayList<Image> images12 = new ArrayList<Image>();
	
	ImageItem data12 = new ImageItem();
	data12.setName("Photo1");
	data12.setPath("assets://images/Page 3/Screenshot_1.png");
	images12.add(data12);
	
	ImageItem data22 = new ImageItem();
	data22.setName("Photo2");
	data22.setPath("assets://images/Page 3/Screenshot_2.png");
	images12.add(data22);
	
	ImageItem data32 = new ImageItem();
	data32.setName("Photo3");
	data32.setPath("assets://images/Page 3/Screenshot_3.png");
	images12.add(data32);
	
	ImageItem data42 = new ImageItem();
	data42.setName("Photo4");
	data42.setPath("assets://images/Page 3/Screenshot_4.png");
	images12.add(data42);
	
	ImageItem data52 = new ImageItem();
	data52.setName("Photo5");
	data52.setPath("assets://images/Page 3/Screenshot_5.png");
	images12.add(data52);
	
	ImageItem data62 = new ImageItem();
	data62.setName("Photo6");
	data62.setPath("assets://images/Page 3/Screenshot_6.png");
	images12.add(data62);
	
	ImageItem data72 = new ImageItem();
	data72.setName("Photo7");
	data72.setPath("assets://images/Page 3/Screenshot_7.png");
	images12.add(data72);
	
	ImageItem data82 = new ImageItem();
	data82.setName("Photo8");
	data82.setPath("assets://images/Page 3/Screenshot_8.png");
	images12.add(data82);
	
	ImageItem data92 = new ImageItem();
	data92.setName("Photo9");
	data92.setPath("assets://images/Page 3/Screenshot_9.png");
	images12.add(data92);
	
	ImageItem data102 = new ImageItem();
	data102.setName("Photo10");
	data102.setPath("assets://images/Page 3/Screenshot_10.png");
	images12.add(data102);
	
	CategoryItem category3 = new CategoryItem("Category 3", 0, "dsc1", 0, images12);



categories.add(category3);

// The last block follows the same pattern. A fifth category would need its own list, ten items and
// an add after category4.
ArrayList<Image> images13 = new ArrayList<Image>();
	
	ImageItem data13 = new ImageItem();
	data13.setName("Photo1");
	data13.setPath("assets://images/Page 4/Screenshot_1.png");
	images13.add(data13);
	
	ImageItem data23 = new ImageItem();
	data23.setName("Photo2");
	data23.setPath("assets://images/Page 4/Screenshot_2.png");
	images13.add(data23);
	
	ImageItem data33 = new ImageItem();
	data33.setName("Photo3");
	data33.setPath("assets://images/Page 4/Screenshot_3.png");
	images13.add(data33);
	
	ImageItem data43 = new ImageItem();
	data43.setName("Photo4");
	data43.setPath("assets://images/Page 4/Screenshot_4.png");
	images13.add(data43);
	
	ImageItem data53 = new ImageItem();
	data53.setName("Photo5");
	data53.setPath("assets://images/Page 4/Screenshot_5.png");
	images13.add(data53);
	
	ImageItem data63 = new ImageItem();
	data63.setName("Photo6");
	data63.setPath("assets://images/Page 4/Screenshot_6.png");
	images13.add(data63);
	
	ImageItem data73 = new ImageItem();
	data73.setName("Photo7");
	data73.setPath("assets://images/Page 4/Screenshot_7.png");
	images13.add(data73);
	
	ImageItem data83 = new ImageItem();
	data83.setName("Photo8");
	data83.setPath("assets://images/Page 4/Screenshot_8.png");
	images13.add(data83);
	
	ImageItem data93 = new ImageItem();
	data93.setName("Photo9");
	data93.setPath("assets://images/Page 4/Screenshot_9.png");
	images13.add(data93);
	
	ImageItem data103 = new ImageItem();
	data103.setName("Photo10");
	data103.setPath("assets://images/Page 4/Screenshot_10.png");
	images13.add(data103);
	
	CategoryItem category4 = new CategoryItem("Category 4", 0, "dsc1", 0, images13);



	// After this add the list holds four categories with forty images in total.
	categories.add(category4);

	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean result = true;

		// Ask for confirmation before leaving on the back key
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			AlertDialog.Builder alert = new AlertDialog.Builder(this);
			alert.setMessage("Are you sure you want to quit?");
			alert.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog,int whichButton) {
					// Closes this activity; the dialog button dismisses the dialog first.
					finish();
				}
			});

			alert.setNegativeButton("NO", new DialogInterface.OnClickListener() {	
				// The empty handler still lets the button dismiss the dialog, and the activity
				// stays open.
				public void onClick(DialogInterface dialog, int which) {
				}
			});
			alert.show();

		} else {
			// Every other key keeps its standard handling and that handling's return value.
			result = super.onKeyDown(keyCode, event);
		}

		return result;	
	}
}
