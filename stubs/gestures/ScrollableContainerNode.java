// Stand-in for androidx.compose.foundation.gestures.ScrollableContainerNode under an invented name.
package gestures;

public class ScrollableContainerNode extends node.Node {
    public boolean enabled;
}
