// Stand-in for androidx.compose.ui.semantics.SemanticsPropertyReceiver under an invented name.
package semantics;

public final class Session {
    /** The content description set by the semantics block, or null. */
    public String contentDescription;
    private final java.util.HashMap<Object, Object> values = new java.util.HashMap<>();

    /** {@code receiver[key] = value}; a String value keyed "ContentDescription" is the description. */
    public void set(Object key, Object value) {
        values.put(key, value);
        if (String.valueOf(key).contains("ContentDescription")) {
            contentDescription = value instanceof java.util.List && !((java.util.List<?>) value).isEmpty()
                    ? String.valueOf(((java.util.List<?>) value).get(0)) : String.valueOf(value);
        }
    }

    public Object get(Object key) {
        return values.get(key);
    }
}
