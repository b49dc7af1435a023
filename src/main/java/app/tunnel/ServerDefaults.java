package app.tunnel;

/** ServerInfo under the name VpnScreensKt gives the type of MainViewModel.serverDefaults. */
public interface ServerDefaults {
}
