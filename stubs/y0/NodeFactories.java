// Stand-in for androidx.compose.ui.node.ComposeUiNode.Companion's members under VpnScreenContent's spellings.
package y0;

public final class NodeFactories extends node.ComposeUiNodeCompanion {
    public static final Constructor Constructor = factory;
    public static final Setter SetPolicy = setMeasurePolicy;
    public static final Setter SetCompositionLocals = setCompositionLocalMap;
    public static final Setter SetKey = setCompositeKeyHash;
    public static final Setter SetModifier = setModifier;

    private NodeFactories() {
    }
}
