// Stand-in for androidx.compose.runtime.ScopeUpdateScope (the value endRestartGroup returns) under ComponentsKt's name.
package runtime;

public class ScopeUpdate extends RecomposeScope {
}
