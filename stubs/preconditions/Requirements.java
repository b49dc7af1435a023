// Stand-in for kotlin's require failure (throw IllegalArgumentException(message)) under the name
// preconditions.Requirements.
package preconditions;

public final class Requirements extends app.util.Preconditions {
    private Requirements() {
    }

    public static void fail(String message) {
        throwIllegalArgument(message);
    }
}
