// Stand-in for androidx.compose.ui.node.ComposeUiNode.Companion: the node constructor and the node setters.
package node;

public class ComposeUiNodeCompanion {
    /** The node constructor and the setters, one object each under every name. */
    public static final class Constructor implements y0.y_2, y0.NodeFactory, app.ui.compose.node.NodeFactory {
        @Override
        public String toString() {
            return "ComposeUiNode.Constructor";
        }
    }

    public static final class Setter implements y0.e_2, y0.NodeSetter, app.ui.compose.node.NodeParam {
        private final int what;

        Setter(int what) {
            this.what = what;
        }

        @Override
        public void applyTo(standin.UiNode node, Object value) {
            node.set(what, value);
        }
    }

    public static final Constructor factory = new Constructor();
    public static final Setter setModifier = new Setter(standin.UiNode.SET_MODIFIER);
    public static final Setter setCompositionLocalMap = new Setter(standin.UiNode.SET_LOCALS);
    public static final Setter setMeasurePolicy = new Setter(standin.UiNode.SET_MEASURE_POLICY);
    public static final Setter setCompositeKeyHash = new Setter(standin.UiNode.SET_KEY_HASH);

    protected ComposeUiNodeCompanion() {
    }
}
