// Stand-in for androidx.compose.ui.node.ComposeUiNode.Companion's members under ComponentsKt's and FlagIcons' spellings.
package node;

public final class NodeFactories extends ComposeUiNodeCompanion {
    public static final Constructor constructor = factory;
    public static final Setter setMeasurePolicy = ComposeUiNodeCompanion.setMeasurePolicy;
    public static final Setter setLocals = setCompositionLocalMap;
    public static final Setter setKeyHash = setCompositeKeyHash;
    public static final Setter setModifier = ComposeUiNodeCompanion.setModifier;
    public static final Constructor CONSTRUCTOR = factory;
    public static final Setter SET_MEASURE_POLICY = ComposeUiNodeCompanion.setMeasurePolicy;
    public static final Setter SET_LOCALS = setCompositionLocalMap;
    public static final Setter SET_KEY_HASH = setCompositeKeyHash;
    public static final Setter SET_MODIFIER = ComposeUiNodeCompanion.setModifier;

    private NodeFactories() {
    }
}
