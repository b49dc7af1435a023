// Stand-in for kotlin's require failure (throw IllegalArgumentException(message)) under the name
// app.util.Preconditions.
package app.util;

public class Preconditions {
    protected Preconditions() {
    }

    public static void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }
}
