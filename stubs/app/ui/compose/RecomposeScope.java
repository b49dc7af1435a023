// Stand-in for androidx.compose.runtime.RecomposeScopeImpl under VpnScreensKt's name.
package app.ui.compose;

public class RecomposeScope extends runtime.ScopeUpdate {
}
