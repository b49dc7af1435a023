// Stand-in for kotlin.NoWhenBranchMatchedException under the name app.errors.UnhandledCaseException.
package app.errors;

public class UnhandledCaseException extends kotlin.NoWhenBranchMatchedException {
    public UnhandledCaseException() {
        super();
    }
}
