// Stand-in for kotlin.jvm.functions.Function2 under the name functions.Function2 (the same as O1.Function2):
// implementers write invoke.
package functions;

public interface Function2 extends O1.Function2 {
}
