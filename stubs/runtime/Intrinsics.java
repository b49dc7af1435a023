// Stand-in for kotlin.jvm.internal.Intrinsics under the name runtime.Intrinsics (written inline in the files).
package runtime;

public class Intrinsics extends P1.Intrinsics {
    protected Intrinsics() {
    }
}
