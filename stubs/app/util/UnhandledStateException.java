// Stand-in for kotlin.NoWhenBranchMatchedException under the name app.util.UnhandledStateException.
package app.util;

public class UnhandledStateException extends kotlin.NoWhenBranchMatchedException {
    public UnhandledStateException() {
        super();
    }
}
