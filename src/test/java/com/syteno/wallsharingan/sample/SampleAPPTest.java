/*
 * Robolectric tests that drive the sample app from its launcher intent through its screens. Each
 * test starts SampleAPP with launch(), then clicks views or sends keys and reads, through
 * Robolectric shadows, what the app started or showed. The gallery test builds
 * GalleryCategoryActivity from the intent that the launcher's first button started. The parcel
 * test round-trips a category taken from the app's own list.
 */
package com.syteno.wallsharingan.sample;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.os.Parcel;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.syteno.wallsharingan.GalleryCategoryActivity;
import com.syteno.wallsharingan.R;
import com.syteno.wallsharingan.model.Image;
import com.syteno.wallsharingan.sample.models.CategoryItem;
import com.syteno.wallsharingan.themes.Themes;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.InputStream;

@RunWith(RobolectricTestRunner.class)
public class SampleAPPTest {

	private static final String STORE_PAGE = "https://play.google.com/store/apps/details?id=com.syteno.wallsharingan";

	/** Starts SampleAPP from the launcher intent that the manifest declares. */
	private SampleAPP launch() {
		// getLaunchIntentForPackage resolves the manifest's launcher activity, so the assertion
		// below fails if another activity is declared as the launcher.
		Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("com.syteno.wallsharingan");
		assertEquals(SampleAPP.class.getName(), launcher.getComponent().getClassName());
		return Robolectric.buildActivity(SampleAPP.class, launcher).setup().get();
	}

	private static View content(Activity activity) {
		// The first child of the content frame is the view last passed to setContentView, which is
		// how the tests tell the list from the image screen.
		return ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
	}

	@Test
	public void launcherShowsItsButtonsAndBanner() {
		SampleAPP app = launch();
		for (int id : new int[] {R.id.button1, R.id.button3}) {
			TextView button = app.findViewById(id);
			assertFalse(button.getText().toString().isEmpty());
			assertTrue(button.isShown());
		}
		assertTrue(app.findViewById(R.id.adView).isShown());
	}

	@Test
	public void galleryListsCategoriesAndOpensTheirImages() throws Exception {
		SampleAPP app = launch();
		app.findViewById(R.id.button1).performClick();
		Intent intent = shadowOf(app).getNextStartedActivity();
		GalleryCategoryActivity gallery = Robolectric.buildActivity(GalleryCategoryActivity.class, intent).setup().get();
		assertEquals(Themes.THEME1, gallery.getThemeResId());
		assertEquals("Wallpapers", gallery.getTitle().toString());

		ListView list = (ListView) content(gallery);
		assertEquals(4, list.getAdapter().getCount());
		for (int i = 0; i < 4; i++) {
			TextView row = (TextView) list.getAdapter().getView(i, null, list);
			assertEquals("Category " + (i + 1), row.getText().toString());
		}
		// Clicking position 1 opens the second category, whose ten thumbnails come from the Page 2
		// asset folder. The shown view is a ScrollView wrapping a vertical LinearLayout of
		// ImageViews.
		shadowOf(list).performItemClick(1);
		ViewGroup images = (ViewGroup) ((ViewGroup) content(gallery)).getChildAt(0);
		assertEquals(10, images.getChildCount());
		for (int k = 1; k <= 10; k++) {
			ImageView image = (ImageView) images.getChildAt(k - 1);
			try (InputStream in = gallery.getAssets().open("images/Page 2/Screenshot_" + k + ".png")) {
				// Comparing one pixel of the shown bitmap with the same pixel of the decoded asset
				// checks that each view shows its own image, in order. Reading (32, 32) needs
				// every screenshot to be at least 33 pixels wide and high.
				assertEquals(BitmapFactory.decodeStream(in).getPixel(32, 32),
						((BitmapDrawable) image.getDrawable()).getBitmap().getPixel(32, 32));
			}
		}

		// Back from the image screen must put the same list object back and must not finish the
		// activity.
		gallery.onBackPressed();
		assertSame(list, content(gallery));
		assertFalse(gallery.isFinishing());
	}

	@Test
	public void categoryComesBackWholeFromAParcel() {
		CategoryItem category = launch().categories.get(3);
		Parcel parcel = Parcel.obtain();
		category.writeToParcel(parcel, 0);
		// The position must be rewound to the start before reading, since writing leaves it at the
		// end.
		parcel.setDataPosition(0);
		CategoryItem copy = CategoryItem.CREATOR.createFromParcel(parcel);

		assertEquals("Category 4", copy.getTitle());
		assertEquals(category.getIconRes(), copy.getIconRes());
		assertEquals(10, copy.getImages().size());
		for (int i = 0; i < 10; i++) {
			Image image = copy.getImages().get(i);
			assertEquals(category.getImages().get(i).getTitle(), image.getTitle());
			// Index 3 is the fourth category, so its images come from Page 4, numbered from 1.
			assertEquals("assets://images/Page 4/Screenshot_" + (i + 1) + ".png", image.getPath());
		}
	}

	@Test
	public void storeButtonOpensTheMarketOrElseTheWebPage() {
		SampleAPP app = launch();
		app.findViewById(R.id.button3).performClick();
		Intent market = shadowOf(app).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, market.getAction());
		assertEquals(Uri.parse("market://details?id=com.syteno.wallsharingan"), market.getData());

		// No store app: only a browser resolves the web page.
		Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse(STORE_PAGE));
		ResolveInfo browser = new ResolveInfo();
		browser.activityInfo = new ActivityInfo();
		browser.activityInfo.packageName = "browser";
		browser.activityInfo.name = "Browser";
		shadowOf(app.getPackageManager()).addResolveInfoForIntent(web, browser);
		// checkActivities makes Robolectric throw ActivityNotFoundException for any intent that no
		// activity resolves. The market intent therefore fails here, and only the web page intent,
		// resolved by the fake browser, can start.
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
		app.findViewById(R.id.button3).performClick();
		assertEquals(Uri.parse(STORE_PAGE), shadowOf(app).getNextStartedActivity().getData());
		// A second pop that returns null shows that exactly one activity was started by this
		// click.
		assertNull(shadowOf(app).getNextStartedActivity());
	}

	private static AlertDialog askToQuit(SampleAPP app) {
		// The back key must be consumed (true) and must show the quit dialog before the test reads
		// it.
		assertTrue(app.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		assertEquals("Are you sure you want to quit?", shadowOf(dialog).getMessage().toString());
		return dialog;
	}

	@Test
	public void backKeyAsksBeforeQuitting() {
		SampleAPP app = launch();
		// Any other key is left unhandled and shows no dialog.
		assertFalse(app.onKeyDown(KeyEvent.KEYCODE_A, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A)));
		assertNull(ShadowAlertDialog.getLatestAlertDialog());

		AlertDialog dialog = askToQuit(app);
		assertEquals("NO", dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
		dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		// Idling the main looper runs any work the click posted before isFinishing is checked.
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(app.isFinishing());

		dialog = askToQuit(app);
		assertEquals("Yes", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(app.isFinishing());
	}
}
