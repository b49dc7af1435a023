package xyz.solvivik.vpn;

import android.app.Activity;
import android.app.Dialog;
import android.app.Service;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.app.job.JobService;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;
import java.io.File;
import java.io.FileOutputStream;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowVpnService;

/**
 * The host's part of running the app under Robolectric, for the start command and the tests: starts the server
 * stand-in and MainActivity, runs the services and jobs the app asks the system for, answers the VPN consent
 * screen and permission requests as a user who allows them, prints the other activities the app starts (an
 * install, a share), and taps, types and reads the screen as a user does.
 */
public class AppHost {
    /**
     * Keyed by class name, so at most one instance of each service runs, as on a device.
     */
    private final Map<String, ServiceController<? extends Service>> services = new HashMap<>();
    /**
     * The action of the intent that VpnService.prepare returns while the user has not yet allowed
     * the VPN.
     */
    private static final String CONSENT = "com.android.vpndialogs.ConfirmDialog";
    private static final String REQUEST_PERMISSIONS = "android.content.pm.action.REQUEST_PERMISSIONS";
    /**
     * Ids of jobs already run. A job rescheduled under the same id is not run again by this host.
     */
    private final Set<Integer> jobsRun = new HashSet<>();
    /**
     * Robolectric keeps returning the last request, so the request already answered is kept to
     * avoid answering it on every pass.
     */
    private ShadowActivity.PermissionsRequest answered;
    /**
     * Replaced on reopen and after a recreate(); read through controller.get() in settle.
     */
    private Activity activity;
    /** The activities the app started other than the consent and permission screens (an install, a share). */
    public final java.util.List<Intent> startedActivities = new java.util.ArrayList<>();

    private ActivityController<MainActivity> controller;

