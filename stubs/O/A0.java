// Stand-in for androidx.compose.runtime.RecomposeScopeImpl under its obfuscated name (field d = the restart lambda).
package O;

public class A0 extends app.ui.compose.RecomposeScope {
    public Object d;

    @Override
    public kotlin.jvm.functions.Function2 restartBlock() {
        return (kotlin.jvm.functions.Function2) (d != null ? d : block);
    }
}
