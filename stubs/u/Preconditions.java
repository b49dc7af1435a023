// Stand-in for androidx.compose.foundation.layout.internal.InlineClassHelperKt (VpnScreenContent's name).
package u;

public final class Preconditions extends app.util.Preconditions {
    private Preconditions() {
    }
}
