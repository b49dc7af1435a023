// Stand-in for androidx.compose.ui.node.CompositionLocalConsumerModifierNodeKt (currentValueOf) under an invented name.
package node;

public final class CompositionLocalReads {
    private CompositionLocalReads() {
    }

    /** The value of {@code local} where {@code node} is attached: the shown composition's, else the default. */
    public static Object currentValueOf(Object node, runtime.CompositionLocal local) {
        // The node is ignored here; Compose reads the local where the node sits.
        runtime.Composer composer = ui.ComposeHost.anyComposer();
        return composer != null ? composer.consume(local) : local.defaultValue(null);
    }
}
