// Stand-in for androidx.compose.animation.AnimatedVisibilityScope (the scope AnimatedVisibility's content runs in).
package androidx.compose.animation;

public final class AnimatedVisibilityScope {
    public static final AnimatedVisibilityScope INSTANCE = new AnimatedVisibilityScope();

    private AnimatedVisibilityScope() {
    }
}
