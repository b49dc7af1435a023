package app.tasks;

import java.util.LinkedHashSet;
import java.util.Set;

import app.tunnel.CountryEntry;
import app.tunnel.MainViewModel;

/**
 * Actions started with two arguments, by kind. Kind 13 (the split-tunnel list's per-app toggle,
 * (MainViewModel, CountryEntry)) adds or removes the app's package in split_apps; the services apply
 * the set at the next connect. Kind 10 (download and verify an update, (UpdateActivity, CheckState))
 * belongs to the update flow.
 */
public final class ContinuationBody implements O1.Function0 {
    public final int kind;
    public final Object first;
    public final Object second;

    public ContinuationBody(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 13: {
                MainViewModel vm = (MainViewModel) first;
                String pkg = ((CountryEntry) second).code;
                Set<String> apps = new LinkedHashSet<>((Set<String>) vm.splitApps.getValue());
                if (!apps.remove(pkg)) {
                    apps.add(pkg);
                }
                vm.activity.getSharedPreferences("najva_vpn", 0).edit().putStringSet("split_apps", apps).apply();
                vm.splitApps.setValue(apps);
                break;
            }
            default:
                throw new IllegalStateException("ContinuationBody kind " + kind);
        }
        return kotlin.Unit.INSTANCE;
    }
}
