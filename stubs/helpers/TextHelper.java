// Stand-in for R8-outlined pieces of Kotlin data-class hashCode under the name helpers.TextHelper.
// (applyKeyHash in this holder stands for a Compose runtime helper.)
package helpers;

public class TextHelper {
    protected TextHelper() {
    }

    /** Remembers {@code hash} and sets it on the current node (set-compound-key-hash outline). */
    public static void applyKeyHash(int hash, runtime.Composer composer, int value, node.NodeParam setter) {
        runtime.ComposeNodeUpdater.applyKeyHash(hash, composer, value, setter);
    }

    public static int hashLong(long value, int accumulated, int multiplier) {
        return (Long.hashCode(value) + accumulated) * multiplier;
    }

    public static int hashBoolean(int accumulated, int multiplier, boolean value) {
        return (Boolean.hashCode(value) + accumulated) * multiplier;
    }
}
