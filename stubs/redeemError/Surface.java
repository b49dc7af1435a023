// Stand-in for androidx.compose.foundation.layout.BoxKt (maybeCachedBoxMeasurePolicy) under FlagIcons' name.
package redeemError;

public final class Surface {
    private Surface() {
    }

    /** maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints) */
    public static standin.LayoutPolicy rememberMeasurePolicy(Object alignment, boolean propagateMinConstraints) {
        // propagateMinConstraints is ignored here, unlike Compose.
        return standin.LayoutPolicy.box(alignment);
    }
}
