// Stand-in for kotlin.jvm.functions.Function0 under the name functions.Task: implementers write call.
package functions;

public interface Task extends O1.a_2 {
    Object call();

    @Override
    default Object f() {
        return call();
    }
}
