// Stand-in for androidx.compose.runtime.State<Boolean> (ComponentsKt's cast target).
package runtime;

public interface BooleanState extends State {
}
