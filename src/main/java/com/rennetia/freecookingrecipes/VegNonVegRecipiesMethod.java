/*
 * Displays a mixed recipe's picture, ingredients and method. The item name from the intent's
 * "ItemListName" extra is stored in VegNonvegRecipies.ItemListName, shown as the label and looked
 * up in RecipiesTable as field1 = name + ".txt". The row's field2, without its .jpg or .JPG
 * extension, names a drawable for the image. The field1 value without ".txt" names two raw text
 * resources: the name itself holds the ingredients, and the name plus "m" holds the method.
 */
package com.rennetia.freecookingrecipes;

import android.app.Activity;
import android.content.res.Resources;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class VegNonVegRecipiesMethod extends Activity {

	private SQLiteDatabase database;
	static public String DB_NAME = "MixRecipiesDB";
	static public String TABLE_NAME = "RecipiesTable";
	static public String field1= "field1";
	static public String field2= "field2";
	TextView txt_vegnonvegIngredients,txt_vegnonvegMethod,txt_label;
	String VegNonVegMethod;
	String VegNonVegImage;
	String ItemIngredients,ItemMethod;
	private Resources resources;
	ImageView img_recipies;
	private static final String TEST_DEVICE_ID = "ca-app-pub-0000000000000000/0000000000";
	
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.textfilerecipies);
		VegNonvegRecipies.ItemListName = getIntent().getStringExtra("ItemListName");
		
		AdView adView = (AdView)this.findViewById(R.id.adView);
		
        
        AdRequest adRequest = new AdRequest.Builder()
        	    .addTestDevice(AdRequest.DEVICE_ID_EMULATOR) // All emulators
        	    .addTestDevice(TEST_DEVICE_ID)
        	    .build();

        adView.loadAd(adRequest);
		
		ExternalDbOpenHelper dbOpenHelper = new ExternalDbOpenHelper(this, DB_NAME);
		database = dbOpenHelper.openDataBase();
		
		resources = getResources();
		
		txt_vegnonvegIngredients = (TextView) findViewById(R.id.txt_VegNonVegIngredients);
		txt_vegnonvegMethod = (TextView) findViewById(R.id.txt_vegNonvegMethod);
		img_recipies = (ImageView) findViewById(R.id.img_Recipies);
		txt_label = (TextView) findViewById(R.id.txt_label);
		
		txt_label.setText(VegNonvegRecipies.ItemListName.toString());
		
		 try
	        {
	               // Rows are matched by file name: an item called "abc" is looked up as field1 =
	               // "abc.txt".
	               Cursor c1 =  database.rawQuery("SELECT * FROM "+TABLE_NAME+" where field1 = ? ", new String[] {VegNonvegRecipies.ItemListName.toString()+".txt"});
	               c1.moveToFirst();

	               if (!c1.isAfterLast()) {
	                   do {
	                          // If several rows match, the last one's values win. If none match,
	                          // both fields stay null.
	                          VegNonVegMethod = c1.getString(c1.getColumnIndex("field1"));
	                          // Both extension spellings are stripped because drawable names carry
	                          // none. For example, "abc.JPG" becomes "abc".
	                          VegNonVegImage = c1.getString(c1.getColumnIndex("field2")).replace(".jpg", "").replace(".JPG", "");
	                   }
	                       while (c1.moveToNext());
	               }
	               c1.close();
	     }
	     catch(Exception ex){
	    	 System.out.println("ERROR ::"+ex);
	     }
		database.close();
		
		
		 String uri = "drawable/"+ VegNonVegImage;
	     // The "drawable/name" form lets getIdentifier take the type and name from one string
	     // within this package. An unknown name yields 0.
	     int imageResource = getResources().getIdentifier(uri, null, getPackageName());
	     img_recipies.setImageResource(imageResource);
	     
		 try {

			 // For a field1 value of "abc.txt", the ingredients come from raw resource "abc" and
			 // the method from "abcm".
			 ItemIngredients = LoadFile(VegNonVegMethod.toString().replace(".txt", ""), true);
			
			txt_vegnonvegIngredients.setText(ItemIngredients.toString());
			
			// The method text lives in a raw file with an "m" suffix
			ItemMethod = LoadFile(VegNonVegMethod.toString().replace(".txt", "") + "m", true);
			
			txt_vegnonvegMethod.setText(ItemMethod.toString());
			
		} catch (IOException | Resources.NotFoundException e) {
			// Both loads share this one catch. If the ingredients file is missing, the method view
			// is never filled.
			Toast toast = Toast.makeText(this, "File: not found!", Toast.LENGTH_LONG);
			toast.show();
		}
		
	}
	
	/**
	 * Reads a whole raw resource or asset into a string. A raw name that does not exist gives id
	 * 0, and openRawResource then throws Resources.NotFoundException, which onCreate reports
	 * with the same toast as an IOException.
	 */
	public String LoadFile(String fileName, boolean loadFromRawFolder) throws IOException {
        InputStream iS;

        if (loadFromRawFolder) {
            // The fully qualified "package:raw/name" string is why the type and package arguments
            // can be null.
            int rID = resources.getIdentifier("com.rennetia.freecookingrecipes:raw/" + fileName, null, null);
            iS = resources.openRawResource(rID);
        }
        else {
            // onCreate always passes true, so this class never reaches the asset branch.
            iS = resources.getAssets().open(fileName);
        }

        // The buffer is sized from available() and filled by a single read before being copied
        // into the output stream.
        byte[] buffer = new byte[iS.available()];
        iS.read(buffer);
        ByteArrayOutputStream oS = new ByteArrayOutputStream();
        oS.write(buffer);
        oS.close();
        iS.close();

        // toString decodes the bytes with the platform default charset.
        return oS.toString();
    }
	
}
