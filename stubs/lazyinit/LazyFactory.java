// Stand-in for kotlin.LazyKt.lazy under the name lazyinit.LazyFactory: the value is the real
// synchronized lazy.
package lazyinit;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

import lang.LazyValue;

public final class LazyFactory {
    private LazyFactory() {
    }

    public static LazyValue create(Function0 initializer) {
        Lazy lazy = LazyKt.lazy(initializer);
        return new LazyValue() {
            @Override
            public Object getValue() {
                return lazy.getValue();
            }

            @Override
            public boolean isInitialized() {
                return lazy.isInitialized();
            }

            @Override
            public String toString() {
                return lazy.toString();
            }
        };
    }
}
