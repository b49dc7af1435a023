// Stand-in for androidx.compose.animation.core.EasingKt (LinearEasing) under an invented name.
package app.ui.animation;

public class Easings {
    /** LinearEasing: the R8-merged app.vpn.selection.TransferFunction whose default kind is the identity. */
    public static final app.vpn.selection.TransferFunction linear = new app.vpn.selection.TransferFunction(0);
}
