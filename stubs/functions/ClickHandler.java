// Stand-in for kotlin.jvm.functions.Function0 under the name functions.ClickHandler (also what
// app.ui.callbacks.ClickHandler names). Every other Function0 name is a subtype of it, so any of them
// can be passed where a ClickHandler is asked for. Implementers write invoke.
package functions;

public interface ClickHandler extends kotlin.jvm.functions.Function0<Object> {
}
