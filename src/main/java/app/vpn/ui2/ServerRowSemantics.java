package app.vpn.ui2;

/** The server row's semantics block (an R8-merged app lambda, kind 5): describes the row for accessibility. */
public final class ServerRowSemantics implements kotlin.jvm.functions.Function1<Object, kotlin.Unit> {
    private final app.tunnel.MainViewModel vm;

    public ServerRowSemantics(int kind, app.tunnel.ServerInfo server, app.tunnel.MainViewModel vm) {
        this.vm = vm;
    }

    @Override
    public kotlin.Unit invoke(Object receiver) {
        // The latency is read once, so the check and the printed number come from the same value.
        // A negative value drops the suffix entirely, and 0 appends " · 0 ms".
        long ms = vm.latencyMs();
        ((semantics.Session) receiver).contentDescription = "\u0622\u0644\u0645\u0627\u0646 \u00b7 \u0641\u0627\u0644\u06a9\u0646\u0634\u062a\u0627\u06cc\u0646" + (ms >= 0 ? " \u00b7 " + ms + " ms" : "");
        return kotlin.Unit.INSTANCE;
    }
}
