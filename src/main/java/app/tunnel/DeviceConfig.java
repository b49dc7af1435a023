/*
 * Immutable record of seven tunnel settings (server endpoint and public key, private key, IPv4 and
 * IPv6 tunnel addresses, relay and allowed-IP list) with field-by-field equality, a chained hash
 * and a toString listing every field.
 */
package app.tunnel;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class DeviceConfig {
    public final String serverEndpoint;
    public final String serverPublicKey;
    public final String parentPrivateKey;
    public final String tunnelAddress;
    public final String tunnelAddress6;
    public final String relay;
    public final List allowedIps;

    public DeviceConfig(String serverEndpoint, String serverPublicKey, String parentPrivateKey, String tunnelAddress, String tunnelAddress6, String relay, List allowedIps) {
        // Only serverEndpoint is checked for null here; the other values are stored as given.
        Intrinsics.checkNotNullParameter(serverEndpoint, "serverEndpoint");
        this.serverEndpoint = serverEndpoint;
        this.serverPublicKey = serverPublicKey;
        this.parentPrivateKey = parentPrivateKey;
        this.tunnelAddress = tunnelAddress;
        this.tunnelAddress6 = tunnelAddress6;
        this.relay = relay;
        this.allowedIps = allowedIps;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeviceConfig)) {
            return false;
        }
        DeviceConfig deviceConfig = (DeviceConfig) obj;
        // Intrinsics.areEqual treats two nulls as equal, so two configs that both lack
        // tunnelAddress6 still match.
        if (!Intrinsics.areEqual(this.serverEndpoint, deviceConfig.serverEndpoint) || !Intrinsics.areEqual(this.serverPublicKey, deviceConfig.serverPublicKey) || !Intrinsics.areEqual(this.parentPrivateKey, deviceConfig.parentPrivateKey) || !Intrinsics.areEqual(this.tunnelAddress, deviceConfig.tunnelAddress) || !Intrinsics.areEqual(this.tunnelAddress6, deviceConfig.tunnelAddress6) || !Intrinsics.areEqual(this.relay, deviceConfig.relay) || !Intrinsics.areEqual(this.allowedIps, deviceConfig.allowedIps)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Each step adds the next field's hash and multiplies by 31; tunnelAddress6 adds 0 when
        // null, while every other field is dereferenced directly, so hashCode needs them non-null.
        int hash = this.serverEndpoint.hashCode() * 31;
        int hash1 = (this.serverPublicKey.hashCode() + hash) * 31;
        int hash2 = (this.parentPrivateKey.hashCode() + hash1) * 31;
        int hash3 = (this.tunnelAddress.hashCode() + hash2) * 31;
        String address6 = this.tunnelAddress6;
        return this.allowedIps.hashCode() + ((this.relay.hashCode() + ((hash3 + (address6 == null ? 0 : address6.hashCode())) * 31)) * 31);
    }

    public final String toString() {
        // The output includes parentPrivateKey as plain text along with every other field.
        return "DeviceConfig(serverEndpoint=" + this.serverEndpoint + ", serverPublicKey=" + this.serverPublicKey + ", parentPrivateKey=" + this.parentPrivateKey + ", tunnelAddress=" + this.tunnelAddress + ", tunnelAddress6=" + this.tunnelAddress6 + ", relay=" + this.relay + ", allowedIps=" + this.allowedIps + ")";
    }
}
