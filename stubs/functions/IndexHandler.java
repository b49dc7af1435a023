// Stand-in for kotlin.jvm.functions.Function1 taking an Int under the name functions.IndexHandler: implementers write handle.
package functions;

public interface IndexHandler extends O1.c_2 {
    Object handle(int index);

    @Override
    default Object h(Object p1) {
        return handle(((Number) p1).intValue());
    }
}
