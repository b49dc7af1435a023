// Stand-in for androidx.compose.runtime.State<Color> (VpnScreensKt's name).
package app.ui.compose;

public interface ColorState extends runtime.State {
}
