// Stand-in for androidx.compose.material3 ColorSchemeKt (LocalColorScheme, fromToken) under an invented name.
package refreshJob;

import runtime.Composer;
import runtime.CompositionLocal;

public class ColorSchemes {
    /** LocalColorScheme. */
    public static final CompositionLocal LOCAL = new CompositionLocal(() -> ColorScheme.LIGHT);

    /** The colour of a ColorSchemeKeyTokens ordinal in the current scheme. */
    public static long color(int token, Composer composer) {
        Object scheme = composer.consume(LOCAL);
        return (scheme instanceof ColorScheme ? (ColorScheme) scheme : ColorScheme.LIGHT).fromToken(token);
    }
}
