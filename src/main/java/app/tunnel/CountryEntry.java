/*
 * Holds a country's code, display name and flag drawable in final fields; NameComparator sorts
 * these entries by name.
 */
package app.tunnel;

import android.graphics.drawable.Drawable;

public final class CountryEntry {
    public final String code;
    public final String name;
    public final Drawable flag;

    public CountryEntry(String code, String name, Drawable flag) {
        this.code = code;
        this.name = name;
        this.flag = flag;
    }
}
