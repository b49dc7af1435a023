// Stand-in for kotlin.collections.EmptyList under the name app.collections.EmptyItems.
package app.collections;

import java.util.List;

public final class EmptyItems {
    public static final List INSTANCE = B1.u_2.d;

    private EmptyItems() {
    }
}
