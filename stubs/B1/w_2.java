// Stand-in for kotlin.collections.EmptySet under its obfuscated name (d is the instance).
package B1;

import java.util.Set;

import kotlin.collections.SetsKt;

public final class w_2 {
    public static final Set d = SetsKt.emptySet();

    private w_2() {
    }
}
