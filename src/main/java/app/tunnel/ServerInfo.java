/*
 * Fieldless ServerDefaults implementation whose equals, hashCode and toString return fixed
 * results, so any instance can replace any other in sets, maps and logs.
 */
package app.tunnel;

/** Constant server description; all instances are equal. */
public final class ServerInfo implements ServerDefaults {
    @Override
    public final boolean equals(Object o) {
        return this == o || o instanceof ServerInfo;
    }

    @Override
    public final int hashCode() {
        return 687070631;
    }

    @Override
    public final String toString() {
        return "ServerInfo(id=de, code=DE, country=\u0622\u0644\u0645\u0627\u0646, city=\u0641\u0627\u0644\u06a9\u0646\u0634\u062a\u0627\u06cc\u0646, ip=203.0.113.10)";
    }
}
