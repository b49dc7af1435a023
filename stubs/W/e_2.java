// Stand-in for androidx.compose.runtime.internal.ComposableLambda under its obfuscated name.
package W;

public interface e_2 extends kotlin.jvm.functions.Function2, kotlin.jvm.functions.Function3 {
}
