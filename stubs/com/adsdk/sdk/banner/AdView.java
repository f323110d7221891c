// Stand-in for the ad SDK's banner AdView: a plain View that reaches no server and loads no ad.
package com.adsdk.sdk.banner;

import android.content.Context;
import android.view.View;

import com.adsdk.sdk.AdListener;

public class AdView extends View {
	private AdListener listener;

	public AdView(Context context, String requestUrl, String publisherId, boolean includeLocation,
			boolean animation) {
		super(context);
	}

	public void setAdListener(AdListener listener) {
		this.listener = listener;
	}
}
