package com.elneren.news;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.webkit.WebView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * Stands in for the device's launcher: starts MainActivity as the home screen would and prints what
 * its screen then shows. With -Dnetwork=off the device has no active network.
 */
@RunWith(RobolectricTestRunner.class)
public class Launcher {

	@Test
	public void launch() {
		// Any value other than "off", including an unset property, leaves the default network in
		// place.
		if ("off".equals(System.getProperty("network"))) {
			// A null active network is what the device reports with no connection at all.
			shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication()
					.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
		}
		// Drives create, start and resume in order, the same callbacks a home-screen launch
		// delivers.
		WebView webView = Robolectric.buildActivity(MainActivity.class).create().start().resume().get()
				.findViewById(R.id.webview);
		// Null means the activity never asked the view to load anything.
		String page = shadowOf(webView).getLastLoadedUrl();
		System.out.println("page: " + (page == null ? "none" : page));
		System.out.println("JavaScript: " + (webView.getSettings().getJavaScriptEnabled() ? "on" : "off"));
		System.out.println("toasts: " + ShadowToast.shownToastCount() + ", last: " + ShadowToast.getTextOfLatestToast());
	}
}
