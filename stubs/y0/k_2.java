// Stand-in for androidx.compose.ui.node.DelegatableNodeKt under its obfuscated name (t = requireLayoutCoordinates).
package y0;

public final class k_2 {
    private k_2() {
    }

    public static layout.Config t(node.Node node) {
        // Returns the stored coordinates unchecked, unlike Compose, which throws when the node is
        // not attached.
        return node.coordinates;
    }
}
