// Stand-in for androidx.compose.runtime.snapshots.StateObjectImpl under an invented name: remembers which kinds of reader read it.
package snapshot;

public class Producer {
    /** Bit set of ReaderKind values (1 composition, 2 snapshot state observer, 4 snapshot flow). */
    public int readerKinds;

    public void markReadIn(int readerKind) {
        readerKinds |= readerKind;
    }
}
