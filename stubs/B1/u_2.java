// Stand-in for kotlin.collections.EmptyList under its obfuscated name (d is the instance).
package B1;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class u_2 {
    public static final List d = CollectionsKt.emptyList();

    private u_2() {
    }
}
