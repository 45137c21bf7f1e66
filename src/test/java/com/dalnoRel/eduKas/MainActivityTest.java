/*
 * Drives the main screen through Robolectric: toolbar, drawer and tabs, the three row lists and
 * the reader intents they send, ad toasts, the pager's page moves and rotate transformer, the
 * options menu, drawer buttons and the quit dialog on back. Each test gets a fresh activity from
 * launch(). The helpers act, then idle the main looper, so posted work has run before the asserts.
 */
package com.dalnoRel.eduKas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	/**
	 * Store listing used by the rate item, the share text and the quit dialog's neutral button.
	 */
	private static final String STORE = "https://play.google.com/store/apps/details?id=com.dalnoRel.eduKas";

	private MainActivity activity;

	/** Starts the manifest's launcher activity, as Android starts the app. */
	static MainActivity launch() {
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("com.dalnoRel.eduKas");
		// Fails unless the manifest's launcher entry resolves to MainActivity.
		assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
		return Robolectric.buildActivity(MainActivity.class, launch).setup().get();
	}

	@Before
	public void start() {
		activity = launch();
		// Runs work posted during setup, such as the pager's first layout, before any test looks
		// at views.
		shadowOf(Looper.getMainLooper()).idle();
	}

	private Intent clickRow(int listId, int position) {
		ListView list = activity.findViewById(listId);
		// Returns the next started intent, or null if the click started nothing.
		list.performItemClick(null, position, position);
		return shadowOf(activity).getNextStartedActivity();
	}

	/**
	 * Opens the drawer without animation, clicks the button, then advances the looper one second
	 * so the closing animation can run; true means the drawer is fully hidden.
	 */
	private boolean clickClosesDrawer(int buttonId) {
		DrawerLayout drawer = activity.findViewById(R.id._drawer);
		drawer.openDrawer(Gravity.START, false);
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(drawer.isDrawerVisible(Gravity.START));
		activity.findViewById(buttonId).performClick();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		drawer.computeScroll(); // the frame that ends the closing slide
		return !drawer.isDrawerVisible(Gravity.START);
	}

	private void assertOpens(Intent intent, String title, String page) {
		assertEquals(CnvwActivity.class.getName(), intent.getComponent().getClassName());
		assertEquals(title, intent.getStringExtra("T"));
		assertEquals("file:///android_asset/" + page, intent.getStringExtra("C"));
	}

	@Test
	public void startShowsToolbarDrawerAndThreeTabs() {
		Toolbar toolbar = activity.findViewById(R.id._toolbar);
		assertEquals("Constitution Africa", toolbar.getTitle().toString());
		assertTrue(toolbar.getNavigationIcon() != null);
		View nav = activity.findViewById(R.id._nav_view);
		// 250 dp turned into pixels and truncated by the cast; at density 2.0 that is 500.
		assertEquals((int) (250 * activity.getResources().getDisplayMetrics().density), nav.getLayoutParams().width);
		// The TabLayout is expected as the first child of the cod layout.
		TabLayout tabs = (TabLayout) ((LinearLayout) activity.findViewById(R.id.cod)).getChildAt(0);
		assertEquals(3, tabs.getTabCount());
		assertEquals("Chapter List", tabs.getTabAt(0).getText().toString());
		assertEquals("Schedule", tabs.getTabAt(1).getText().toString());
		assertEquals("Annexure", tabs.getTabAt(2).getText().toString());
		assertEquals(3, activity.viewPager.getAdapter().getCount());
	}

	@Test
	public void chapterRowsOpenTheirPages() {
		assertEquals(15, ((ListView) activity.findViewById(R.id.chapter)).getCount());
		assertOpens(clickRow(R.id.chapter, 0), "Preamble", "1.html");
		// Row 0 is the Preamble, so row n opens page n+1 and row 3 is Chapter 3 with 4.html.
		assertOpens(clickRow(R.id.chapter, 3), "Chapter 3", "4.html");
		assertOpens(clickRow(R.id.chapter, 14), "Chapter 14", "15.html");
	}

	@Test
	public void scheduleRowsOpenTheirPages() {
		assertEquals(7, ((ListView) activity.findViewById(R.id.sechdule)).getCount());
		// Schedule row n opens S(n+1).html, so row 2 gives S3.html.
		assertOpens(clickRow(R.id.sechdule, 2), "Schedule 3", "S3.html");
		assertOpens(clickRow(R.id.sechdule, 6), "Schedule 7", "S7.html");
	}

	@Test
	public void annexureRowOpensItsPage() {
		assertEquals(1, ((ListView) activity.findViewById(R.id.anx)).getCount());
		assertOpens(clickRow(R.id.anx, 0), "Annexure", "anx.html");
	}

	@Test
	public void adsShowOnlyAfterTheirRows() {
		// Chapter row 2 shows no ad, but row 3 toasts one naming its placement. Schedule row 5
		// then brings the toast count to 2.
		clickRow(R.id.chapter, 2);
		assertEquals(0, ShadowToast.shownToastCount());
		clickRow(R.id.chapter, 3);
		assertEquals("Ad: MainActivity", ShadowToast.getTextOfLatestToast());
		clickRow(R.id.sechdule, 5);
		assertEquals(2, ShadowToast.shownToastCount());
	}

	@Test
	public void pagerMovesSharedLayoutsAndTrashesDestroyedPages() {
		ViewPager pager = activity.viewPager;
		View layout1 = activity.findViewById(R.id.layout1);
		View layout3 = activity.findViewById(R.id.layout3);
		LinearLayout trash = activity.findViewById(R.id.trash);
		// Each shared layout sits in a page container, so its grandparent is the pager while its
		// page is attached.
		assertSame(pager, layout1.getParent().getParent());
		pager.setCurrentItem(2, false);
		shadowOf(Looper.getMainLooper()).idle();
		assertSame(pager, layout3.getParent().getParent());
		// When the jump to page 2 destroys page 0, its container moves into the trash layout.
		assertSame(trash, layout1.getParent().getParent());
		pager.setCurrentItem(0, false);
		shadowOf(Looper.getMainLooper()).idle();
		assertSame(pager, layout1.getParent().getParent());
		assertSame(trash, layout3.getParent().getParent());
		// Repeated flips destroy and rebuild pages several times. The count below shows the trash
		// keeps only one child rather than piling them up.
		for (int i = 0; i < 3; i++) {
			pager.setCurrentItem(2, false);
			pager.setCurrentItem(0, false);
		}
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(1, trash.getChildCount());
	}

	@Test
	public void rotateTransformerResetsPivotsRotatesAndFades() {
		MainActivity.RotatePageTransformer transformer = new MainActivity.RotatePageTransformer();
		View page = new View(activity);
		page.layout(0, 0, 100, 40);
		page.setTranslationX(30);
		page.setScaleX(2);
		// At -0.5 the pivot is the right edge and half the height (100, 20) and rotationY is -45.
		// Translation and scale return to 0 and 1, and alpha stays 1.
		transformer.transformPage(page, -0.5f);
		assertEquals(100f, page.getPivotX(), 0f);
		assertEquals(20f, page.getPivotY(), 0f);
		assertEquals(-45f, page.getRotationY(), 0f);
		assertEquals(0f, page.getTranslationX(), 0f);
		assertEquals(1f, page.getScaleX(), 0f);
		assertEquals(1f, page.getAlpha(), 0f);
		// At 0.5 the pivot moves to the left edge and the page turns the other way, to 45.
		transformer.transformPage(page, 0.5f);
		assertEquals(0f, page.getPivotX(), 0f);
		assertEquals(45f, page.getRotationY(), 0f);
		// At 1 and at -1.5 the page is fully faded out.
		transformer.transformPage(page, 1f);
		assertEquals(0f, page.getAlpha(), 0f);
		transformer.transformPage(page, -1.5f);
		assertEquals(0f, page.getAlpha(), 0f);
	}

	@Test
	public void optionsMenuRatesSharesAndToastsHome() {
		// Menu item 0 opens the store listing to rate; item 1 shares it.
		shadowOf(activity).clickMenuItem(0);
		Intent rate = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, rate.getAction());
		assertEquals(STORE, rate.getDataString());
		shadowOf(activity).clickMenuItem(1);
		// The share goes through a chooser, so the real SEND intent is read from EXTRA_INTENT.
		Intent chooser = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("text/plain", send.getType());
		assertEquals(STORE, send.getStringExtra(Intent.EXTRA_TEXT));
		assertEquals("Download and learn Portugal Grammer", send.getStringExtra(Intent.EXTRA_SUBJECT));
		shadowOf(activity).clickMenuItem(android.R.id.home);
		assertEquals("Home Button Clicked", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void drawerButtonsShowDialogsOpenTermsAndClose() {
		// Each drawer button closes the drawer. About and disclaimer also show dialogs, and policy
		// opens the terms page with a VIEW intent.
		assertTrue(clickClosesDrawer(R.id.home));
		assertTrue(clickClosesDrawer(R.id.about));
		assertEquals("About Apps ", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
		assertTrue(clickClosesDrawer(R.id.disclaimer));
		assertEquals("Disclaimer :", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
		assertTrue(clickClosesDrawer(R.id.policy));
		Intent terms = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, terms.getAction());
		assertEquals("https://bluefield.example/p/terms-and-conditions.html", terms.getDataString());
	}

	/**
	 * Back must raise the quit dialog. The chosen button is clicked and the looper idled so its
	 * handler runs first.
	 */
	private AlertDialog backAndClick(int which) {
		activity.onBackPressed();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Do you want to Quit ? ", shadowOf(dialog).getTitle().toString());
		dialog.getButton(which).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		return dialog;
	}

	@Test
	public void backAsksBeforeQuitting() {
		// Negative keeps the app open, and neutral opens the store without finishing. Positive
		// finishes and starts nothing.
		backAndClick(DialogInterface.BUTTON_NEGATIVE);
		assertFalse(activity.isFinishing());
		backAndClick(DialogInterface.BUTTON_NEUTRAL);
		assertEquals(STORE, shadowOf(activity).getNextStartedActivity().getDataString());
		assertFalse(activity.isFinishing());
		backAndClick(DialogInterface.BUTTON_POSITIVE);
		assertTrue(activity.isFinishing());
		assertNull(shadowOf(activity).getNextStartedActivity());
	}
}
