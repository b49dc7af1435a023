// Stand-in for kotlin.jvm.internal.Intrinsics under the name checks.NullChecks.
package checks;

public class NullChecks extends P1.Intrinsics {
    protected NullChecks() {
    }
}
