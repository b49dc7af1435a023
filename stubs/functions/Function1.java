// Stand-in for kotlin.jvm.functions.Function1 under the name functions.Function1 (the same as O1.Function1):
// implementers write invoke.
package functions;

public interface Function1 extends O1.Function1 {
}
