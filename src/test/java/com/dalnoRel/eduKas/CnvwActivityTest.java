/*
 * Walks every row of the three lists on the launched main screen and opens a reader from the
 * intent that each row click starts. For each row it checks three things: the reader's action bar
 * shows the row's text, its WebView loaded the URL given in "C", and that URL names an asset that
 * opens with a positive first byte. The final count ties the lists to the pages they reach.
 */
package com.dalnoRel.eduKas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.InputStream;

@RunWith(RobolectricTestRunner.class)
public class CnvwActivityTest {

	@Test
	public void readerShowsTitleAndLoadsEveryListedPage() throws Exception {
		MainActivity main = MainActivityTest.launch();
		int pages = 0;
		for (int listId : new int[] {R.id.chapter, R.id.sechdule, R.id.anx}) {
			ListView list = main.findViewById(listId);
			for (int position = 0; position < list.getCount(); position++) {
				// A null view is enough here; the position doubles as the row id, and the started
				// intent is read back right after.
				list.performItemClick(null, position, position);
				Intent intent = shadowOf(main).getNextStartedActivity();
				CnvwActivity reader = Robolectric.buildActivity(CnvwActivity.class, intent).setup().get();
				String url = intent.getStringExtra("C");
				assertEquals(list.getItemAtPosition(position), reader.getSupportActionBar().getTitle().toString());
				// setContentView made the WebView the only child of the content frame, so child 0
				// is the page view.
				assertEquals(url, shadowOf((WebView) ((ViewGroup) reader.findViewById(android.R.id.content)).getChildAt(0))
						.getLastLoadedUrl());
				try (InputStream page = reader.getAssets().open(url.substring("file:///android_asset/".length()))) {
					assertTrue(page.read() > 0);
				}
				pages++;
			}
		}
		// 15 chapter rows, 7 schedule rows and 1 annexure row give 23.
		assertEquals(23, pages);
	}
}
