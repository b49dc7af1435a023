package app.tunnel;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * The server's fixed addresses.
 *
 * The code names the server by fixed IP addresses (the endpoint 203.0.113.10, the update mirror
 * 203.0.113.7, the in-tunnel panel 10.64.0.1 / 100.64.0.1). One setting, the system property
 * {@code vpn.server.address}, points all of them at another machine (tests and the start command
 * set it to 127.0.0.1, where the server stand-in listens); without it each address is used as
 * given.
 */
public final class ServerConstants {
    /** The system property that, when set, replaces every fixed server address. */
    public static final String ADDRESS_PROPERTY = "vpn.server.address";

    /** Server hosts that a DAITA config may name; parseTunnelConfig sends them to the fixed endpoint. */
    public static final Set<String> ALLOWED_SERVER_IPS = Collections.unmodifiableSet(
            new LinkedHashSet<>(java.util.Arrays.asList("203.0.113.10", "203.0.113.198")));

    private ServerConstants() {
    }

    /** Returns the address to use for the fixed server address {@code given}. */
    public static String address(String given) {
        // Read on every call, so a property set later still takes effect.
        String override = System.getProperty(ADDRESS_PROPERTY);
        return override == null || override.isEmpty() ? given : override;
    }
}
