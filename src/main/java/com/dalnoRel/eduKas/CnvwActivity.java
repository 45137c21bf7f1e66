package com.dalnoRel.eduKas;

import android.os.Bundle;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

public class CnvwActivity extends AppCompatActivity {
	
	private WebView webview1;
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		// The lists start this reader with the row's title in "T" and its page under
		// file:///android_asset/ in "C".
		webview1 = new WebView(this);
		setContentView(webview1);
		setTitle(getIntent().getStringExtra("T"));
		webview1.loadUrl(getIntent().getStringExtra("C"));
	}
}
