// Stand-in for kotlin.jvm.internal.Intrinsics under the name app.runtime.Checks.
package app.runtime;

public class Checks extends P1.Intrinsics {
    protected Checks() {
    }

    public static void notNull(Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(value);
    }

    public static void uninitialized(String propertyName) {
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
