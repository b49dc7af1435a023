/*
 * Orders CountryEntry objects by name ignoring case, so "abc" and "ABC" compare equal; any other
 * type throws ClassCastException.
 */
package app.tunnel;

import java.util.Comparator;

public final class NameComparator implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        final CountryEntry first = (CountryEntry) obj;
        final CountryEntry second = (CountryEntry) obj2;
        return String.CASE_INSENSITIVE_ORDER.compare(first.name, second.name);
    }
}
