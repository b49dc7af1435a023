// Stand-in for androidx.compose.animation.core.RepeatMode under an invented name.
package app.ui.animation;

public enum RepeatMode {
    Restart,
    Reverse
}
