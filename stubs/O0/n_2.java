// Stand-in for an R8-merged holder under its obfuscated name: g is an outlined string concatenation.
// (Other members of this holder stand for Compose runtime helpers.)
package O0;

public class n_2 {
    protected n_2() {
    }

    /** Remembers {@code hash} and sets it on the current node (set-compound-key-hash outline). */
    public static void l(int hash, runtime.Composer composer, int value, node.NodeParam setter) {
        runtime.ComposeNodeUpdater.applyKeyHash(hash, composer, value, setter);
    }

    public static String g(String first, String second) {
        return first + second;
    }
}
