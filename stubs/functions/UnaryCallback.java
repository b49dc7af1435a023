// Stand-in for kotlin.jvm.functions.Function1 under the name functions.UnaryCallback: implementers write invoke.
package functions;

public interface UnaryCallback extends ValueChangeHandler {
}
