// Stand-in for an androidx.lifecycle static helper that prepares an activity as a lifecycle owner (ReportFragment.injectIfNeededIn) under its obfuscated name.
package androidx.lifecycle;

public final class G_2 {
    private G_2() {
    }

    /** The activity reports its own lifecycle (a framework Activity needs nothing injected). */
    public static void e(android.app.Activity activity) {
    }
}
