/*
 * Builds a one-column list of category names. add_categories fills category_name, and onCreate
 * wraps each name in a map under the key "Category". SimpleAdapter binds those maps to
 * txt_Category, and a tap passes the category name at that position to ItemListMenu. Subclasses
 * such as MixIndianRecipies override only add_categories and share everything else.
 */
package com.rennetia.freecookingrecipes;

import android.app.Activity;
import android.content.Intent;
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
 * Lists the fixed Indian veg recipe categories. A tap opens ItemListMenu with the category in the
 * intent's "CategoryName" extra.
 */
public class IndianVegRecipies extends Activity {
	ListView list_category;
	/**
	 * Filled by add_categories. Its order is the order on screen and the index that a tap uses.
	 */
	ArrayList<String> category_name = new ArrayList<String>();
	ArrayList<HashMap<String,Object>> templist = new ArrayList<HashMap<String,Object>>();
	SimpleAdapter adp;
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

		// Must run before the loop below and before any tap, because both read category_name.
		add_categories();
		// For example, Dal and Sabzi give the two maps {Category=Dal} and {Category=Sabzi}, which
		// show as two rows.
		for (int i = 0; i < category_name.size(); i++) {
			HashMap<String,Object> temp = new HashMap<String,Object>();
			temp.put("Category", category_name.get(i));
			templist.add(temp);
		}

		list_category = (ListView) findViewById(R.id.list_ItemnameList);
		adp = new SimpleAdapter(this, templist, R.layout.category_custom_raw, new String[] {"Category"},
				new int[] {R.id.txt_Category});
		list_category.setAdapter(adp);
		list_category.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// The position indexes category_name directly. This works because templist was
				// built from it in the same order, one map per name.
				startActivity(new Intent(IndianVegRecipies.this, ItemListMenu.class).putExtra("CategoryName", category_name.get(position)));
			}
		});
	}

	/**
	 * The categories as they are stored in the category column of hindi_recpy.
	 */
	void add_categories() {
		category_name.add("Dal");
		category_name.add("Sabzi");
	}
}
