// Stand-in for kotlin.jvm.functions.Function1 under the name functions.ValueChangeHandler. Every other
// Function1 name is a subtype of it, so any of them can be passed where it is asked for. Implementers
// write invoke.
package functions;

public interface ValueChangeHandler extends kotlin.jvm.functions.Function1<Object, Object> {
}
