// Stand-in for a Compose Modifier.Node that knows its measured size (the library code merged into DialogViews.kt hit-tests it).
package app.util

/** A modifier node with its measured size packed as width (high 32 bits) and height. */
abstract class MeasuredNode : androidx.compose.ui.Modifier.Node() {
    var size: Long = 0L
}
