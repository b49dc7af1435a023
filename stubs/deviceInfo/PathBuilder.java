// Stand-in for androidx.compose.ui.graphics.vector.PathParser (SVG path data to nodes) under an invented name.
package deviceInfo;

import java.util.ArrayList;
import vector.PathNode;

/** Parses SVG path data into {@link PathNode}s. */
public class PathBuilder {
    /** The parsed nodes (a list of PathNode), or null before a parse. */
    public Object nodes;

    public PathBuilder() {
    }

    /** The int is the R8 $default mask of PathParser's constructor. */
    public PathBuilder(int mask) {
    }

    /** Parses d, adding its nodes to out. */
    public void parsePathString(String d, ArrayList out) {
        int i = 0;
        int n = d.length();
        char command = 0;
        while (i < n) {
            char c = d.charAt(i);
            if (Character.isWhitespace(c) || c == ',') {
                i++;
                continue;
            }
            if (Character.isLetter(c) && c != 'e' && c != 'E') {
                command = c;
                i++;
                if (c == 'Z' || c == 'z') {
                    out.add(new PathNode(c, new float[0]));
                }
                continue;
            }
            if (command == 0) {
                throw new IllegalArgumentException("Path data does not start with a command: " + d);
            }
            int count = argCount(command);
            float[] args = new float[count];
            for (int k = 0; k < count; k++) {
                while (i < n && (Character.isWhitespace(d.charAt(i)) || d.charAt(i) == ',')) {
                    i++;
                }
                if ((command == 'A' || command == 'a') && (k == 3 || k == 4) && i < n && (d.charAt(i) == '0' || d.charAt(i) == '1')) {
                    args[k] = d.charAt(i) - '0';
                    i++;
                    continue;
                }
                int end = numberEnd(d, i);
                if (end == i) {
                    throw new IllegalArgumentException("Bad path data at " + i + ": " + d);
                }
                args[k] = Float.parseFloat(d.substring(i, end));
                i = end;
            }
            out.add(new PathNode(command, args));
            // Coordinates after a moveto are implicit linetos.
            if (command == 'M') {
                command = 'L';
            } else if (command == 'm') {
                command = 'l';
            }
        }
    }

    private static int argCount(char command) {
        switch (Character.toUpperCase(command)) {
            case 'H':
            case 'V':
                return 1;
            case 'M':
            case 'L':
            case 'T':
                return 2;
            case 'S':
            case 'Q':
                return 4;
            case 'C':
                return 6;
            case 'A':
                return 7;
            default:
                return 0;
        }
    }

    private static int numberEnd(String d, int start) {
        int i = start;
        int n = d.length();
        if (i < n && (d.charAt(i) == '-' || d.charAt(i) == '+')) {
            i++;
        }
        boolean dot = false;
        while (i < n) {
            char c = d.charAt(i);
            if (Character.isDigit(c)) {
                i++;
            } else if (c == '.' && !dot) {
                dot = true;
                i++;
            } else if ((c == 'e' || c == 'E') && i + 1 < n) {
                i++;
                if (d.charAt(i) == '-' || d.charAt(i) == '+') {
                    i++;
                }
            } else {
                break;
            }
        }
        return i;
    }
}
