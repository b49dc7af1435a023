// Stand-in for androidx.compose.ui.node.ComposeUiNode.Companion's members under their obfuscated names.
package y0;

public final class f_2 extends node.ComposeUiNodeCompanion {
    /** Constructor */
    public static final Constructor b = factory;
    /** SetModifier */
    public static final Setter c = setModifier;
    /** SetResolvedCompositionLocals */
    public static final Setter d = setCompositionLocalMap;
    /** SetMeasurePolicy */
    public static final Setter e = setMeasurePolicy;
    /** SetCompositeKeyHash */
    public static final Setter f = setCompositeKeyHash;

    private f_2() {
    }
}
