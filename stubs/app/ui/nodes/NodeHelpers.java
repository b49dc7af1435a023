// Stand-in for two R8 outlines (VpnScreensKt's name): set-compound-key-hash and string concatenation.
package app.ui.nodes;

public final class NodeHelpers {
    private NodeHelpers() {
    }

    public static void updateCompoundKeyHash(int hash, runtime.Composer composer, int value, node.NodeParam setter) {
        runtime.ComposeNodeUpdater.applyKeyHash(hash, composer, value, setter);
    }

    public static String concat(String a, String b) {
        return a + b;
    }
}
