// Stand-in for kotlin.Unit under its obfuscated name: the field a is the real Unit.INSTANCE.
package A1;

import kotlin.Unit;

public final class q_2 {
    public static final Unit a = Unit.INSTANCE;

    private q_2() {
    }
}
