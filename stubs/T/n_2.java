// Stand-in for kotlinx.collections.immutable's TrieNodeBaseIterator (keys iterator) under its obfuscated name: walks the entries of one node.
package T;

public class n_2 implements java.util.Iterator<Object> {
    /** The node's buffer. */
    public Object[] d = new Object[0];
    /** How many slots of the buffer hold entries (two per entry). */
    public int e;
    /** The current slot. */
    public int f;

    /** Points this cursor at {@code buffer}, whose first {@code dataSize} slots are entries, at {@code index}. */
    public void a(Object[] buffer, int dataSize, int index) {
        this.d = buffer;
        this.e = dataSize;
        this.f = index;
    }

    @Override
    public boolean hasNext() {
        return f < e;
    }

    /** The key at the cursor; moves past its entry. */
    @Override
    public Object next() {
        if (f >= e) {
            throw new java.util.NoSuchElementException();
        }
        Object key = d[f];
        f += 2;
        return key;
    }
}
