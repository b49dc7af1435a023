// Stand-in for kotlin.Unit under the name results.NoResult (INSTANCE is the real Unit).
package results;

import kotlin.Unit;

public final class NoResult {
    public static final Unit INSTANCE = Unit.INSTANCE;

    private NoResult() {
    }
}
