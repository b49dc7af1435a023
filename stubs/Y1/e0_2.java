// Stand-in for kotlinx.coroutines.Job under its obfuscated name (a is cancel).
package Y1;

import java.util.concurrent.CancellationException;

import kotlinx.coroutines.Job;

public interface e0_2 extends Job {
    default void a(CancellationException cause) {
        cancel(cause);
    }
}
