/*
 * Hands all seven enrolment values unchanged to StatusEvent, which stores them under its own field
 * names, e.g. the config JSON as code.
 */
package app.tunnel;

/** StatusEvent as VpnHelpers.enrollWithKeys builds it. */
public final class ConfigLoadedEvent extends StatusEvent {
    public ConfigLoadedEvent(String configJson, String tunnelIp, long deviceId, Integer daysLeft, String expiresAt,
            String brarovexAuth, String brarovexPassword) {
        super(configJson, tunnelIp, deviceId, daysLeft, expiresAt, brarovexAuth, brarovexPassword);
    }
}
