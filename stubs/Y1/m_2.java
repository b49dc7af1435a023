// Stand-in for kotlinx.coroutines.CompletedExceptionally under its obfuscated name (a is the cause).
package Y1;

import kotlinx.coroutines.CompletedExceptionally;

public class m_2 extends CompletedExceptionally {
    public final Throwable a;

    public m_2(Throwable cause, boolean handled) {
        super(cause, handled);
        this.a = cause;
    }
}
