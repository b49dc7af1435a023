// Stand-in for the R8 outline that sets the compound key hash on a node (FlagIcons' name).
package nodes;

public final class TextHelper {
    private TextHelper() {
    }

    public static void applyKeyHash(int hash, runtime.Composer composer, int value, node.NodeParam setter) {
        runtime.ComposeNodeUpdater.applyKeyHash(hash, composer, value, setter);
    }
}
