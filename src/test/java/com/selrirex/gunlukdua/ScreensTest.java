/*
 * Robolectric tests that run each screen with its real layout and database. start and open build
 * an activity through an ActivityController and drive it through setup. They also record the
 * controller so that tearDown destroys every screen after the test. Navigation is checked through
 * the shadow's queue of started intents rather than by running the next screen. Screens opened in
 * the same test share one database, so a count saved by one is seen by the next.
 */
package com.selrirex.gunlukdua;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Vibrator;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
	/**
	 * Holds every controller a test creates, so that none outlives its test.
	 */
	private final List<ActivityController<?>> controllers = new ArrayList<>();

	/**
	 * Builds an intent with one int page extra; for example, start(icerike.class, "cevsenid", 101)
	 * opens the last Cevşen page.
	 */
	private <T extends Activity> T start(Class<T> screen, String extra, int page) {
		return open(screen, new Intent(RuntimeEnvironment.getApplication(), screen).putExtra(extra, page));
	}

	/**
	 * setup() runs the lifecycle up to a resumed, visible screen, so the views and texts exist
	 * when get() returns the screen.
	 */
	private <T extends Activity> T open(Class<T> screen, Intent intent) {
		ActivityController<T> controller = Robolectric.buildActivity(screen, intent);
		controllers.add(controller);
		return controller.setup().get();
	}

	private static String text(Activity screen, int id) {
		return ((TextView) screen.findViewById(id)).getText().toString();
	}

	/**
	 * Paging must start the same reader with the neighbouring page and finish the current screen,
	 * so readers replace themselves instead of stacking up.
	 */
	private static void assertNextPage(Activity screen, Class<?> reader, String extra, int page) {
		Intent next = shadowOf(screen).getNextStartedActivity();
		assertEquals(reader.getName(), next.getComponent().getClassName());
		assertEquals(page, next.getIntExtra(extra, 0));
		assertTrue(screen.isFinishing());
	}

	@After
	public void tearDown() {
		for (ActivityController<?> controller : controllers) {
			controller.destroy();
		}
	}

	@Test
	public void homeButtonsOpenTheirScreensAtTheFirstPage() {
		activity home = open(activity.class, null);

		// getNextStartedActivity removes the intent it returns, so each click is checked against
		// its own intent.
		home.findViewById(R.id.esma).performClick();
		assertEquals(listea.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());

		home.findViewById(R.id.cevsen).performClick();
		Intent cevsen = shadowOf(home).getNextStartedActivity();
		assertEquals(icerike.class.getName(), cevsen.getComponent().getClassName());
		assertEquals(1, cevsen.getIntExtra("cevsenid", 0));

		home.findViewById(R.id.zikir).performClick();
		Intent zikir = shadowOf(home).getNextStartedActivity();
		assertEquals(icerikf.class.getName(), zikir.getComponent().getClassName());
		assertEquals(1, zikir.getIntExtra("zikirid", 0));
	}

	@Test
	public void listShowsTheNinetyNineNamesInOrderWithABanner() {
		listea liste = open(listea.class, null);
		ListView list = liste.findViewById(R.id.list);

		// The adapter holds 99 strings of the form "number - name", in pk order.
		assertEquals(99, list.getAdapter().getCount());
		assertEquals("1 - Allah", list.getAdapter().getItem(0));
		assertEquals("99 - Es-Sabûr", list.getAdapter().getItem(98));
		assertTrue(((FrameLayout) liste.findViewById(R.id.reklam)).getChildAt(0) instanceof AdView);
	}

	@Test
	public void tappingTheThirdNameShowsItsMeaning() {
		listea liste = open(listea.class, null);
		ListView list = liste.findViewById(R.id.list);
		// Position 2 is the third row, and the started intent must carry esmaid 3.
		list.performItemClick(null, 2, 2);

		Intent intent = shadowOf(liste).getNextStartedActivity();
		assertEquals(3, intent.getIntExtra("esmaid", 0));
		// Hands the list's own intent to the name screen, testing both ends of the extra together.
		icerika isim = open(icerika.class, intent);
		assertEquals("Er-Rahîm", text(isim, R.id.isim));
		assertEquals("Ahirette müminlere merhamet eden", text(isim, R.id.meal));
	}

	@Test
	public void backOpensHomeAndClosesTheList() {
		listea liste = open(listea.class, null);
		// The key goes straight to onKeyDown, which must start the home screen and close the list.
		liste.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));

		assertEquals(activity.class.getName(),
				shadowOf(liste).getNextStartedActivity().getComponent().getClassName());
		assertTrue(liste.isFinishing());
	}

	@Test
	public void cevsenShowsABabAndPagesBetweenOneAndHundredOne() {
		icerike first = start(icerike.class, "cevsenid", 1);
		assertEquals("1. Bab", text(first, R.id.turk));
		assertTrue(text(first, R.id.turkce).startsWith("Sübhâneke"));
		// On page 1 the previous button is hidden, but the next button still pages to 2.
		assertEquals(View.INVISIBLE, first.findViewById(R.id.onceki).getVisibility());
		assertTrue(((FrameLayout) first.findViewById(R.id.reklam)).getChildAt(0) instanceof AdView);
		first.findViewById(R.id.sonraki).performClick();
		assertNextPage(first, icerike.class, "cevsenid", 2);

		// 101 is the last bab: next is hidden and previous stays visible.
		icerike last = start(icerike.class, "cevsenid", 101);
		assertEquals("101. Bab", text(last, R.id.turk));
		assertEquals(View.VISIBLE, last.findViewById(R.id.onceki).getVisibility());
		assertEquals(View.INVISIBLE, last.findViewById(R.id.sonraki).getVisibility());
	}

	@Test
	public void zikirCountIsStoredResetAndKeptBySaveBeforeATap() {
		// Both screens show row 1; untouched stays open without a tap so its save can be tried
		// after counter changes the stored count.
		icerikf untouched = start(icerikf.class, "zikirid", 1);
		icerikf counter = start(icerikf.class, "zikirid", 1);
		assertEquals("Tesbih", text(counter, R.id.turk));
		assertEquals("0", text(counter, R.id.sayac));

		counter.findViewById(R.id.arti).performClick();
		assertEquals("1", text(counter, R.id.sayac));
		Vibrator vibrator = (Vibrator) counter.getSystemService(Context.VIBRATOR_SERVICE);
		// Each tap also vibrates the phone for 120 ms.
		assertEquals(120, shadowOf(vibrator).getMilliseconds());
		// Saving on a screen that was never tapped leaves the stored 1 alone.
		untouched.findViewById(R.id.btnKaydet).performClick();
		// A screen started after the tap reads 1, so the tap alone stored it.
		assertEquals("1", text(start(icerikf.class, "zikirid", 1), R.id.sayac));

		// Reset clears both the display and the stored count, which a fresh screen then shows as
		// 0.
		counter.findViewById(R.id.sifirla).performClick();
		assertEquals("0", text(counter, R.id.sayac));
		assertEquals("0", text(start(icerikf.class, "zikirid", 1), R.id.sayac));

		// A page with no row leaves the count empty, and + starts it from 0.
		icerikf empty = start(icerikf.class, "zikirid", 0);
		// Page 0 has no row, and + still gives 1.
		empty.findViewById(R.id.arti).performClick();
		assertEquals("1", text(empty, R.id.sayac));
	}

	@Test
	public void zikirPagesBetweenOneAndTen() {
		// 10 is the last zikir page, so next is hidden and previous goes to 9.
		icerikf last = start(icerikf.class, "zikirid", 10);
		assertEquals(View.INVISIBLE, last.findViewById(R.id.sonraki).getVisibility());
		assertTrue(((FrameLayout) last.findViewById(R.id.reklam)).getChildAt(0) instanceof AdView);
		last.findViewById(R.id.onceki).performClick();
		assertNextPage(last, icerikf.class, "zikirid", 9);
	}

	@Test
	public void zoomButtonsChangeTheTextsByTwoSp() {
		icerike cevsen = start(icerike.class, "cevsenid", 1);
		// After one zoomButton1 click the Cevşen texts must measure 36 sp and 22 sp.
		cevsen.findViewById(R.id.zoomButton1).performClick();
		assertSp(36, cevsen, R.id.arap);
		assertSp(22, cevsen, R.id.meal);

		icerikf zikir = start(icerikf.class, "zikirid", 1);
		// After one zoomButton2 click the zikir Arabic text must measure 32 sp and the counter 18
		// sp.
		zikir.findViewById(R.id.zoomButton2).performClick();
		assertSp(32, zikir, R.id.arap);
		assertSp(18, zikir, R.id.sayac);
	}

	/**
	 * getTextSize is in pixels, so the expected sp is converted with the screen's metrics; 0.01
	 * absorbs float rounding.
	 */
	private static void assertSp(float sp, Activity screen, int id) {
		float px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp,
				screen.getResources().getDisplayMetrics());
		assertEquals(px, ((TextView) screen.findViewById(id)).getTextSize(), 0.01f);
	}
}
