/*
 * Singleton holder with a private constructor and no other members or state.
 */
package brarovex;

public final class UniffiWithHandle {
    public static final UniffiWithHandle INSTANCE = new UniffiWithHandle();

    private UniffiWithHandle() {
    }
}
