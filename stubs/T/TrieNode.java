// Stand-in for kotlinx.collections.immutable's TrieNode (as embedded in the Compose runtime): a hash-trie node, keys and values in pairs then children.
package T;

public final class TrieNode {
    /** The empty node. */
    public static final TrieNode e = new TrieNode(0, new Object[0]);

    /** Bit map of the positions that hold entries (each entry takes two slots of {@link #d}). */
    public final int a_3;
    /** Entries (key, value pairs) first, then child nodes. */
    public final Object[] d;

    public TrieNode(int dataMap, Object[] buffer) {
        this.a_3 = dataMap;
        this.d = buffer;
    }
}
