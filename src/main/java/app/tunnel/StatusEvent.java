package app.tunnel;

import app.common.DialogViews;

/**
 * An enrolment that gave this device its DAITA tunnel config, as DeviceRegistrationCoroutine reads
 * it: code is the config JSON, timestamp the device row id, plan the Brarovex auth mode and status
 * the Brarovex password (or null).
 */
public class StatusEvent extends DialogViews {
    public final String code;
    public final String tunnelIp;
    public final long timestamp;
    public final Integer daysLeft;
    public final String expiresAt;
    public final String plan;
    public final String status;

    /**
     * Field names differ from their meaning: code is the config JSON, timestamp the device id,
     * plan the auth mode and status the password, which may be null.
     */
    public StatusEvent(String configJson, String tunnelIp, long deviceId, Integer daysLeft, String expiresAt,
            String brarovexAuth, String brarovexPassword) {
        this.code = configJson;
        this.tunnelIp = tunnelIp;
        this.timestamp = deviceId;
        this.daysLeft = daysLeft;
        this.expiresAt = expiresAt;
        this.plan = brarovexAuth;
        this.status = brarovexPassword;
    }
}
