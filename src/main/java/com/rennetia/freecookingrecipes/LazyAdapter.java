/*
 * Adapts three index-matched arrays to grid cells. getView inflates a videorecipiesitem cell or
 * reuses one, then writes the title and the id into its text views. If the thumbnail's tag differs
 * from this entry's URL, it shows the video placeholder and starts a background fetch.
 * loadThumbnail decodes the image on its own thread and posts the result to the UI thread, where
 * it is set only if the image's tag still names that URL.
 */
package com.rennetia.freecookingrecipes;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.InputStream;
import java.net.URL;

/**
 * One grid cell per video: the thumbnail, the title in txt_Recipiesdesc and the video id in the
 * hidden txt_Videoid. Thumbnails are fetched off the main thread and set when they arrive.
 */
public class LazyAdapter extends BaseAdapter {
	private final Activity activity;
	private final String[] url;
	private final String[] itemname;
	private final String[] videoid;

	public LazyAdapter(Activity activity, String[] url, String[] itemname, String[] videoid) {
		this.activity = activity;
		this.url = url;
		this.itemname = itemname;
		this.videoid = videoid;
	}

	public int getCount() {
		// The count comes from the id array alone, while the other two arrays are read at the same
		// positions.
		return videoid.length;
	}

	public Object getItem(int position) {
		return position;
	}

	public long getItemId(int position) {
		return position;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		View vi = convertView;
		if (vi == null) {
			vi = activity.getLayoutInflater().inflate(R.layout.videorecipiesitem, parent, false);
		}
		((TextView) vi.findViewById(R.id.txt_Recipiesdesc)).setText(itemname[position]);
		((TextView) vi.findViewById(R.id.txt_Videoid)).setText(videoid[position]);
		ImageView image = (ImageView) vi.findViewById(R.id.img_Thumbnail);
		// The tag names the thumbnail that the cell shows or waits for, so a reused cell drops a
		// late one, and a cell bound again to the same entry is not fetched again.
		if (!url[position].equals(image.getTag())) {
			image.setImageResource(R.drawable.video);
			image.setTag(url[position]);
			loadThumbnail(image, url[position]);
		}
		return vi;
	}

	private void loadThumbnail(final ImageView image, final String thumbnailUrl) {
		new Thread() {
			public void run() {
				final Bitmap bitmap;
				try {
					InputStream in = new URL(thumbnailUrl).openStream();
					bitmap = BitmapFactory.decodeStream(in);
					in.close();
				} catch (Exception e) {
					// Any failure, such as a bad URL, a refused connection or an HTTP error
					// status, ends the thread and leaves the placeholder in place.
					return;
				}
				activity.runOnUiThread(new Runnable() {
					public void run() {
						// decodeStream gives null for bytes it cannot decode, so that case also
						// keeps the placeholder.
						if (bitmap != null && thumbnailUrl.equals(image.getTag())) {
							image.setImageBitmap(bitmap);
						}
					}
				});
			}
		}.start();
	}
}
