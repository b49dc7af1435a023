// Stand-in for the androidx.compose.ui.node.ComposeUiNode.Companion object under VpnScreensKt's name.
package app.ui.compose.node;

public final class ComposeNodeCompanion {
    public static final node.ComposeNodeCompanion companion = node.ComposeNodeCompanion.INSTANCE;

    private ComposeNodeCompanion() {
    }
}
