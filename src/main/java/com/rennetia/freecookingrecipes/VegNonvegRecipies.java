/*
 * Reads every row of the recipe table from a bundled database and shows the names in a list;
 * tapping a row opens VegNonVegRecipiesMethod for that name. onCreate first copies the field1
 * values into array_recipiesname and closes the database. display_listItem then turns each name
 * into a one-key map in templist, which the SimpleAdapter shows. A tap stores the row's text in
 * the static ItemListName and also sends it as the "ItemListName" extra.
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
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.HashMap;

public class VegNonvegRecipies extends Activity {
	ListView list_vegnonvegItemlist;
	ArrayList<String> array_recipiesname;
	/**
	 * Each map has the single key "ItemNameList", which the adapter binds to the txt_Category view
	 * of each row.
	 */
	ArrayList<HashMap<String,Object>> templist = new ArrayList<HashMap<String,Object>>();
	SimpleAdapter adp;
	public static String DB_NAME = "MixRecipiesDB";
	public static String TABLE_NAME = "RecipiesTable";
	public static String field1 = "field1";
	public static String field2 = "field2";
	/**
	 * Holds the name of the last tapped row. It is written just before the next screen starts, and
	 * the intent carries it too, so that screen still has it after the process is restarted.
	 */
	public static String ItemListName;
	private SQLiteDatabase database;
	private static final String TEST_DEVICE_ID = "YOUR_AD_UNIT_ID";
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.itemlistmenu);

		AdView adView = (AdView)findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder()
		.addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
		.addTestDevice(TEST_DEVICE_ID)
		.build();
		adView.loadAd(adRequest);

		ExternalDbOpenHelper dbOpenHelper = new ExternalDbOpenHelper(VegNonvegRecipies.this, DB_NAME);
		database = dbOpenHelper.openDataBase();

		list_vegnonvegItemlist = (ListView) findViewById(R.id.list_ItemnameList);
		array_recipiesname = new ArrayList<String>();

		try {
			// Every column is fetched, but only field1 is read.
			Cursor c1 = database.rawQuery("SELECT * FROM " + TABLE_NAME, null);
			c1.moveToFirst();
			// On an empty table moveToFirst leaves the cursor after the last row, so the loop
			// never runs and the list stays empty.
			while (c1 != null && !c1.isAfterLast()) {
				String recipieNames = c1.getString(c1.getColumnIndex(field1)).toString();
				// Removes every ".txt" in the name, e.g. "Dal Fry.txt" becomes "Dal Fry".
				recipieNames = recipieNames.replace(".txt","");
				array_recipiesname.add(recipieNames);
				c1.moveToNext();
			}
			c1.close();
		}catch(Exception e) {
			// Any failure stops the read; names added before it are still shown.
			System.out.println("ERROR ::" + e);
		}
		// The list keeps its own copies of the names, so the database is not needed after this
		// point.
		database.close();

		adp = new SimpleAdapter(this, templist, R.layout.category_custom_raw, new String[] {"ItemNameList"},
				new int[] {R.id.txt_Category});
		list_vegnonvegItemlist.setAdapter(adp);
		display_listItem();

		list_vegnonvegItemlist.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,
					long id) {
				TextView  txt_ListItemname = (TextView)view.findViewById(R.id.txt_Category);
				// The row's shown text is the trimmed name, so the next screen gets the name
				// without ".txt" or outer spaces.
				ItemListName = txt_ListItemname.getText().toString();
				Intent in = new Intent(VegNonvegRecipies.this, VegNonVegRecipiesMethod.class);
				in.putExtra("ItemListName", ItemListName);
				startActivity(in);
			}
		});
	}
	public void display_listItem() {
		for(int i=0;i<array_recipiesname.size();i++) {
			HashMap<String,Object> temp = new HashMap<String,Object>();
			try{
				// Trimming here means the names shown and the names passed on have no leading or
				// trailing spaces.
				temp.put("ItemNameList",array_recipiesname.get(i).trim());
			}
			catch(Exception e) {System.out.println("Exception"+e);}
			templist.add(temp);
		}
	}
}
