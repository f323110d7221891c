/*
 * Drives the launcher screen through Robolectric to check four things: its title-less window, its
 * banner wired back to the screen, a face animation started by a timer, and the button that opens
 * the second screen. Each test starts the app through Start.launch, which opens the manifest's
 * launcher activity. Timing checks use real sleeps and drain the main looper, so work the timer
 * posts there runs on the test thread.
 */
package com.nortatro.adivina.carta;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Looper;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;

import com.adsdk.sdk.banner.AdView;

import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class CartaActivity_1Test {
	@Test
	public void startOpensFirstScreenWithBannerInItsSlot() throws Exception {
		Activity screen = Start.launch().get();
		assertTrue(screen instanceof CartaActivity_1);
		assertTrue(screen.getWindow().hasFeature(Window.FEATURE_NO_TITLE));
		ViewGroup slot = screen.findViewById(R.id.adsdkContent);
		assertEquals(1, slot.getChildCount());
		// The banner's private listener field must hold the screen itself, so the activity
		// registered as its ad listener.
		assertSame(screen, ReflectionHelpers.getField((AdView) slot.getChildAt(0), "listener"));
	}

	@Test
	public void faceAnimationRunsUntilAboutFiveSeconds() throws Exception {
		long start = System.nanoTime();
		AnimationDrawable face = (AnimationDrawable) Start.launch().get().findViewById(R.id.cara1).getBackground();
		assertEquals(3, face.getNumberOfFrames());
		Thread.sleep(1_000);
		assertFalse(face.isRunning()); // the timer hands the start to the UI thread
		// All bounds count from before launch: the animation must start by 4.5 s, and stop by 20 s
		// but not before 5 s.
		assertTrue(waitFor(face::isRunning, start, 4_500));
		assertTrue(waitFor(() -> !face.isRunning(), start, 20_000));
		assertTrue(millisSince(start) >= 5_000);
	}

	@Test
	public void adelanteOpensSecondScreenAndPauseFinishesFirst() throws Exception {
		ActivityController<? extends Activity> first = Start.launch();
		first.get().findViewById(R.id.ac1).performClick();
		Intent next = shadowOf(first.get()).getNextStartedActivity();
		assertEquals(CartasActivity_2.class.getName(), next.getComponent().getClassName());
		first.pause();
		assertTrue(first.get().isFinishing());

		// The captured intent launches the second screen, whose inflated content must begin with a
		// LinearLayout.
		ViewGroup content = Robolectric.buildActivity(CartasActivity_2.class, next).setup().get()
				.findViewById(android.R.id.content);
		assertTrue(content.getChildAt(0) instanceof LinearLayout);
	}

	@Test
	public void clickFromAnyOtherViewStartsNothing() throws Exception {
		CartaActivity_1 screen = (CartaActivity_1) Start.launch().get();
		// A view other than the ac1 button is passed straight to onClick.
		screen.onClick(screen.findViewById(R.id.cara1));
		assertNull(shadowOf(screen).getNextStartedActivity());
	}

	/**
	 * Polls every 10 ms, draining the main looper each round so posted runnables run. It returns
	 * false once more than boundMillis have passed since start, not since this call.
	 */
	private static boolean waitFor(BooleanSupplier condition, long start, long boundMillis)
			throws InterruptedException {
		while (!condition.getAsBoolean()) {
			if (millisSince(start) > boundMillis) {
				return false;
			}
			Thread.sleep(10);
			shadowOf(Looper.getMainLooper()).idle();
		}
		return true;
	}

	private static long millisSince(long start) {
		// Truncates to whole milliseconds: 1,999,999 ns gives 1.
		return (System.nanoTime() - start) / 1_000_000;
	}
}
