// Stand-in for androidx.compose.ui.graphics.vector.PathNode under an invented name.
package vector;

/** One SVG path command (M m L l H h V v C c S s Q q T t A a Z z) with its numbers. */
public class PathNode {
    public final char command;
    public final float[] args;

    public PathNode(char command, float[] args) {
        this.command = command;
        this.args = args;
    }

    @Override
    public String toString() {
        return command + java.util.Arrays.toString(args);
    }
}
