// Stand-in for kotlin.jvm.functions.Function0 under its obfuscated name (method f is invoke).
package O1;

public interface a_2 extends functions.ClickHandler {
    Object f();

    @Override
    default Object invoke() {
        return f();
    }
}
