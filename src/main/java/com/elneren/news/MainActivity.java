/*
 * Shows a fixed news page in the layout's web view, with JavaScript on, only when the device
 * reports a connected active network; otherwise it shows a no-connection notice.
 */
package com.elneren.news;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

public class MainActivity extends Activity {
	int flag = 1;
	@SuppressLint("SetJavaScriptEnabled")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);

		WebView myWebView = findViewById(R.id.webview);
		ConnectivityManager cn = (ConnectivityManager) this
				.getSystemService(Context.CONNECTIVITY_SERVICE);
				
		NetworkInfo nf = cn.getActiveNetworkInfo();
		// The null check comes first because no active network yields null, which would crash the
		// isConnected call.
		if (nf != null && nf.isConnected() == true) {
			
			/*
			 * A View that displays url as part of View's layout, which can be
			 * used as part of application's UI
			 */
			System.out.println(flag + " is flag");
			// A plain WebViewClient keeps link navigation inside this view rather than an outside
			// browser.
			myWebView.setWebViewClient(new WebViewClient());
			myWebView.loadUrl("https://newsapp.example/google-play/india-live-news.htm");
			
			// Two identical long toasts queue, so the font notice stays up twice as long.
			for (int i = 0; i < 2; i++) {
				Toast.makeText(this,
						"Please ensure other languages fonts are installed on your device",
						Toast.LENGTH_LONG).show();
			}
			WebSettings webSettings = myWebView.getSettings();
			webSettings.setJavaScriptEnabled(true);

		} else {
			Toast.makeText(this,"Internet Not Available",Toast.LENGTH_LONG).show();
		}

	}

}
