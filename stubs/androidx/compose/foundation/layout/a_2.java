// Stand-in for androidx.compose.foundation.layout.BoxScopeInstance under its obfuscated name (field a = INSTANCE, a() = align).
package androidx.compose.foundation.layout;

public final class a_2 {
    public static final a_2 a = new a_2();

    private a_2() {
    }

    /** modifier.align(alignment) */
    public a0.p_2 a(app.ui.modifier.Modifier modifier, Object alignment) {
        return standin.Layout.align(modifier, alignment);
    }
}
