/*
 * Opens the hindi_recpy database through ExternalDbOpenHelper and reads the names whose category
 * equals the intent's CategoryName extra. It closes the cursor and the database before building
 * the list, so nothing stays open while the screen is shown. Each name goes into a map under
 * "ItemName", bound to txt_Category. A tap passes the name both as a static and as an intent
 * extra.
 */
package com.rennetia.freecookingrecipes;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.SimpleAdapter;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Lists the names of the hindi_recpy recipes in the intent's "CategoryName" category. A tap stores
 * the name in ItemName and opens RecipiesMethod.
 */
public class ItemListMenu extends Activity {
	ListView list_Itemname;
	ArrayList<HashMap<String,Object>> templist = new ArrayList<HashMap<String,Object>>();
	SimpleAdapter adp;
	/**
	 * The asset file and the table inside it share this same name.
	 */
	public static String DB_NAME = "hindi_recpy";
	public static String TABLE_NAME = "hindi_recpy";
	/**
	 * The recipe tapped last, read by RecipiesMethod, which also gets it from the intent.
	 */
	public static String ItemName;
	private SQLiteDatabase database;
	private static final String TEST_DEVICE_ID = "YOUR_AD_UNIT_ID";

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.itemlistmenu);
		String categoryName = getIntent().getStringExtra("CategoryName");

		AdView adView = (AdView)findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder()
		.addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
		.addTestDevice(TEST_DEVICE_ID)
		.build();
		adView.loadAd(adRequest);

		ExternalDbOpenHelper dbOpenHelper = new ExternalDbOpenHelper(this, DB_NAME);
		database = dbOpenHelper.openDataBase();

		// The category is bound as a query argument, so its text is never parsed as SQL.
		Cursor c1 = database.rawQuery("SELECT name FROM " + TABLE_NAME + " where category = ? ", new String[] {categoryName});
		while (c1.moveToNext()) {
			HashMap<String,Object> temp = new HashMap<String,Object>();
			temp.put("ItemName", c1.getString(0));
			templist.add(temp);
		}
		c1.close();
		// Safe to close here because templist holds its own copies of the names.
		database.close();

		list_Itemname = (ListView) findViewById(R.id.list_ItemnameList);
		adp = new SimpleAdapter(this, templist, R.layout.category_custom_raw, new String[] {"ItemName"},
				new int[] {R.id.txt_Category});
		list_Itemname.setAdapter(adp);
		list_Itemname.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// The name comes from templist rather than from the row view, so it is exactly the
				// value the query returned at that position.
				ItemName = (String) templist.get(position).get("ItemName");
				startActivity(new Intent(ItemListMenu.this, RecipiesMethod.class).putExtra("ItemName", ItemName));
			}
		});
	}
}
