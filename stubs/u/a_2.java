// Stand-in for androidx.compose.foundation.layout.internal.InlineClassHelperKt under its obfuscated name (a = throwIllegalArgumentException).
package u;

public final class a_2 extends app.util.Preconditions {
    private a_2() {
    }

    public static void a(String message) {
        throwIllegalArgument(message);
    }
}
