// Stand-in for kotlin.jvm.functions.Function3 under the name functions.Function3 (the same as O1.Function3):
// implementers write invoke.
package functions;

public interface Function3 extends O1.Function3 {
}
