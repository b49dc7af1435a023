// Stand-in for androidx.collection.MutableObjectIntMap under an invented name.
package collection;

public class ObjectIntMap {
    private final java.util.HashMap<Object, Integer> map = new java.util.HashMap<>();

    public void set(Object key, int value) {
        map.put(key, value);
    }

    public int size() {
        return map.size();
    }
}
