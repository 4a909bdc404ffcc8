/*
 * Holds one card's name, version text and drawable resource id, which CategoryAdapter reads when
 * it binds a row.
 */
package com.garnolio.AZappcreator.d;

public class CategoryItem {

    String name, version;
    int imageRes;

    public CategoryItem(String name, String version, int index, int imageRes) {
        this.name = name;
        this.version = version;
        this.imageRes = imageRes;
    }

    public String getVersion() {
        return version;
    }

    public int getImageRes() { return imageRes; }

    public String getName() {
        return name;
    }

}
