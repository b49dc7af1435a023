// Stand-in for androidx.compose.runtime.internal.ComposableLambda under BottomSheetLambda's name.
package lambdas;

public interface ContentSlot extends kotlin.jvm.functions.Function2, kotlin.jvm.functions.Function3 {
    Object invoke(runtime.Composer composer, int changed);
}
