/*
 * Four parallel static arrays, where equal indexes belong together: index 1 pairs "Ladybug",
 * "cat2" and R.drawable.cat2.
 */
package com.garnolio.AZappcreator.d;

import com.garnolio.AZappcreator.R;

public class CategoryData {
    public static String[] names = {"Miraculous",  "Ladybug", "Fun Ladybug", "Cute Ladybug"};
    public static String[] iconKeys = {"cat1",  "cat2", "cat3", "cat4"};
    public static Integer[] iconResIds = {R.drawable.cat1, R.drawable.cat2, R.drawable.cat3, R.drawable.cat4};
    public static Integer[] indexes = {0, 1, 2, 3};
}
