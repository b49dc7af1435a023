package app.tunnel;

import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONException;
import org.json.JSONObject;

import secure.SecureConfig;

/**
 * The stored access code and the credentials and settings that go with it: the code itself (in the
 * encrypted secret store under "code"), its days left and expiry, the Brarovex auth mode and password,
 * the DNS block mask, and the config text the Brarovex engine is started with.
 */
public final class VpnConfigs {
    private VpnConfigs() {
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("najva_vpn", Context.MODE_PRIVATE);
    }

    /** The stored code when it is a valid one, else "". */
    public static String getValidCode(Context context) {
        // A stored but invalid code reads as "", the same as no code.
        String code = SecureConfig.get(context, "code");
        return code != null && isValidCode(code) ? code : "";
    }

    /** A code is 16 ASCII digits whose last digit is the Luhn check digit of the first 15. */
    public static boolean isValidCode(String code) {
        // The length check comes first, so charAt below stays in range.
        if (code == null || code.length() != 16) {
            return false;
        }
        int sum = 0;
        for (int i = 0; i < 16; i++) {
            // Walks from the right, so i counts positions from the check digit, which is never
            // doubled.
            char ch = code.charAt(15 - i);
            if (ch < '0' || ch > '9') {
                return false;
            }
            int digit = ch - '0';
            // Every second digit from the right is doubled; 7 gives 14, and 14 - 9 = 5.
            if (i % 2 == 1) {
                digit *= 2;
                if (digit > 9) {
                    digit -= 9;
                }
            }
            sum += digit;
        }
        // Example: 1234567812345670 sums to 60, so it passes; changing its last digit fails.
        return sum % 10 == 0;
    }

    /**
     * The DNS blocklists chosen, as bits (1 ads, 2 malware, 4 gambling, 8 adult). The old boolean
     * "dns_block" setting counts as the ads list.
     */
    public static int getDnsBlockMask(Context context) {
        SharedPreferences prefs = prefs(context);
        // The new key wins even when it holds 0; the old boolean is consulted only without it.
        if (prefs.contains("dns_block_mask")) {
            // Masked to the four known bits, so any higher bits are dropped.
            return prefs.getInt("dns_block_mask", 0) & 0xf;
        }
        // getAll avoids the ClassCastException getBoolean would throw if dns_block held another
        // type.
        Object legacy = prefs.getAll().get("dns_block");
        return Boolean.TRUE.equals(legacy) ? 1 : 0;
    }

    /** The tunnel's DNS server for the chosen blocklists, or null for the default one. */
    public static String getVpnAddress(Context context) {
        int mask = getDnsBlockMask(context);
        return mask == 0 ? null : "10.64.0." + (1 + mask);
    }

    public static void saveBrarovexAuth(Context context, String mode) {
        prefs(context).edit().putString("brarovex_auth", mode).apply();
    }

    /** saveBrarovexAuth under the name MainViewModel uses. */
    public static void setBrarovexAuth(Context context, String mode) {
        saveBrarovexAuth(context, mode);
    }

    /** Stores the Brarovex password in the secret store; null removes it. */
    public static void saveBrarovexPassword(Context context, String password) {
        // An empty password is treated like null and removes the entry.
        if (password == null || password.isEmpty()) {
            SecureConfig.remove(context, "brarovex_password");
        } else {
            SecureConfig.put(context, "brarovex_password", password);
        }
    }

    /** Stores the code's days left (null: unlimited, kept as -1) and expiry time (null removes it). */
    public static void saveCodeExpiry(Context context, Integer daysLeft, String expiresAt) {
        // -1 is the marker for null (unlimited).
        SharedPreferences.Editor editor = prefs(context).edit().putInt("code_days_left", daysLeft != null ? daysLeft : -1);
        if (expiresAt != null) {
            editor.putString("code_expires_at", expiresAt);
        } else {
            editor.remove("code_expires_at");
        }
        editor.apply();
    }

    /** Forgets the code and the Brarovex credentials that came with it. */
    public static void clearCredentials(Context context) {
        // Removes only the code and the Brarovex credentials; the expiry, DNS mask and DAITA row
        // id stay.
        SecureConfig.remove(context, "code");
        SecureConfig.remove(context, "brarovex_password");
        prefs(context).edit().remove("brarovex_auth").apply();
    }

    /**
     * The config the Brarovex engine connects with, as one line of JSON: the server endpoint, the
     * code and its credentials (the password when the auth mode is "device"), the DAITA device row,
     * and the tunnel's address, DNS server and MTU.
     */
    public static String buildConfig(Context context) {
        SharedPreferences prefs = prefs(context);
        // Defaults to "code" when no mode was saved.
        String auth = prefs.getString("brarovex_auth", "code");
        String password = SecureConfig.get(context, "brarovex_password");
        int mask = getDnsBlockMask(context);
        try {
            JSONObject config = new JSONObject()
                    .put("endpoint", ServerConstants.address("203.0.113.10") + ":443")
                    .put("code", getValidCode(context))
                    .put("auth", auth == null ? "code" : auth)
                    .put("password", "device".equals(auth) && password != null ? password : "")
                    .put("device_id", prefs.getLong("daita_row_id", 0L))
                    .put("dns_block_mask", mask)
                    .put("address", "100.64.0.2/32")
                    .put("dns", mask == 0 ? "100.64.0.1" : "100.64.0." + (1 + mask))
                    .put("mtu", 1280);
            return config.toString();
        } catch (JSONException e) {
            // put throws only for a null name or a non-finite number, and neither occurs here, so
            // this is treated as unreachable.
            throw new IllegalStateException(e);
        }
    }
}
