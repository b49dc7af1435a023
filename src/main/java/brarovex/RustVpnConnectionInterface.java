package brarovex;

import A1.n_2;

/**
 * Holds the connection operations so that they can be substituted, for example in tests.
 */
public interface RustVpnConnectionInterface {
    // Qualified so that the name resolves through the interface rather than this field's own initializer
    Companion Companion = RustVpnConnectionInterface.Companion.$$INSTANCE;

    n_2 getConnectionIndex_7PGSa80() throws InternalException;

    void notifyNetworkChanged(DeviceNetworkState state) throws InternalException;

    ClientResult parallelConnect(EventHandlers eventHandler, int timeoutMs, String configContent) throws InternalException;

    void stopConnection() throws InternalException;

    public static final class Companion {
        static final Companion $$INSTANCE = new Companion();

        private Companion() {
        }
    }

}
