// Stand-in for the kotlinx.coroutines "no value yet" sentinel under the name channels.EmptyMarker.
package channels;

public final class EmptyMarker {
    public static final EmptyMarker INSTANCE = new EmptyMarker();

    private EmptyMarker() {
    }

    @Override
    public String toString() {
        return "EMPTY";
    }
}
