// Stand-in for androidx.compose.runtime.snapshots.StateObject (a snapshot state record's owner) under an invented name.
package state;

/** A state object whose changes observers are told about. */
public interface StateItem {
}
