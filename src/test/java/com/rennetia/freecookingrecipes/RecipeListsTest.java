/*
 * Follows real taps from the home screen down to a recipe's method screen, using the bundled
 * databases and assets, and checks what each screen shows. open builds whatever activity an intent
 * names, so each step is driven by the app's own routing. rows reads the txt_Category text of
 * every list row, and recipeOf runs the chain from home to category to recipe. The last two tests
 * cover a snack with no text file, and screens rebuilt only from saved intents after the statics
 * have been cleared.
 */
package com.rennetia.freecookingrecipes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RecipeListsTest {

	static Activity open(Intent intent) throws ClassNotFoundException {
		// The class comes from the intent's component, so a routing change shows up as a different
		// class, not as a wrong cast.
		Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
		// Building with the intent lets the screen read its extras as it would when launched for
		// real.
		return Robolectric.buildActivity(screen, intent).setup().get();
	}

	static ListView list(Activity screen) {
		return (ListView) screen.findViewById(R.id.list_ItemnameList);
	}

	static List<String> rows(Activity screen) {
		ListView list = list(screen);
		List<String> rows = new ArrayList<String>();
		for (int i = 0; i < list.getAdapter().getCount(); i++) {
			// Category lists, recipe lists and the snack list all bind their text into
			// txt_Category, so this one reader serves all of them.
			rows.add(((TextView) list.getAdapter().getView(i, null, list).findViewById(R.id.txt_Category)).getText().toString());
		}
		return rows;
	}

	/** Taps a row, as a person does, and opens the screen that the tap starts. */
	static Activity tap(Activity screen, int position) throws ClassNotFoundException {
		return open(tapIntent(screen, position));
	}

	/** Taps a row and returns the intent it starts, kept as Android keeps it for a restored screen. */
	static Intent tapIntent(Activity screen, int position) {
		ListView list = list(screen);
		// The position is also passed as the item id, matching SimpleAdapter, which uses the
		// position as the id.
		list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
		return shadowOf(screen).getNextStartedActivity();
	}

	static String text(Activity screen, int id) {
		return ((TextView) screen.findViewById(id)).getText().toString();
	}

	/** Home row -> categories -> the second category's recipes -> its first recipe. */
	static Activity recipeOf(int homeRow, List<String> categories, List<String> recipes) throws ClassNotFoundException {
		Activity categoryScreen = open(HomepageTest.tapHomeRow(HomepageTest.startHomepage(), homeRow));
		assertEquals(categories, rows(categoryScreen));
		// Index 1 is the second category: Sabzi in the veg test and Egg in the veg-nonveg test.
		Activity recipeList = tap(categoryScreen, 1);
		assertEquals(ItemListMenu.class, recipeList.getClass());
		assertEquals(recipes, rows(recipeList));
		Activity method = tap(recipeList, 0);
		assertEquals(RecipiesMethod.class, method.getClass());
		// The method screen must be titled with the name that was tapped.
		assertEquals(recipes.get(0), text(method, R.id.txt_Recipiesname));
		return method;
	}

	@Test
	public void indianVegCategoryOpensRecipeWithItemsAndMethod() throws Exception {
		Activity method = recipeOf(0, List.of("Dal", "Sabzi"), List.of("Aloo Gobi", "Bhindi Masala"));
		// Only the start of each text is compared, so the rest of the recipe text can change
		// without breaking the test.
		assertTrue(text(method, R.id.txt_Ingradients).startsWith("2 potatoes, 1 small cauliflower"));
		assertTrue(text(method, R.id.txt_RecipiesMethod).startsWith("Fry the onion, add cubed potatoes"));
	}

	@Test
	public void vegNonvegCategoryOpensRecipeWithItemsAndMethod() throws Exception {
		Activity method = recipeOf(1, List.of("Chicken", "Egg"), List.of("Egg Curry", "Egg Bhurji"));
		assertTrue(text(method, R.id.txt_Ingradients).startsWith("4 boiled eggs"));
		assertTrue(text(method, R.id.txt_RecipiesMethod).startsWith("Cook onion and tomato"));
	}

	@Test
	public void snackShowsNamePictureIngredientsAndMethod() throws Exception {
		Activity snacks = open(HomepageTest.tapHomeRow(HomepageTest.startHomepage(), 2));
		assertEquals(List.of("paneer_tikka", "chicken_pakora", "egg_roll"), rows(snacks));
		Activity method = tap(snacks, 1);
		assertEquals(VegNonVegRecipiesMethod.class, method.getClass());
		assertEquals("chicken_pakora", text(method, R.id.txt_label));
		ImageView picture = (ImageView) method.findViewById(R.id.img_Recipies);
		assertEquals(R.drawable.chicken_pakora, shadowOf(picture.getDrawable()).getCreatedFromResId());
		assertTrue(text(method, R.id.txt_VegNonVegIngredients).startsWith("300 g boneless chicken"));
		assertTrue(text(method, R.id.txt_vegNonvegMethod).startsWith("Rub the chicken"));
	}

	@Test
	public void snackWithoutTextFileShowsToastInsteadOfCrashing() throws Exception {
		ContentValues row = new ContentValues();
		row.put("field1", "no_such_snack.txt");
		row.put("field2", "no_such_snack.jpg");
		// The row goes into the app's copy of MixRecipiesDB, which openDataBase first creates from
		// the asset. The snack list therefore reads four rows.
		new ExternalDbOpenHelper(RuntimeEnvironment.getApplication(), "MixRecipiesDB").openDataBase()
				.insert("RecipiesTable", null, row);
		Activity snacks = open(HomepageTest.tapHomeRow(HomepageTest.startHomepage(), 2));
		// field1 no_such_snack.txt shows as no_such_snack at index 3, after the three bundled
		// snacks.
		assertEquals("no_such_snack", rows(snacks).get(3));
		tap(snacks, 3);
		// The tap must show this toast and not throw, even though no text asset of that name
		// exists.
		assertEquals("File: not found!", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void screensRestoredAfterTheProcessDiedShowWhatWasPicked() throws Exception {
		// Each intent is captured before the statics are cleared, as Android keeps intents to
		// restore screens.
		Intent snack = tapIntent(open(HomepageTest.tapHomeRow(HomepageTest.startHomepage(), 2)), 0);
		Activity categories = open(HomepageTest.tapHomeRow(HomepageTest.startHomepage(), 0));
		Intent recipeList = tapIntent(categories, 1);
		Intent recipe = tapIntent(open(recipeList), 0);
		// A new process starts with the static fields empty.
		VegNonvegRecipies.ItemListName = null;
		ItemListMenu.ItemName = null;
		assertEquals("paneer_tikka", text(open(snack), R.id.txt_label));
		assertEquals(List.of("Aloo Gobi", "Bhindi Masala"), rows(open(recipeList)));
		assertEquals("Aloo Gobi", text(open(recipe), R.id.txt_Recipiesname));
	}
}
