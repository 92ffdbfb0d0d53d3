/*
 * Exercises all four video grids and LazyAdapter under Robolectric. With a network, each grid
 * shows a spinner, fills from its arrays and plays the tapped video. Without one, it alerts and
 * stays empty. Thumbnails are fetched from a local HTTP server, to show that a successful fetch
 * replaces the placeholder while a failed fetch or a reused cell keeps it. waitFor bridges real
 * background threads and the paused main looper by sleeping and idling in turn.
 */
package com.rennetia.freecookingrecipes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class VideoGridsTest {

	static final Class<?>[] GRIDS = {SweetRecipiesVideo.class, Spicyrecipiesvideo.class, CakeRecipesVideo.class,
			IceCreamRecipes.class};

	static void waitFor(BooleanSupplier done) throws InterruptedException {
		// Polls up to 500 times at 10 ms, about five seconds, and idles the main looper each time
		// so runnables posted from other threads run. The final assert fails the test on a
		// timeout.
		for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
			Thread.sleep(10);
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertTrue(done.getAsBoolean());
	}

	static Activity openTab(Class<?> grid) {
		// setup runs onCreate through resume, which is where each grid either posts showGrid or
		// shows its alert.
		return Robolectric.buildActivity(grid.asSubclass(Activity.class), new Intent()).setup().get();
	}

	@Test
	public void eachGridShowsItsVideosAndATapPlaysThatVideo() throws Exception {
		String[][][] arrays = {
				{SweetRecipiesVideo.array_itemname, SweetRecipiesVideo.array_videoid},
				{Spicyrecipiesvideo.array_VegSpicyitemname, Spicyrecipiesvideo.array_VegSpicyvideoid},
				{CakeRecipesVideo.array_itemname, CakeRecipesVideo.array_videoid},
				{IceCreamRecipes.array_itemname, IceCreamRecipes.array_videoid}};
		for (int g = 0; g < GRIDS.length; g++) {
			Activity screen = openTab(GRIDS[g]);
			// The spinner is a ProgressDialog, which Robolectric also tracks as the latest alert
			// dialog.
			ProgressDialog loading = (ProgressDialog) ShadowAlertDialog.getLatestAlertDialog();
			assertEquals("Loading ...", shadowOf(loading).getMessage().toString());
			GridView grid = (GridView) screen.findViewById(R.id.grid_video);
			// The adapter appears only after the posted runnable runs, so the looper must be idled
			// until then.
			waitFor(() -> grid.getAdapter() != null);
			assertTrue(!loading.isShowing());
			String[] titles = arrays[g][0], ids = arrays[g][1];
			assertEquals(ids.length, grid.getAdapter().getCount());

			// Position 2 is the third entry, so every grid needs at least three videos.
			int position = 2;
			View cell = grid.getAdapter().getView(position, null, grid);
			assertEquals(titles[position], ((TextView) cell.findViewById(R.id.txt_Recipiesdesc)).getText().toString());
			grid.performItemClick(cell, position, position);
			Intent play = shadowOf(screen).getNextStartedActivity();
			assertEquals(Playvideo.class.getName(), play.getComponent().getClassName());

			// The player gets the tap's intent, but what it shows comes from the grid's statics
			// that the tap set.
			Playvideo player = Robolectric.buildActivity(Playvideo.class, play).setup().get();
			assertEquals(titles[position], ((TextView) player.findViewById(R.id.txt_Videotitle)).getText().toString());
			WebView web = (WebView) player.findViewById(R.id.webview_Video);
			assertEquals("https://www.youtube.com/embed/" + ids[position], shadowOf(web).getLastLoadedUrl());
			assertTrue(web.getSettings().getJavaScriptEnabled());
		}
	}

	@Test
	public void withoutNetworkEachGridAlertsAndStaysEmpty() {
		ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		// A null active network makes ConnectionDetector report no connection.
		shadowOf(connectivity).setActiveNetworkInfo(null);
		for (Class<?> gridClass : GRIDS) {
			Activity screen = openTab(gridClass);
			assertEquals("No Internet Connection",
					shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
			assertNull(((GridView) screen.findViewById(R.id.grid_video)).getAdapter());
		}
	}

	static int shownResource(View cell) {
		return shadowOf(((ImageView) cell.findViewById(R.id.img_Thumbnail)).getDrawable()).getCreatedFromResId();
	}

	@Test
	public void thumbnailIsSetWhenFetchedAndPlaceholderStaysOtherwise() throws Exception {
		// A real PNG from the app's own drawables, so BitmapFactory decodes an actual bitmap. The
		// path is relative to the working directory.
		byte[] png = Files.readAllBytes(Paths.get("src/main/res/drawable/snacks.png"));
		// Port 0 lets the system choose a free port. The handler answers /thumb.png with 200 and
		// the PNG, and anything else with 404.
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/", exchange -> {
			boolean found = exchange.getRequestURI().getPath().equals("/thumb.png");
			// A length of -1 means the response has no body.
			exchange.sendResponseHeaders(found ? 200 : 404, found ? png.length : -1);
			try (OutputStream out = exchange.getResponseBody()) {
				if (found) {
					out.write(png);
				}
			}
		});
		server.start();
		try {
			String base = "http://127.0.0.1:" + server.getAddress().getPort();
			Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
			GridView grid = new GridView(activity);
			LazyAdapter adapter = new LazyAdapter(activity, new String[] {base + "/thumb.png", base + "/missing.png"},
					new String[] {"Fetched", "Missing"}, new String[] {"id1", "id2"});
			View fetched = adapter.getView(0, null, grid);
			View missing = adapter.getView(1, null, grid);
			// A cell reused for the missing entry before its first thumbnail arrives.
			View reused = adapter.getView(1, adapter.getView(0, null, grid), grid);

			waitFor(() -> shownResource(fetched) != R.drawable.video);
			// Extra idling lets the failed and dropped fetches finish, so the placeholders are
			// checked after those fetches end.
			for (int i = 0; i < 30; i++) {
				Thread.sleep(10);
				shadowOf(Looper.getMainLooper()).idle();
			}
			assertNotEquals(R.drawable.video, shownResource(fetched));
			assertEquals(R.drawable.video, shownResource(missing));
			assertEquals(R.drawable.video, shownResource(reused));
		} finally {
			server.stop(0);
		}
	}
}
