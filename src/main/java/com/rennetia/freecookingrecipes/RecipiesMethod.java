/*
 * Displays one recipe from the "hindi_recpy" database. The recipe name comes from the launching
 * intent's "ItemName" extra and is stored in the static ItemListMenu.ItemName. It is shown as the
 * title and bound as the parameter of a query on the name column. The matching row's "items" and
 * "method" values fill the ingredients and method text views. An ad banner is requested before any
 * of this.
 */
package com.rennetia.freecookingrecipes;

import android.app.Activity;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class RecipiesMethod extends Activity{
	private SQLiteDatabase database;
	private static final String DB_NAME = "hindi_recpy";
	private static final String TABLE_NAME = "hindi_recpy";
	TextView txt_Recipiesname,txt_Ingradients,txt_Method;
	String Ingredients = "";
	String Method = "";
	private static final String TEST_DEVICE_ID = "ca-app-pub-0000000000000000/0000000000";
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.recipiesmethod);
		ItemListMenu.ItemName = getIntent().getStringExtra("ItemName");
		
		AdView adView = (AdView)this.findViewById(R.id.adView);
		
        
        AdRequest adRequest = new AdRequest.Builder()
        	    .addTestDevice(AdRequest.DEVICE_ID_EMULATOR) // All emulators
        	    .addTestDevice(TEST_DEVICE_ID)
        	    .build();

        adView.loadAd(adRequest);
		
		ExternalDbOpenHelper dbOpenHelper = new ExternalDbOpenHelper(this, DB_NAME);
		database = dbOpenHelper.openDataBase();
		
		txt_Ingradients = (TextView) findViewById(R.id.txt_Ingradients);
		txt_Method = (TextView) findViewById(R.id.txt_RecipiesMethod);
		txt_Recipiesname = (TextView) findViewById(R.id.txt_Recipiesname);
		
		txt_Recipiesname.setText(ItemListMenu.ItemName.toString());
		
		 try
	        {
	               Cursor c1 =  database.rawQuery("SELECT * FROM "+TABLE_NAME+" where name = ? ", new String[] {ItemListMenu.ItemName.toString()});
	               // With no matching row, both strings keep their initial "", so the two views
	               // show empty text. When several rows share a name, the loop leaves the last
	               // row's values.
	               c1.moveToFirst();

	               if (!c1.isAfterLast()) {
	                   do {
	                          Ingredients = c1.getString(c1.getColumnIndex("items"));
	                          Method     =  c1.getString(c1.getColumnIndex("method"));
	                   }
	                       while (c1.moveToNext());
	               }
	               c1.close();
	     }
	     catch(Exception ex){
	    	 // A failed query is only printed. The lines below still run and show whatever the
	    	 // strings already held, which is empty if nothing was read.
	    	 System.out.println("ERROR ::"+ex);
	     }
		// The connection is opened and closed within onCreate, so it stays open only for this
		// single read.
		database.close();
		
		txt_Ingradients.setText(Ingredients.toString());
		txt_Method.setText(Method.toString());
	}
	

}
