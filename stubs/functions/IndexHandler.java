// Stand-in for kotlin.jvm.functions.Function1 taking an Int under the name functions.IndexHandler: implementers write handle.
package functions;

public interface IndexHandler extends ValueChangeHandler {
    Object handle(int index);

    @Override
    default Object invoke(Object p1) {
        return handle(((Number) p1).intValue());
    }
}
