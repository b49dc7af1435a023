// Stand-in for the R8 outline that sets the compound key hash on a node (VpnScreenContent's name).
package O0;

public final class TextHelper {
    private TextHelper() {
    }

    public static void updateIfChanged(int hash, runtime.Composer composer, int value, node.NodeParam setter) {
        runtime.ComposeNodeUpdater.applyKeyHash(hash, composer, value, setter);
    }
}
