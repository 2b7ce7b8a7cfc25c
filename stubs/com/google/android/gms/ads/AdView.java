// Stand-in for the ad service's banner view, which no registry here serves: a plain view that
// the layout inflates and that takes a request without fetching any ad.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {

	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * Empty in this stub; the real view fetches and shows an ad.
	 */
	public void loadAd(AdRequest request) {
	}
}
