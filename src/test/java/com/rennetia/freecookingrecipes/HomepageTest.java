/*
 * Robolectric tests of the launcher screen. It must be the package's launch activity, and its four
 * rows must show the right text and icon and start the right screens. Back must raise a dialog
 * whose buttons either open the store page or exit. startHomepage and tapHomeRow are shared with
 * the other test classes as the start of every navigation path. assertCancelled checks a Timer by
 * its refusal to schedule anything after cancel.
 */
package com.rennetia.freecookingrecipes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.os.Process;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowProcess;

import java.util.Timer;
import java.util.TimerTask;

@RunWith(RobolectricTestRunner.class)
public class HomepageTest {

	static Homepage startHomepage() {
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("com.rennetia.freecookingrecipes");
		// Fails if the manifest's launcher entry points at any other activity.
		assertEquals(Homepage.class.getName(), launch.getComponent().getClassName());
		// setup runs create, start and resume, so the list and the timer exist when this returns.
		return Robolectric.buildActivity(Homepage.class, launch).setup().get();
	}

	/** Taps a row of the home list, as a person does, and returns the intent it starts. */
	static Intent tapHomeRow(Homepage home, int position) {
		ListView list = (ListView) home.findViewById(R.id.lst_recipe);
		// The row is built from the adapter and handed to performItemClick, which calls the
		// screen's OnItemClickListener just as a real tap would.
		View row = list.getAdapter().getView(position, null, list);
		list.performItemClick(row, position, list.getAdapter().getItemId(position));
		// getNextStartedActivity removes the intent it returns, so each started intent can be read
		// only once.
		return shadowOf(home).getNextStartedActivity();
	}

	@Test
	public void launcherShowsFourRowsThatOpenTheirScreens() {
		Homepage home = startHomepage();
		ListView list = (ListView) home.findViewById(R.id.lst_recipe);
		String[] names = {"Indian Veg Recipes", "Veg-Nonveg Recipes", "Veg-Nonveg Snacks", "Recipes Video"};
		int[] icons = {R.drawable.vegrecipies, R.drawable.vegnonveg, R.drawable.snacks, R.drawable.video};
		Class<?>[] screens = {IndianVegRecipies.class, MixIndianRecipies.class, VegNonvegRecipies.class,
				VideoCategory_Tab.class};
		assertEquals(4, list.getAdapter().getCount());
		for (int i = 0; i < 4; i++) {
			View row = list.getAdapter().getView(i, null, list);
			assertEquals(names[i], ((TextView) row.findViewById(R.id.textView1)).getText().toString());
			ImageView icon = (ImageView) row.findViewById(R.id.imageView1);
			// getCreatedFromResId tells which drawable resource the icon was loaded from.
			assertEquals(icons[i], shadowOf(icon.getDrawable()).getCreatedFromResId());
			assertEquals(screens[i].getName(), tapHomeRow(home, i).getComponent().getClassName());
		}
	}

	static AlertDialog pressBack(Homepage home) {
		home.onBackPressed();
		// The latest alert dialog is the one onBackPressed just showed.
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Thanx for using App!", shadowOf(dialog).getTitle().toString());
		return dialog;
	}

	@Test
	public void rateUsOpensTheStorePageAndFinishes() {
		Homepage home = startHomepage();
		pressBack(home).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		// Idling the main looper runs anything the button's click posted before the checks below.
		shadowOf(Looper.getMainLooper()).idle();
		Intent store = shadowOf(home).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, store.getAction());
		// The store intent is identified by its id query parameter, which must be the package
		// name.
		assertEquals("com.rennetia.freecookingrecipes", store.getData().getQueryParameter("id"));
		assertTrue(home.isFinishing());
	}

	@Test
	public void exitStopsTheTimerGoesHomeAndEndsTheProcess() {
		Homepage home = startHomepage();
		pressBack(home).getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		Intent intent = shadowOf(home).getNextStartedActivity();
		assertEquals(Intent.ACTION_MAIN, intent.getAction());
		assertTrue(intent.hasCategory(Intent.CATEGORY_HOME));
		// ShadowProcess records the kill instead of ending the test JVM.
		assertTrue(ShadowProcess.wasKilled(Process.myPid()));
		assertCancelled(home.timer);
	}

	static void assertCancelled(Timer timer) {
		// Timer.schedule throws IllegalStateException once the timer is cancelled, so this throw
		// proves that cancel ran.
		assertThrows(IllegalStateException.class, () -> timer.schedule(new TimerTask() {
			public void run() {
			}
		}, 0));
	}

	@Test
	public void homeRecreatedByRotationCancelsTheOldTimer() {
		ActivityController<Homepage> controller = Robolectric.buildActivity(Homepage.class).setup();
		Timer old = controller.get().timer;
		// recreate destroys the activity and builds a new one, as a rotation does, so the old
		// instance's timer must be cancelled during that teardown.
		controller.recreate();
		assertCancelled(old);
	}
}
