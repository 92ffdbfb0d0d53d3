/*
 * Reaches the video tab screen through home row 3. It checks that the four tabs, tagged tab01 to
 * tab04, show the right titles and launch the right grid with a tabNum extra. It also checks that
 * the first tab starts selected and that Back starts Homepage.
 */
package com.rennetia.freecookingrecipes;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TabHost;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class VideoCategoryTabTest {

	@Test
	public void fourTabsRunTheGridsAndBackOpensHome() {
		Intent open = HomepageTest.tapHomeRow(HomepageTest.startHomepage(), 3);
		VideoCategory_Tab tabs = Robolectric.buildActivity(VideoCategory_Tab.class, open).setup().get();
		TabHost tabHost = tabs.getTabHost();
		String[] titles = {"Sweet Recipes Video", "Spicy Recipes Video", "Cake Recipes Video", "IceCream Recipes Video"};
		Class<?>[] grids = {SweetRecipiesVideo.class, Spicyrecipiesvideo.class, CakeRecipesVideo.class,
				IceCreamRecipes.class};
		for (int i = 0; i < 4; i++) {
			// For example, i = 2 looks up tag tab03 and expects Cake Recipes Video with tabNum 03.
			TabHost.TabSpec spec = shadowOf(tabHost).getSpecByTag("tab0" + (i + 1));
			TextView indicator = (TextView) shadowOf(spec).getIndicatorAsView().findViewById(R.id.tabTitleText);
			assertEquals(titles[i], indicator.getText().toString());
			Intent content = shadowOf(spec).getContentAsIntent();
			assertEquals(grids[i].getName(), content.getComponent().getClassName());
			assertEquals("0" + (i + 1), content.getStringExtra("tabNum"));
		}
		assertEquals("tab01", shadowOf(tabHost).getCurrentTabSpec().getTag());

		tabs.onBackPressed();
		// Back must start Homepage, not just finish the tab screen.
		assertEquals(Homepage.class.getName(), shadowOf(tabs).getNextStartedActivity().getComponent().getClassName());
	}
}
