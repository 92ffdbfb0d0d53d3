/*
 * Reuses the whole IndianVegRecipies screen and only supplies its own categories.
 */
package com.rennetia.freecookingrecipes;

/**
 * Lists the veg-nonveg recipe categories, in the same way as IndianVegRecipies.
 */
public class MixIndianRecipies extends IndianVegRecipies {

	@Override
	void add_categories() {
		category_name.add("Chicken");
		category_name.add("Egg");
	}
}
