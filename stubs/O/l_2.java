// Stand-in for androidx.compose.runtime.Composer.Companion under its obfuscated name (field a = Empty).
package O;

public final class l_2 {
    public static final runtime.ComposerEmpty a = runtime.ComposerEmpty.EMPTY;

    private l_2() {
    }
}
