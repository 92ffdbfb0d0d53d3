/*
 * Builds a tab screen with four tabs, one each for sweet, spicy, cake and ice cream videos. Each
 * tab hosts its own activity, started by an intent that carries a "tabNum" extra from "01" to
 * "04". createTabView inflates custom_tab for each tab and sets its title text. Pressing back
 * opens Homepage rather than closing this screen.
 */
package com.rennetia.freecookingrecipes;

import android.app.TabActivity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TabHost;
import android.widget.TextView;

public class VideoCategory_Tab extends TabActivity {
	private static final String tab01 = "tab01";
	private static final String tab02 = "tab02";
	private static final String tab03 = "tab03";
	private static final String tab04 = "tab04";
	private static final String tab05 = "tab05";
	private static final String tab06 = "tab06";
	private static final String tab07 = "tab07";
	private TabHost tabHost;
	public static int tab_id = 5;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.videocategory_tab);
		tabHost = getTabHost();
		TabHost.TabSpec spec;
		Intent intent;
		View tabview;

		tabview = createTabView(this,"Sweet Recipes Video");
		spec = tabHost.newTabSpec(tab01);
		// The same steps repeat for each tab: make the indicator, name the spec, set the intent
		// with its "tabNum" extra, then add the tab.
		intent = new Intent(this,SweetRecipiesVideo.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		intent.putExtra("tabNum","01");
		spec.setContent(intent);
		spec.setIndicator(tabview);
		tabHost.addTab(spec);

		tabview = createTabView(this,"Spicy Recipes Video");
		spec = tabHost.newTabSpec(tab02);
		intent = new Intent(this, Spicyrecipiesvideo.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		intent.putExtra("tabNum","02");
		spec.setContent(intent);
		spec.setIndicator(tabview);
		tabHost.addTab(spec);

		tabview = createTabView(this,"Cake Recipes Video");
		spec= tabHost.newTabSpec(tab03);
		intent = new Intent(this,CakeRecipesVideo.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		intent.putExtra("tabNum","03");
		spec.setContent(intent);
		spec.setIndicator(tabview);
		tabHost.addTab(spec);

		tabview = createTabView(this,"IceCream Recipes Video");
		spec = tabHost.newTabSpec(tab04);
		intent = new Intent(this,IceCreamRecipes.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		intent.putExtra("tabNum","04");
		spec.setContent(intent);
		spec.setIndicator(tabview);
		tabHost.addTab(spec);

		// The sweet recipes tab, added first, is the one shown when the screen opens.
		tabHost.setCurrentTab(0);
	}
	private static View createTabView(Context context,String tab_label)
	{
		// The view is inflated with no parent, and the TabHost attaches it later as the tab's
		// indicator.
		View view = LayoutInflater.from(context).inflate(R.layout.custom_tab,null,false);
		TextView tv = (TextView) view.findViewById(R.id.tabTitleText);
		tv.setText(tab_label);
		return view;
	}//createTabView

	@Override
    public void onBackPressed() {
		Intent in = new Intent(VideoCategory_Tab.this, Homepage.class);
		startActivity(in);
	}
}
