// Stand-in for androidx.compose.ui.graphics.vector.PathParserKt.addPathNodes under an invented name.
package vector;

import java.util.ArrayList;
import java.util.List;

public class PathParser {
    /** The nodes of SVG path data. */
    public static List parse(String pathData) {
        ArrayList nodes = new ArrayList();
        new deviceInfo.PathBuilder().parsePathString(pathData, nodes);
        return nodes;
    }
}