    /** Starts the server stand-in and MainActivity as on a device that has not yet allowed the app's VPN. */
    public static AppHost start() throws Exception {
        AppHost host = new AppHost();
        // A new process starts disconnected: what an earlier test's app left in process-wide state is reset.
        app.tunnel.VpnState.publish(app.tunnel.ConnectionState.DISCONNECTED, "قطع است", "");
        handover.HandoverState.active = false;
        server.ApiServer.ensureStarted();
        keystore.AndroidKeyStoreStandIn.install();
        // This device has not yet allowed the app's VPN; installs from this app are allowed in its settings.
        ShadowVpnService.setPrepareResult(new Intent(CONSENT));
        Shadows.shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setCanRequestPackageInstalls(true);
        // Two other launchable apps are installed, for the split-tunnel list.
        for (String[] app : new String[][] {{"org.telegram.messenger", "Telegram"}, {"org.mozilla.firefox", "Firefox"}}) {
            android.content.pm.ResolveInfo info = new android.content.pm.ResolveInfo();
            info.activityInfo = new android.content.pm.ActivityInfo();
            info.activityInfo.packageName = app[0];
            info.activityInfo.name = app[0] + ".Main";
            info.activityInfo.applicationInfo = new android.content.pm.ApplicationInfo();
            info.activityInfo.applicationInfo.packageName = app[0];
            info.nonLocalizedLabel = app[1];
            android.content.pm.PackageInfo pkg = new android.content.pm.PackageInfo();
            pkg.packageName = app[0];
            pkg.applicationInfo = info.activityInfo.applicationInfo;
            Shadows.shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(pkg);
            Shadows.shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                    .addResolveInfoForIntent(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER), info);
        }
        // setup() takes the activity through create, start, resume and visible.
        host.controller = Robolectric.buildActivity(MainActivity.class).setup();
        host.activity = host.controller.get();
        // Lets work the activity posted while starting run before the first step.
        host.settle(1);
        return host;
    }

    /** start(), then the user signs in with {@code code}. */
    public static AppHost loggedIn(String code) throws Exception {
        AppHost host = start();
        // Each step settles only one second, so callers that need the sign-in finished wait longer
        // themselves.
        host.run("type:=" + code);
        host.run("tap:ورود");
        return host;
    }

    public MainActivity activity() {
        return (MainActivity) activity;
    }

    /** Stops the activity, the services and the server stand-in. */
    public void close() throws Exception {
        // The lifecycle must go pause, stop, destroy in that order.
        controller.pause().stop().destroy();
        for (ServiceController<? extends Service> service : services.values()) service.destroy();
        // The next start() starts the server afresh.
        server.ApiServer.stop();
    }

    /** One step as the README describes: "tap:TEXT", "tap:(icon)N", "type:LABEL=VALUE", "wait:SECONDS", "back", "reopen". */
    public void run(String step) {
        // With no colon the whole step is the verb and the argument is empty, as for "back" and
        // "reopen".
        int colon = step.indexOf(':');
        String verb = colon < 0 ? step : step.substring(0, colon);
        String arg = colon < 0 ? "" : step.substring(colon + 1);
        switch (verb) {
            case "tap": {
                // "(icon)" is 6 characters: "tap:(icon)3" gives n = 3, and plain "tap:(icon)"
                // gives 1. The counter is an array so each level of recursion counts down the same
                // value.
                View view = arg.startsWith("(icon)") ? icon(root(), new int[] {arg.length() > 6 ? Integer.parseInt(arg.substring(6)) : 1})
                        : exact(root(), arg);
                // An exact text match wins; otherwise the first text, hint or content description
                // that contains the argument is used.
                if (view == null) view = find(root(), arg, false);
                if (view == null) throw new IllegalArgumentException("nothing to tap shows '" + arg + "'");
                while (view != null && !view.isClickable()) view = view.getParent() instanceof View ? (View) view.getParent() : null;
                if (view == null) throw new IllegalArgumentException("'" + arg + "' is not tappable");
                view.performClick();
                break;
            }
            case "type": {
                // A type step needs '='. Without it indexOf gives -1 and substring throws.
                int eq = arg.indexOf('=');
                // With field set, find returns only EditText views, so the cast holds. The label
                // is matched against the field's text or hint.
                EditText field = (EditText) find(root(), arg.substring(0, eq), true);
                if (field == null) throw new IllegalArgumentException("no field '" + arg.substring(0, eq) + "'");
                field.setText(arg.substring(eq + 1));
                break;
            }
            case "wait":
                settle(Double.parseDouble(arg));
                // Returns instead of breaking, so a wait adds no extra second.
                return;
            case "back":
                activity.onBackPressed();
                break;
            case "reopen": // the user closes the app and opens it again; the process, its services and settings stay
                controller.pause().stop().destroy();
                // The new activity sees the same process, services and settings as before.
                controller = Robolectric.buildActivity(MainActivity.class).setup();
                activity = controller.get();
                break;
            default:
                throw new IllegalArgumentException("unknown step " + step);
        }
        // Every step except wait is followed by one second of running.
        settle(1);
    }

    /** Lets the app run for the given seconds of wall time, running its main looper and what it asks of the host. */
    public void settle(double seconds) {
        // settle(2.5) runs for 2500 ms of wall time.
        long end = System.currentTimeMillis() + (long) (seconds * 1000);
        long last = System.currentTimeMillis();
        // do-while: even settle(0) makes one full pass.
        do {
            // The main looper's clock moves with wall time, so the app's delayed main-thread work (delay, postDelayed) runs.
            long now = System.currentTimeMillis();
            // Moves the looper's clock by exactly the wall time since the last pass.
            ShadowLooper.idleMainLooper(now - last, java.util.concurrent.TimeUnit.MILLISECONDS);
            last = now;
            activity = controller.get(); // a recreate() (the code sheet's save) makes a new MainActivity
            startRequestedServices();
            answerStartedActivities();
            runScheduledJobs();
            try {
                // Background threads, such as network calls, run in real time meanwhile, and their
                // results are posted to the looper on the next pass.
                Thread.sleep(50);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        } while (System.currentTimeMillis() < end);
        // Runs what the last pass posted with no delay.
        ShadowLooper.idleMainLooper();
    }

    private void startRequestedServices() {
        ShadowApplication app = Shadows.shadowOf(activity.getApplication());
        Intent intent;
        // Drains every queued start request in one pass.
        while ((intent = app.getNextStartedService()) != null) {
            ComponentName component = intent.getComponent();
            // Only explicit intents name a service to build; others are dropped.
            if (component == null) continue;
            // Services that stopped themselves are destroyed before the lookup, so a new start
            // rebuilds them with create() instead of reusing a stopped instance.
            destroyStoppedServices();
            ServiceController<? extends Service> running = services.get(component.getClassName());
            if (running != null) {
                // Already running: only onStartCommand again, as the system does for a second
                // start.
                running.withIntent(intent).startCommand(0, 1);
                continue;
            }
            services.put(component.getClassName(), Robolectric.buildService(serviceClass(component), intent).create().startCommand(0, 1));
        }
        // Also after the loop, to catch a service that stopped itself in the start just delivered.
        destroyStoppedServices();
    }

    /** As the system does, destroys a service that called stopSelf(); a later start makes a new one. */
    private void destroyStoppedServices() {
        services.values().removeIf(service -> {
            if (!Shadows.shadowOf(service.get()).isStoppedBySelf()) return false;
            service.destroy();
            return true;
        });
    }

    private void answerStartedActivities() {
        ShadowActivity shadow = Shadows.shadowOf(activity);
        ShadowActivity.IntentForResult forResult;
        while ((forResult = shadow.getNextStartedActivityForResult()) != null) {
            if (CONSENT.equals(forResult.intent.getAction())) {
                System.out.println("host: VPN consent screen, the user allows it");
                // From now on prepare() reports the VPN as allowed, so the consent screen comes
                // only once per host.
                ShadowVpnService.setPrepareResult(null);
                // Hands the activity RESULT_OK for the same intent it started.
                shadow.receiveResult(forResult.intent, Activity.RESULT_OK, null);
            } else if (!REQUEST_PERMISSIONS.equals(forResult.intent.getAction())) {
                System.out.println("host: started for result " + forResult.intent);
            }
        }
        ShadowActivity.PermissionsRequest request = shadow.getLastRequestedPermission();
        // Compared by identity: a new request object means a new prompt.
        if (request != null && request != answered) {
            answered = request;
            System.out.println("host: asks for " + String.join(", ", request.requestedPermissions) + ", the user allows it");
            Shadows.shadowOf(activity.getApplication()).grantPermissions(request.requestedPermissions);
            // new int[n] is all zeros, and 0 is PackageManager.PERMISSION_GRANTED, so every
            // permission reads as granted.
            activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[request.requestedPermissions.length]);
        }
        Intent started;
        while ((started = shadow.getNextStartedActivity()) != null) {
            // The consent and permission intents also show up as plain starts; they are skipped so
            // startedActivities holds only the others.
            if (REQUEST_PERMISSIONS.equals(started.getAction()) || CONSENT.equals(started.getAction())) continue;
            startedActivities.add(started);
            System.out.println("host: started activity " + started + " data=" + started.getData() + " type=" + started.getType());
        }
    }

    /** Runs each job the app schedules once, as the system does soon after it is scheduled. */
    private void runScheduledJobs() {
        JobScheduler scheduler = activity.getSystemService(JobScheduler.class);
        for (JobInfo job : scheduler.getAllPendingJobs()) {
            // Pending jobs stay listed on every pass; the id set keeps each one from running
            // again.
            if (!jobsRun.add(job.getId())) continue;
            // A new service instance for each job; it is not destroyed here.
            JobService service = (JobService) Robolectric.buildService(serviceClass(job.getService())).create().get();
            System.out.println("host: runs job " + job.getId() + " (" + job.getService().getShortClassName() + ")");
            // The job gets null parameters, and its return value is ignored.
            service.onStartJob(null);
        }
    }

    private static Class<? extends Service> serviceClass(ComponentName component) {
        try {
            // asSubclass throws ClassCastException when the named class is not a Service.
            return Class.forName(component.getClassName()).asSubclass(Service.class);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    public View root() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // An open dialog takes the taps and reads; only the latest one is checked.
        if (dialog != null && dialog.isShowing()) return dialog.getWindow().getDecorView();
        return activity.getWindow().getDecorView();
    }

    /** The n-th tappable item that shows no text (printed as "(icon)"). */
    private static View icon(View view, int[] n) {
        // GONE and INVISIBLE subtrees are skipped, as in every search here.
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view.isClickable()) {
            StringBuilder label = new StringBuilder();
            texts(view, label);
            // Only clickables with no visible text and no content description count. The
            // pre-decrement hits 0 at the n-th such view.
            if (label.length() == 0 && view.getContentDescription() == null && --n[0] == 0) return view;
            // A clickable that shows text is not searched further unless it wraps a field or
            // switch, which keeps the numbering the same as the "(icon)" lines screen() prints.
            if (!hasField(view)) return null;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = icon(group.getChildAt(i), n);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The first text (not a field) that is exactly the given text, so a button is found before a heading that contains its word. */
    private static View exact(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) return null;
        // Fields are skipped, so typed text is never taken for a button.
        if (view instanceof TextView && !(view instanceof EditText) && ((TextView) view).getText().toString().equals(text)) return view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = exact(((ViewGroup) view).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    private static View find(View view, String text, boolean field) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof TextView) {
            TextView tv = (TextView) view;
            boolean isField = view instanceof EditText;
            if (field == isField) {
                // An empty label matches the first visible field.
                if (text.isEmpty() && isField) return view;
                if (tv.getText().toString().contains(text)) return view;
                if (tv.getHint() != null && tv.getHint().toString().contains(text)) return view;
            }
        }
        CharSequence desc = view.getContentDescription();
        // Content descriptions match only for taps and non-empty text, since contains("") is
        // always true.
        if (!field && desc != null && desc.toString().contains(text) && !text.isEmpty()) return view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), text, field);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** What the screen (or the open dialog) shows, one item a line. */
    public String screen() {
        StringBuilder out = new StringBuilder();
        print(root(), out);
        return out.toString();
    }

    /** Saves the screen as a PNG (Robolectric's native graphics draws it). */
    public void savePng(File file) throws Exception {
        View root = root();
        // Before layout the size is 0, and nothing is written.
        if (root.getWidth() <= 0 || root.getHeight() <= 0) return;
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The file must have a parent directory in its path, or getParentFile() returns null.
        file.getParentFile().mkdirs();
        try (FileOutputStream png = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        }
    }

    private static void print(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) return;
        // Switches are checked first: a CompoundButton is also a TextView.
        if (view instanceof CompoundButton) {
            CompoundButton button = (CompoundButton) view;
            out.append(button.isChecked() ? "[on] " : "[off] ").append(button.getText()).append('\n');
        } else if (view instanceof EditText) {
            EditText field = (EditText) view;
            out.append("[field] ").append(field.getText().length() > 0 ? field.getText() : "(empty)").append('\n');
        } else if (view.isClickable() && !(view instanceof ViewGroup && ((ViewGroup) view).getChildCount() > 0 && hasField(view))) {
            StringBuilder label = new StringBuilder();
            texts(view, label);
            if (label.length() == 0 && view.getContentDescription() != null) label.append(view.getContentDescription());
            // texts() leaves a trailing space, so the label is trimmed.
            out.append("[tap] ").append(label.length() > 0 ? label.toString().trim() : "(icon)").append('\n');
            return;
        } else if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) print(group.getChildAt(i), out);
        }
    }

    private static boolean hasField(View view) {
        // Switches count as fields, so a row holding one is printed through its children.
        if (view instanceof EditText || view instanceof CompoundButton) return true;
        if (!(view instanceof ViewGroup)) return false;
        ViewGroup group = (ViewGroup) view;
        for (int i = 0; i < group.getChildCount(); i++) if (hasField(group.getChildAt(i))) return true;
        return false;
    }

    private static void texts(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) return;
        // Texts are joined with a space in tree order, e.g. "PRO" and "04:59:59" give "PRO
        // 04:59:59 ".
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) out.append(((TextView) view).getText()).append(' ');
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) texts(group.getChildAt(i), out);
        }
    }
}
