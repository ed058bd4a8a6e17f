/*
 * Robolectric tests of MainActivity's start-up under different network states. With the default
 * test network, the activity must load one news URL with JavaScript on and a WebViewClient set,
 * and show two toasts. With no active network, or a disconnected one, it must load nothing and
 * show one toast.
 */
package com.elneren.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.webkit.WebView;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	/**
	 * setup() runs the activity through create, start, resume and visible, so everything it does
	 * in those steps has happened before the WebView is looked up.
	 */
	private static WebView launch() {
		return Robolectric.buildActivity(MainActivity.class).setup().get().findViewById(R.id.webview);
	}

	@Test
	public void connectedNetworkLoadsNewsPageWithJavaScriptAndFontNotice() {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		PrintStream stdout = System.out;
		// Captures standard output only while the activity launches, and the finally block
		// restores it even if launch throws.
		System.setOut(new PrintStream(out, true));
		WebView webView;
		try {
			webView = launch();
		} finally {
			System.setOut(stdout);
		}
		assertEquals("https://newsapp.example/google-play/india-live-news.htm",
				shadowOf(webView).getLastLoadedUrl());
		assertTrue(webView.getSettings().getJavaScriptEnabled());
		assertNotNull(shadowOf(webView).getWebViewClient());
		// Two toasts in all; the font notice is the later one.
		assertEquals(2, ShadowToast.shownToastCount());
		assertEquals("Please ensure other languages fonts are installed on your device",
				ShadowToast.getTextOfLatestToast());
		assertTrue(out.toString().contains("1 is flag"));
	}

	@Test
	public void noActiveOrDisconnectedNetworkShowsToastAndLoadsNothing() {
		ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo disconnected = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
				ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED);
		// Null models no active network at all; the Wi-Fi info models a network that exists but is
		// disconnected.
		for (NetworkInfo network : new NetworkInfo[] {null, disconnected}) {
			shadowOf(cm).setActiveNetworkInfo(network);
			// Without this reset, the second case would also count the toast from the first case.
			ShadowToast.reset();
			WebView webView = launch();
			assertNull(shadowOf(webView).getLastLoadedUrl());
			assertEquals(1, ShadowToast.shownToastCount());
			assertEquals("Internet Not Available", ShadowToast.getTextOfLatestToast());
		}
	}
}
