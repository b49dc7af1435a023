// Stand-in for androidx.collection.MutableScatterSet under an invented name.
package collection;

public class Consumer {
    public final java.util.LinkedHashSet<Object> items = new java.util.LinkedHashSet<>();

    public boolean add(Object item) {
        return items.add(item);
    }
}
