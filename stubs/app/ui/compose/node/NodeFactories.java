// Stand-in for androidx.compose.ui.node.ComposeUiNode.Companion's members under VpnScreensKt's spellings.
package app.ui.compose.node;

public final class NodeFactories extends node.ComposeUiNodeCompanion {
    public static final Constructor constructor = factory;
    public static final Setter setMeasurePolicy = node.ComposeUiNodeCompanion.setMeasurePolicy;
    public static final Setter setLocalMap = setCompositionLocalMap;
    public static final Setter setCompoundKeyHash = setCompositeKeyHash;
    public static final Setter setModifier = node.ComposeUiNodeCompanion.setModifier;

    private NodeFactories() {
    }

    public static Constructor getConstructor() {
        return constructor;
    }

    public static Setter getSetMeasurePolicy() {
        return setMeasurePolicy;
    }

    public static Setter getSetLocalMap() {
        return setLocalMap;
    }

    public static Setter getSetCompoundKeyHash() {
        return setCompoundKeyHash;
    }

    public static Setter getSetModifier() {
        return setModifier;
    }
}
