// Part of the Compose UI stand-in: setContent for an Activity (ComponentActivity.setContent + Recomposer): shows a root composable and recomposes it on state writes.
package ui;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.Map;
import java.util.WeakHashMap;

public final class ComposeHost {
    private static final Map<Activity, ComposeHost> HOSTS = new WeakHashMap<>();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final Activity activity;
    private final FrameLayout root;
    private final O.r_2 composer;
    private kotlin.jvm.functions.Function2 content;
    private boolean scheduled;

    private ComposeHost(Activity activity) {
        this.activity = activity;
        this.root = new FrameLayout(activity);
        this.composer = new O.r_2(activity, this::schedule);
        composer.provide(androidx.compose.ui.platform.LocalContext.INSTANCE, activity);
    }

    /** Shows {@code content} (a {@code (Composer, Int) -> Unit}) as the Activity's content and composes it. */
    public static ComposeHost setContent(Activity activity, kotlin.jvm.functions.Function2 content) {
        ComposeHost host;
        synchronized (HOSTS) {
            host = HOSTS.get(activity);
            if (host == null) {
                host = new ComposeHost(activity);
                HOSTS.put(activity, host);
            }
        }
        host.content = content;
        activity.setContentView(host.root);
        host.recomposeNow();
        return host;
    }

    /** The host showing content in {@code activity}, or null. */
    public static ComposeHost current(Activity activity) {
        synchronized (HOSTS) {
            return HOSTS.get(activity);
        }
    }

    /** One BackHandler of the composition: registered while remembered, last one enabled wins. */
    private static final class BackCallback implements runtime.RememberObserver {
        final ComposeHost host;
        boolean enabled;
        kotlin.jvm.functions.Function0 onBack;

        BackCallback(ComposeHost host) {
            this.host = host;
        }

        @Override
        public void onRemembered() {
            host.backCallbacks.add(this);
        }

        @Override
        public void onForgotten() {
            host.backCallbacks.remove(this);
        }
    }

    private final ArrayList<BackCallback> backCallbacks = new ArrayList<>();

    /** BackHandler(enabled, onBack) in the composition {@code composer} belongs to. */
    public static void backHandler(runtime.Composer composer, boolean enabled, kotlin.jvm.functions.Function0 onBack) {
        ComposeHost host = null;
        synchronized (HOSTS) {
            for (ComposeHost h : HOSTS.values()) {
                if (h.composer == composer) {
                    host = h;
                }
            }
        }
        Object remembered = composer.rememberedValue();
        BackCallback callback;
        if (remembered instanceof BackCallback) {
            callback = (BackCallback) remembered;
        } else {
            callback = new BackCallback(host);
            // Outside a shown root the handler is dropped, where Compose's BackHandler throws for
            // lack of a dispatcher owner.
            if (host == null) {
                return;
            }
            composer.updateRememberedValue(callback);
        }
        callback.enabled = enabled;
        callback.onBack = onBack;
    }

    /** The Activity's Back: runs the innermost enabled BackHandler; false when none took it. */
    public boolean handleBack() {
        for (int i = backCallbacks.size() - 1; i >= 0; i--) {
            BackCallback callback = backCallbacks.get(i);
            if (callback.enabled && callback.onBack != null) {
                callback.onBack.invoke();
                return true;
            }
        }
        return false;
    }

    /** The composer of a shown root, or null (for library code that reads locals outside a pass). */
    public static runtime.Composer anyComposer() {
        synchronized (HOSTS) {
            for (ComposeHost host : HOSTS.values()) {
                return host.composer;
            }
        }
        return null;
    }

    /** Schedules one recomposition of every shown root (a state was written). */
    public static void invalidateAll() {
        ArrayList<ComposeHost> hosts;
        synchronized (HOSTS) {
            hosts = new ArrayList<>(HOSTS.values());
        }
        for (ComposeHost host : hosts) {
            host.schedule();
        }
    }

    /** Asks for one pass on the main looper; writes before it runs share that pass. */
    public void schedule() {
        synchronized (this) {
            if (scheduled) {
                return;
            }
            scheduled = true;
        }
        // One Handler post per batch of writes, not Compose's frame-timed recomposition.
        MAIN.post(() -> {
            synchronized (this) {
                scheduled = false;
            }
            if (!activity.isDestroyed()) {
                recomposeNow();
            }
        });
    }

    /** Runs one pass of the whole root now (on the main thread). */
    public void recomposeNow() {
        if (content == null) {
            return;
        }
        // Each pass recomposes the whole root, where Compose recomposes only invalidated scopes.
        composer.compose(content, root);
    }

    /** Ends the composition: remembered values are forgotten and effects cancelled. */
    public void dispose() {
        synchronized (HOSTS) {
            HOSTS.remove(activity);
        }
        composer.dispose();
        root.removeAllViews();
    }

    public FrameLayout root() {
        return root;
    }
}
