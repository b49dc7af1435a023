// Stand-in for kotlin.jvm.functions.Function1 under the name app.ui.callbacks.SelectionHandler: implementers write invoke.
package app.ui.callbacks;

public interface SelectionHandler extends functions.ValueChangeHandler {
}
