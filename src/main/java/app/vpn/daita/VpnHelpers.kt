/*
 * Helpers for the VPN app's per-device tunnel feature, plus assorted view, Compose and font
 * utilities. The network functions build a JSON body, send it through postJson, and map the reply
 * fields onto result or event objects. Enrolment runs enrollDaitaDevice, then loadOrCreateKeys,
 * then enrollWithKeys; parseTunnelConfig checks the config the server returns. The keypair and the
 * tunnel config live in the app's shared preferences and the secret store, both keyed by fixed
 * names. saveTunnelConfig writes the normalised config, and loadTunnelConfig reads it back through
 * loadDaitaDeviceJson. The VpnHelpers object re-exposes these functions as static methods, some
 * under extra names.
 */
package app.vpn.daita

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.ShadowGraphicsLayerElement
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.DefaultShadowColor
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModel
import app.common.CodeStatusResult
import app.common.DialogViews
import app.tunnel.CodeActive
import app.tunnel.CodeExpired
import app.tunnel.CodeStatusFailed
import app.tunnel.ConfigFetchEvent
import app.tunnel.ConfigLoadedEvent
import app.tunnel.DaitaDevices
import app.tunnel.DaitaRow
import app.tunnel.DeviceConfig
import app.tunnel.DeviceListEvent
import app.tunnel.DeviceRemoved
import app.tunnel.ErrorEvent
import app.tunnel.Keypair
import app.tunnel.LwSession
import app.tunnel.LwSessions
import app.tunnel.RangeEvent
import app.tunnel.ServerConstants
import app.tunnel.UiUtils
import app.tunnel.WgKeyUtils
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.math.abs
import kotlin.math.exp
import kotlin.math.ln
import kotlin.math.max
import kotlin.math.pow
import kotlin.math.roundToInt
import kotlinx.coroutines.isActive
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.net.Uri
import android.net.VpnService
import android.os.Build
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewParent
import android.view.Window
import android.widget.EdgeEffect
import android.widget.LinearLayout
import android.widget.TextView
import java.io.FileInputStream
import java.io.IOException
import java.lang.reflect.InvocationTargetException
import java.math.BigInteger
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.MappedByteBuffer
import java.nio.channels.FileChannel
import java.util.ArrayList
import java.util.Base64
import java.util.Collections
import java.util.LinkedHashSet
import javax.net.ssl.HttpsURLConnection

/**
 * Stores the row id under "daita_row_id"; apply() writes asynchronously, so the call returns
 * before the value reaches disk.
 */
fun saveDaitaRowId(context: Context, id: Long) {
    context.getSharedPreferences("najva_vpn", Context.MODE_PRIVATE)
        .edit().putLong("daita_row_id", id).apply()
}

/**
 * Picks a path by SDK level: one helper on API 35 and up, another on API 30 to 34, and the legacy
 * flags below that.
 */
fun Window.hideSystemBars() {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
        C0.a_2.d(this)
    } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        C0.a_2.c(this)
    } else {
        // ORs the layout flags into the current systemUiVisibility, so flags already set on the
        // decor view are kept.
        @Suppress("DEPRECATION")
        decorView.systemUiVisibility = decorView.systemUiVisibility or (
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
            or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        )
    }
}

/**
 * Adds a shadow layer only for a positive elevation; zero or negative elevation returns the
 * receiver unchanged, so no extra node joins the chain.
 */
fun Modifier.shadow(
    elevation: Dp,
    shape: Shape,
    ambientColor: Color = DefaultShadowColor,
    spotColor: Color = DefaultShadowColor
): Modifier {
    // clip follows the elevation: true whenever a shadow is drawn.
    val clip = elevation > 0.dp
    return if (elevation > 0.dp || clip) {
        this.then(
            ShadowGraphicsLayerElement(
                elevation,
                shape,
                clip,
                ambientColor,
                spotColor
            )
        )
    } else {
        this
    }
}

fun parseCidr(cidr: String): Pair<String, Int> {
    val parts = cidr.split("/")
    return Pair(parts[0], parts.getOrElse(1) { "32" }.toIntOrNull() ?: 32)
}

/** Runs [block] with [receiver]; returns its unboxed result or the suspended marker. */
fun invokeUndispatched(coroutine: d2.r_2, receiver: d2.r_2, block: (Any?, Any?) -> Any?): Any? {
    // A throwable from block is not rethrown here; it becomes a Y1.m_2 value and goes to
    // coroutine.U like a normal result.
    val result = try {
        block(receiver, coroutine)
    } catch (e: Throwable) {
        Y1.m_2(e, false)
    }
    // If block suspended, nothing is handed to the coroutine now; the marker goes straight back to
    // the caller.
    if (result === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
    val state = coroutine.U(result)
    // If U answers with Y1.x_2.e, the caller is told the call is suspended even though block
    // finished.
    if (state === Y1.x_2.e) return COROUTINE_SUSPENDED
    // A Y1.m_2 coming back from U is unwrapped and its exception is thrown to the caller.
    if (state is Y1.m_2) throw state.a
    return Y1.x_2.v(state)
}

/** Asks the server for the state of [code]; network I/O, call off the main thread. */
fun fetchCodeStatus(code: String, deviceId: Long?, withBrarovex: Boolean, withDevices: Boolean): CodeStatusResult {
    // The optional fields are added only when wanted, so the server sees them absent rather than
    // false or null.
    val body = JSONObject().put("code", code)
    if (deviceId != null) body.put("device_id", deviceId)
    if (withBrarovex) body.put("brarovex", true)
    if (withDevices) body.put("devices", true)
    // Blocks on the network. IOExceptions from postJson are not caught here and reach the caller.
    val (http, json) = postJson("https://vpn-api.example:8443/api/code/status", body)
    // Only a parsed body with ok true is success. A non-JSON body gives a null json and falls
    // through to CodeStatusFailed.
    if (json != null && json.optBoolean("ok", false)) {
        // isNull is true for both a missing key and JSON null, so either one gives null here.
        val days = if (json.isNull("days_left")) null else json.optInt("days_left")
        val exp = if (json.isNull("expires_at")) null else json.optString("expires_at")
        // A missing count becomes -1 and a missing maximum becomes 0.
        val deviceCount = if (json.isNull("device_count")) -1 else json.optInt("device_count")
        val maxDevices = if (json.isNull("max_devices")) 0 else json.optInt("max_devices")
        // The session block exists only when the reply has a "brarovex" object. Without "active",
        // the count defaults to the number of parsed sessions, so three sessions give active = 3.
        val brarovex = json.optJSONObject("brarovex")?.let { lw ->
            val sessions = ArrayList<LwSession>()
            val arr = lw.optJSONArray("sessions")
            if (arr != null) {
                for (i in 0 until arr.length()) {
                    // Array entries that are not objects are skipped rather than failing the whole
                    // reply.
                    val s = arr.optJSONObject(i) ?: continue
                    sessions.add(LwSession(s.optString("ip", ""), s.optLong("since", 0L), s.optBoolean("yours", false)))
                }
            }
            LwSessions(lw.optInt("active", sessions.size), lw.optInt("cap", 0), sessions)
        }
        val daita = json.optJSONObject("daita")?.let { d ->
            DaitaDevices(d.optInt("cap", 0), parseDaitaDevices(d.optJSONArray("devices")))
        }
        // Only "free" or "pro" survive. Any other value, and a missing key (optString gives ""),
        // becomes null.
        val plan = json.optString("plan").takeIf { it == "free" || it == "pro" }
        // The same filtering applies: only "device" or "code" is kept, and anything else becomes
        // null.
        val lwAuth = json.optString("brarovex_auth").takeIf { it == "device" || it == "code" }
        return CodeActive(days, exp, deviceCount, maxDevices, brarovex, daita, plan, lwAuth)
    }
    // The checks run in order: ok wins over expired, and expired wins over device_removed. A fixed
    // fallback text is used when the reply has no "err".
    if (json != null && json.optBoolean("expired", false)) {
        return CodeExpired(
            json.optString(
                "err",
                "\u0627\u06cc\u0646 \u06a9\u062f \u0645\u0646\u0642\u0636\u06cc \u0634\u062f\u0647 \u0627\u0633\u062a\u061b \u06a9\u062f \u062c\u062f\u06cc\u062f \u0628\u06af\u06cc\u0631\u06cc\u062f."
            )
        )
    }
    if (json != null && json.optBoolean("device_removed", false)) {
        return DeviceRemoved(
            json.optString(
                "err",
                "\u0627\u06cc\u0646 \u062f\u0633\u062a\u06af\u0627\u0647 \u062f\u06cc\u06af\u0631 \u062f\u0631 \u062d\u0633\u0627\u0628 \u062b\u0628\u062a \u0646\u06cc\u0633\u062a\u061b \u062f\u0648\u0628\u0627\u0631\u0647 \u0648\u0627\u0631\u062f \u0634\u0648\u06cc\u062f."
            )
        )
    }
    errorMessageFor(json, http)
    // Any other reply ends here, including error statuses without a recognised flag.
    return CodeStatusFailed()
}

/** Serialises a tunnel config into the stored JSON form. */
fun tunnelConfigToJson(config: DeviceConfig): String {
    val json = JSONObject()
    json.put("server_endpoint", config.serverEndpoint)
    json.put("server_public_key", config.serverPublicKey)
    json.put("parent_private_key", config.parentPrivateKey)
    json.put("tunnel_address", config.tunnelAddress)
    val v6 = config.tunnelAddress6
    // With no IPv6 address the key is left out; parseTunnelConfig treats a missing or empty value
    // as none.
    if (v6 != null) json.put("tunnel_address6", v6)
    json.put("relay", config.relay)
    json.put("allowed_ips", JSONArray(config.allowedIps))
    return json.toString()
}

/** Formats [value] rounded to one decimal place. */
fun formatOneDecimal(value: Float): String {
    if (value.isNaN()) return "NaN"
    if (value.isInfinite()) return if (value < 0f) "-Infinity" else "Infinity"
    // decimals always comes out as 1, so the value is scaled by 10.
    val decimals = max(1, 0)
    val pow = 10f.pow(decimals)
    val shifted = value * pow
    val truncated = shifted.toInt()
    // Rounds half up from the truncated value. For 2.25f: shifted is 22.5, truncated is 22, the
    // gap is 0.5, so the result is 23 / 10 = 2.3.
    val rounded = (if (shifted - truncated >= 0.5f) truncated + 1 else truncated) / pow
    // The rounded Float is printed with its own toString, giving for example "2.3".
    return if (decimals > 0) rounded.toString() else rounded.toInt().toString()
}

/**
 * Predicts how far a fling at this overscroll velocity would travel. If the distance fits within
 * the container times a threshold factor, the edge effect absorbs it and the full overscroll is
 * returned; otherwise 0 is returned.
 */
fun EdgeEffect.calculateEdgeStretch(
    overscroll: Float,
    containerSize: Float,
    density: V0.c_2
): Float {
    // The deceleration coefficient is scaled by the screen density from density.b(), so the
    // predicted distance is in pixels.
    val physicalCoeff = (density.b() * 386.0878f * 160.0f * 0.84f).toDouble()
    // Only the magnitude is used, scaled to 35%; direction does not affect the distance.
    val velocity = (abs(overscroll) * 0.35f).toDouble()
    val frictionCoeff = o.t_2.a * physicalCoeff
    val log = ln(velocity / frictionCoeff)
    // Predicted fling distance for this velocity.
    val distance = (exp(o.t_2.b / o.t_2.c * log) * frictionCoeff).toFloat()
    val sdk = Build.VERSION.SDK_INT
    // The factor comes from the edge effect on API 31 and up. Before that it is 0, so only a
    // distance of 0 or less qualifies.
    if (distance <= (if (sdk >= 31) o.i_2.b(this) else 0f) * containerSize) {
        // onAbsorb takes an Int velocity, so the overscroll is rounded.
        val absorbed = overscroll.roundToInt()
        if (sdk >= 31) {
            onAbsorb(absorbed)
            return overscroll
        }
        // Before API 31 the effect absorbs only when it has finished, but the overscroll is
        // returned either way.
        if (isFinished) {
            onAbsorb(absorbed)
        }
        return overscroll
    }
    return 0f
}

/**
 * Builds a full-width, clickable text button. Its height of 44 and top margin of 10 both go
 * through measurer.
 */
fun Activity.createButton(measurer: (Int) -> Int, label: String): TextView = TextView(this).apply {
    text = label
    setTextColor(0xFFEEF2F7.toInt())
    textSize = 14f
    typeface = UiUtils.getFontForWeight(this@createButton, 600)
    gravity = Gravity.CENTER
    // Pill-style outline: fill and stroke colours, a stroke width of 8, and a large corner radius.
    background = UiUtils.roundedDrawable(999f, 0xFF161B24.toInt(), 0xFF2A3140.toInt(), 8)
    isClickable = true
    layoutParams = LinearLayout.LayoutParams(
        LinearLayout.LayoutParams.MATCH_PARENT,
        measurer(44)
    ).apply {
        topMargin = measurer(10)
    }
}

/**
 * Applies the stored per-app split to the builder. An Android builder takes either allowed or
 * disallowed apps but not both, and each mode below uses only one kind.
 */
fun VpnService.applySplitTunnel(builder: VpnService.Builder) {
    val mode = getSplitMode()
    // "off" returns before the builder is touched, so every app goes through the tunnel.
    if (mode == "off") return
    val selfPkg = packageName
    val raw = getSharedPreferences("najva_vpn", Context.MODE_PRIVATE)
        .getStringSet("split_apps", emptySet()) ?: emptySet()
    // The stored set is copied because a set returned by getStringSet must not be modified. The
    // app's own package is removed so it is never disallowed and is allowed only once.
    val apps = LinkedHashSet(raw)
    apps.remove(selfPkg)
    when (mode) {
        "exclude" -> for (pkg in apps) {
            try {
                builder.addDisallowedApplication(pkg)
            } catch (e: Exception) {
                android.util.Log.w("SplitTunnel", "disallow $pkg: ${e.message}")
            }
        }

        "include" -> {
            try {
                // In include mode the app itself is allowed first, so its own traffic stays in the
                // tunnel whatever the list holds.
                builder.addAllowedApplication(selfPkg)
            } catch (e: Exception) {
                android.util.Log.w("SplitTunnel", "allow self: ${e.message}")
            }
            for (pkg in apps) {
                try {
                    builder.addAllowedApplication(pkg)
                } catch (e: Exception) {
                    android.util.Log.w("SplitTunnel", "allow $pkg: ${e.message}")
                }
            }
        }
    }
    // Any mode other than "exclude" or "include" changes nothing but is still logged. The count
    // excludes the app itself.
    android.util.Log.i("SplitTunnel", "applied mode=$mode apps=${apps.size}")
}

/** Keeps awaiting pointer events while any change is still flagged. */
suspend fun awaitEnabledItems(scope: s0.B_2, pass: s0.l_2) {
    // Starts from the changes already held by the scope; each further round awaits the next event
    // on the given pass.
    var changes = scope.i.v.a
    while (changes.any { it.d }) {
        changes = scope.a(pass).a
    }
}

/**
 * Repeats block inside G0 until the caller's job is cancelled. The cast fails with
 * ClassCastException if scope is not an s0.C_2.
 */
suspend fun runInState(scope: s0.v_2, block: suspend s0.B_2.() -> Unit) {
    // Captured before G0 runs, so the loop checks the caller's cancellation rather than that of
    // the inner scope.
    val context = coroutineContext
    (scope as s0.C_2).G0 {
        while (context.isActive) {
            block()
        }
    }
}

/**
 * Looks up a system-installed emoji font provider and wraps it in an emoji config, or returns null
 * if none is found.
 */
fun createEmojiConfig(context: Context): m1.q_2? {
    val pm = context.packageManager
    DialogViews.checkNotNull("Package manager required to locate emoji font provider", pm)
    val fontProviderPkg = pm
        .queryIntentContentProviders(
            Intent(
                "androidx.content.action.LOAD_EMOJI_FONT"
            ), 0
        )
        .mapNotNull { it.providerInfo }
        .firstOrNull { it.applicationInfo?.flags?.and(ApplicationInfo.FLAG_SYSTEM) == ApplicationInfo.FLAG_SYSTEM }
        ?.let { providerInfo ->
            try {
                // Reads the provider package's signing certificates as byte arrays, to be matched
                // when the font is requested.
                val signatures =
                    pm.getPackageInfo(providerInfo.packageName, PackageManager.GET_SIGNATURES)
                        .signatures!!
                        .map { it.toByteArray() }
                f1.d_2(
                    providerInfo.authority,
                    providerInfo.packageName,
                    "emojicompat-emoji-font",
                    signatures.let { Collections.singletonList(it) }
                )
            } catch (e: PackageManager.NameNotFoundException) {
                // The provider package was found by the query but then could not be looked up;
                // this is logged and gives no config.
                Log.wtf("emoji2.text.DefaultEmojiConfig", e)
                null
            }
        }

    return fontProviderPkg?.let { m1.q_2(m1.p_2(context, it)) }
}

/**
 * Creates an instance of this class through its no-argument constructor.
 *
 * @throws RuntimeException if the class cannot be accessed or instantiated.
 */
@Throws(InvocationTargetException::class)
fun <T> Class<T>.newInstanceOf(): ViewModel {
    try {
        // Only the three reflective errors are wrapped. A constructor that throws surfaces as
        // InvocationTargetException, and a class that is not a ViewModel fails the cast with
        // ClassCastException.
        return getDeclaredConstructor().newInstance() as ViewModel
    } catch (e: NoSuchMethodException) {
        throw RuntimeException("Cannot create an instance of $this", e)
    } catch (e: InstantiationException) {
        throw RuntimeException("Cannot create an instance of $this", e)
    } catch (e: IllegalAccessException) {
        throw RuntimeException("Cannot create an instance of $this", e)
    }
}

/** Loads this device's enrolled-tunnel JSON; migrates a legacy plaintext value. */
fun loadDaitaDeviceJson(context: Context): String? {
    val prefs = context.getSharedPreferences("najva_vpn", Context.MODE_PRIVATE)
    val legacy = prefs.getString("daita_device_json", null)
    // A value under the plain-preference key is removed there first, even if empty, so the
    // migration runs only once.
    if (legacy != null) {
        prefs.edit().remove("daita_device_json").apply()
        // A non-empty legacy value moves into the secret store and is returned directly. An empty
        // one falls through to the secret lookup.
        if (legacy.isNotEmpty()) {
            DialogViews.putSecret(context, "daita_device_json", legacy)
            return legacy
        }
    }
    return DialogViews.getSecret(context, "daita_device_json")
}

/**
 * Enrols this device under [code] with its stored or newly made keypair.
 * Does network I/O; call off the main thread.
 */
fun enrollDaitaDevice(context: Context, code: String): DialogViews {
    return try {
        // With no keypair, a fixed error event is returned before any network call.
        val kp = loadOrCreateKeys(context)
            ?: return ConfigFetchEvent("\u06a9\u0644\u06cc\u062f\u0633\u0627\u0632\u06cc \u0631\u0648\u06cc \u0627\u06cc\u0646 \u062f\u0633\u062a\u06af\u0627\u0647 \u0645\u0645\u06a9\u0646 \u0646\u0634\u062f \u2014 \u0627\u062a\u0635\u0627\u0644 DAITA \u063a\u06cc\u0631\u0641\u0639\u0627\u0644 \u0645\u06cc\u200c\u0645\u0627\u0646\u062f.")
        // The device label is Build.MODEL capped at 40 characters, or "Android" when the model is
        // null.
        enrollWithKeys(context, code, (Build.MODEL ?: "Android").take(40), kp)
    } catch (e: Exception) {
        ConfigFetchEvent("\u0627\u0631\u062a\u0628\u0627\u0637 \u0628\u0627 \u0633\u0631\u0648\u0631 \u0628\u0631\u0642\u0631\u0627\u0631 \u0646\u0634\u062f \u2014 \u0627\u06cc\u0646\u062a\u0631\u0646\u062a \u0631\u0627 \u0628\u0631\u0631\u0633\u06cc \u06a9\u0646\u06cc\u062f.")
    }
}

@Throws(JSONException::class)
fun enrollWithKeys(
    context: Context,
    code: String,
    label: String,
    initialKp: Keypair
): DialogViews {
        // A var, because a duplicate-key reply replaces it with a new keypair before the retry.
        var kp = initialKp
        // Both requests send the same code, label and platform; only the public key can differ.
        fun doPost(publicKey: String): Pair<Int, JSONObject?> {
            val body = JSONObject()
                .put("code", code)
                .put("label", label)
                .put("platform", "android")
                .put("public_key", publicKey)
            return postJson("https://vpn-api.example:8443/api/device/enroll", body)
        }
        var (http, json) = doPost(kp.publicKey)
        // The public key is already registered: store a fresh local keypair and retry once.
        if (http == 409 && json?.optBoolean("duplicate", false) == true) {
            // The new keypair is stored before the retry, so it stays saved even if the retry
            // fails. If generation yields null, an error event is returned.
            kp = WgKeyUtils.generate()?.also { nk ->
                DialogViews.putSecret(context, "daita_device_priv", nk.privateKey)
                context.getSharedPreferences("najva_vpn", Context.MODE_PRIVATE).edit()
                    .putString("daita_device_pub", nk.publicKey).apply()
            } ?: return ConfigFetchEvent(
                "\u06a9\u0644\u06cc\u062f\u0633\u0627\u0632\u06cc \u0631\u0648\u06cc \u0627\u06cc\u0646 \u062f\u0633\u062a\u06af\u0627\u0647 \u0645\u0645\u06a9\u0646 \u0646\u0634\u062f."
            )
            // Only one retry is made; a second 409 falls through to the error handling below.
            val retry = doPost(kp.publicKey)
            http = retry.first; json = retry.second
        }
        if (json?.optBoolean("ok", false) == true) {
            // A successful reply without a "config" object is treated as invalid.
            val config = json.optJSONObject("config") ?: return ConfigFetchEvent(
                "\u067e\u0627\u0633\u062e \u0633\u0631\u0648\u0631 \u0646\u0627\u0645\u0639\u062a\u0628\u0631 \u0628\u0648\u062f \u2014 \u062f\u0633\u062a\u06af\u0627\u0647 \u0633\u0627\u062e\u062a\u0647 \u0646\u0634\u062f."
            )
            // The local private key is added to the config so the stored config carries it;
            // loadOrCreateKeys reads it back from there.
            config.put("parent_private_key", kp.privateKey)
            val cfgStr = config.toString()
            // The config is only checked here. The returned string is the raw config plus the key,
            // not the normalised form parseTunnelConfig builds.
            if (parseTunnelConfig(cfgStr) == null) {
                return ConfigFetchEvent("\u06a9\u0627\u0646\u0641\u06cc\u06af \u062f\u0631\u06cc\u0627\u0641\u062a\u06cc \u0645\u0639\u062a\u0628\u0631 \u0646\u0628\u0648\u062f.")
            }
            val tunnelIp = json.optString("tunnel_ip")
            // A missing device id becomes 0.
            val id = json.optLong("device_id", 0L)
            val days = if (json.isNull("days_left")) null else json.optInt("days_left")
            val exp = if (json.isNull("expires_at")) null else json.optString("expires_at")
            // Backend tells the client which Brarovex password mode to use.
            val lwMode = json.optString("brarovex_auth", "code")
            // JSON null and an empty string both become null.
            val lwPass = if (json.isNull("brarovex_password")) null
                else json.optString("brarovex_password").ifEmpty { null }
            return ConfigLoadedEvent(cfgStr, tunnelIp, id, days, exp, lwMode, lwPass)
        }
        // When the device limit is reached, the event carries the message, the cap and the current
        // device list.
        if (json?.optBoolean("device_limit", false) == true) {
            return DeviceListEvent(
                errorMessageFor(json, http),
                json.optInt("cap", 0),
                parseDaitaDevices(json.optJSONArray("devices"))
            )
        }
        // Any other reply yields the server's "err" text, or a message for the HTTP status.
        return ConfigFetchEvent(errorMessageFor(json, http))
}

/**
 * Returns the stored keypair, derives one from the private key of a stored
 * tunnel config, or generates and stores a new one; null if none can be made.
 */
fun loadOrCreateKeys(context: Context): Keypair? {
    val priv = DialogViews.getSecret(context, "daita_device_priv")
    val prefs = context.getSharedPreferences("najva_vpn", Context.MODE_PRIVATE)
    val pub = prefs.getString("daita_device_pub", null)
    // Both halves must be present and the private key non-empty; otherwise the stored config is
    // tried next.
    if (!priv.isNullOrEmpty() && pub != null) {
        return Keypair(priv, pub)
    }
    val stored = loadDaitaDeviceJson(context)
    // A stored config that does not parse gives "", and no stored config gives null. Both end up
    // as "" below and lead to generating a new key.
    val fromConfig = if (stored != null) {
        try {
            JSONObject(stored).optString("parent_private_key", "")
        } catch (e: Exception) {
            ""
        }
    } else {
        null
    }
    val existing = fromConfig ?: ""
    if (existing.isNotEmpty()) {
        // If key maths is unsupported, null is returned rather than generating a new pair.
        val derived = if (!WgKeyUtils.isSupported()) {
            null
        } else {
            // Curve25519: public key = private scalar (little-endian) times base point 9.
            val scalar = BigInteger(1, Base64.getDecoder().decode(existing).reversedArray())
            Base64.getEncoder().encodeToString(
                WgKeyUtils.encodeKey(WgKeyUtils.scalarMult(scalar, BigInteger.valueOf(9L)))
            )
        }
        if (derived == null) return null
        // Storing both halves lets the next call take the fast path at the top.
        DialogViews.putSecret(context, "daita_device_priv", existing)
        prefs.edit().putString("daita_device_pub", derived).apply()
        return Keypair(existing, derived)
    }
    // A new keypair is stored only when generation succeeds; otherwise the result is null.
    return WgKeyUtils.generate()?.also { kp ->
        DialogViews.putSecret(context, "daita_device_priv", kp.privateKey)
        prefs.edit().putString("daita_device_pub", kp.publicKey).apply()
    }
}

/** Finds the owner tagged on this view or its nearest ancestor. */
fun View.findViewTreeOwner(): u1.e_2? {
    var view: View? = this
    while (view != null) {
        // A tag of any other type is ignored and the walk continues upward.
        val owner = view.getTag(2131099737) as? u1.e_2
        if (owner != null) return owner
        // Climbs through parentOrDisjointParent, so a detached view can still reach its stored
        // parent. The walk stops at a parent that is not a View.
        view = view.parentOrDisjointParent() as? View
    }
    return null
}

/** Halves both floats packed into [packed]. */
fun halvePackedFloats(packed: Long): Long {
    val x = Float.fromBits((packed shr 32).toInt()) / 2f
    val y = Float.fromBits((packed and 0xFFFFFFFFL).toInt()) / 2f
    // y's bits are masked after toLong because a negative float's bit pattern would otherwise
    // sign-extend over x's half.
    return (y.toRawBits().toLong() and 0xFFFFFFFFL) or (x.toRawBits().toLong() shl 32)
}

fun ContextWrapper.getSplitMode(): String {
    // Returns "off" when the preference is unset.
    return getSharedPreferences("najva_vpn", Context.MODE_PRIVATE).getString("split_mode", "off") ?: "off"
}

/** The view's parent, or the parent stored in its tag when it has none. */
fun View.parentOrDisjointParent(): ViewParent? {
    val parent = parent
    if (parent != null) return parent
    // Used only when the view has no real parent. A tag that is missing or not a ViewParent gives
    // null.
    return getTag(2131099734) as? ViewParent
}

/**
 * Reads through loadDaitaDeviceJson, so a legacy value is migrated first. Stored JSON that fails
 * validation gives null, the same as no config.
 */
fun loadTunnelConfig(context: Context): DeviceConfig? {
    val json = loadDaitaDeviceJson(context) ?: return null
    return parseTunnelConfig(json)
}

/**
 * The default is "brarovex", so only an explicit "daita" returns true.
 */
fun isDaitaProtocol(context: Context): Boolean {
    val protocol = context.getSharedPreferences("najva_vpn", Context.MODE_PRIVATE)
        .getString("protocol", "brarovex")
    return (protocol ?: "brarovex") == "daita"
}

fun topMarginParams(activity: Activity, topDp: Int): LinearLayout.LayoutParams {
    val params = LinearLayout.LayoutParams(
        LinearLayout.LayoutParams.WRAP_CONTENT,
        LinearLayout.LayoutParams.WRAP_CONTENT
    )
    // Converts dp to pixels and truncates: with density 2.75, a topDp of 8 gives 22 px.
    params.topMargin = (topDp * activity.resources.displayMetrics.density).toInt()
    return params
}

/** Maps the content at [uri] read-only into memory; null on I/O failure. */
fun mapReadOnly(context: Context, uri: Uri): MappedByteBuffer? {
    val resolver = context.contentResolver
    return try {
        // The descriptor and stream are closed once mapped; a Java NIO mapping stays valid after
        // its channel closes. A null descriptor gives null.
        resolver.openFileDescriptor(uri, "r", null)?.use { pfd ->
            FileInputStream(pfd.fileDescriptor).use { stream ->
                val channel = stream.channel
                channel.map(FileChannel.MapMode.READ_ONLY, 0L, channel.size())
            }
        }
    } catch (e: IOException) {
        null
    }
}

/** Returns the server's `err` text, or a message for the HTTP status. */
fun errorMessageFor(json: JSONObject?, http: Int): String {
    // A null json or a missing "err" gives "", which falls through to the status-based text.
    val err = json?.optString("err").orEmpty()
    if (err.isNotEmpty()) return err
    // 429 has its own text. Every other status is embedded in a generic message, so a 500 appears
    // as "(500)".
    return when (http) {
        429 -> "\u062a\u0639\u062f\u0627\u062f \u062a\u0644\u0627\u0634\u200c\u0647\u0627 \u0632\u06cc\u0627\u062f \u0634\u062f\u0647 \u2014 \u0686\u0646\u062f \u062f\u0642\u06cc\u0642\u0647 \u0635\u0628\u0631 \u06a9\u0646\u06cc\u062f \u0648 \u062f\u0648\u0628\u0627\u0631\u0647 \u0627\u0645\u062a\u062d\u0627\u0646 \u06a9\u0646\u06cc\u062f."
        else -> "\u062e\u0637\u0627\u06cc \u0633\u0631\u0648\u0631 ($http) \u2014 \u0628\u0639\u062f\u0627\u064b \u062f\u0648\u0628\u0627\u0631\u0647 \u062a\u0644\u0627\u0634 \u06a9\u0646\u06cc\u062f."
    }
}

/** Parse the tunnel JSON into a DeviceConfig, or null if invalid. */
fun parseTunnelConfig(json: String): DeviceConfig? {
    return try {
        val j = JSONObject(json)
        // Rebuilds the endpoint as "host:port". Input without a colon becomes "host:" with an
        // empty port, and that is rejected below.
        val rawEndpoint = j.optString("server_endpoint").let { ep ->
            val host = ep.substringBefore(":")
            val port = ep.substringAfter(":", "")
            "$host:$port"
        }
        // For example, "h:51820" with h in ALLOWED_SERVER_IPS becomes the address ServerConstants
        // yields, with port 4500.
        val endpoint = rawEndpoint.let { ep ->
            // Known server hosts go to the fixed endpoint; port 51820 is replaced by 4500.
            val host = ep.substringBefore(":")
            val port = ep.substringAfter(":")
            val fixedHost = if (ServerConstants.ALLOWED_SERVER_IPS.contains(host)) ServerConstants.address("203.0.113.10") else host
            val fixedPort = if (port == "51820") "4500" else port
            "$fixedHost:$fixedPort"
        }
        val serverKey = j.optString("server_public_key")
        val parentKey = j.optString("parent_private_key")
        val relay = j.optString("relay")
        // All five fields must be non-empty, or the config is invalid and null is returned.
        if (endpoint.substringBefore(":").isEmpty() || endpoint.substringAfter(":").isEmpty() || serverKey.isEmpty() || parentKey.isEmpty() || relay.isEmpty()) null
        else {
            val v6 = j.optString("tunnel_address6", "").takeIf { it.isNotEmpty() }
            val allowedArr = j.optJSONArray("allowed_ips")
            // A missing array defaults to routing all IPv4 traffic. Empty entries are dropped, so
            // an array that is present but empty gives an empty list.
            var allowedIps = allowedArr
                ?.let { arr -> (0 until arr.length()).map { arr.optString(it) }.filter { it.isNotEmpty() } }
                ?: listOf("0.0.0.0/0")

            // A missing or empty tunnel address falls back to a /32 default.
            val address = j.optString("tunnel_address", "").ifEmpty { "10.64.0.2/32" }

            // With an IPv6 address but no IPv6 route, route all IPv6 traffic.
            if (v6 != null && allowedIps.none { it.contains(':') }) {
                allowedIps = allowedIps + "::/0"
            }

            DeviceConfig(endpoint, serverKey, parentKey, address, v6, relay, allowedIps)
        }
    } catch (e: Exception) { null }
}

/**
 * A null array gives an empty list, and entries that are not objects are skipped. Missing fields
 * default to id 0, a fixed label, and empty ip and created_at.
 */
fun parseDaitaDevices(arr: JSONArray?): ArrayList<DaitaRow> {
    val list = ArrayList<DaitaRow>()
    if (arr == null) return list
    for (i in 0 until arr.length()) {
        val device = arr.optJSONObject(i) ?: continue
        list.add(
            DaitaRow(
                device.optLong("id", 0L),
                device.optString("label", "\u062f\u0633\u062a\u06af\u0627\u0647"),
                device.optString("ip", ""),
                device.optString("created_at", "")
            )
        )
    }
    return list
}

/** POST JSON and parse the (possibly error) JSON body; returns (httpCode, json). */
fun postJson(url: String, body: JSONObject): Pair<Int, JSONObject?> {
    // The cast requires an https URL; any other scheme throws ClassCastException. Connecting may
    // wait 12 s and reading 20 s.
    val conn = (java.net.URL(url).openConnection() as HttpsURLConnection).apply {
        requestMethod = "POST"
        doOutput = true
        connectTimeout = 12000
        readTimeout = 20000
        setRequestProperty("Content-Type", "application/json; charset=utf-8")
        setRequestProperty("Accept", "application/json")
    }
    return try {
        // Connect and write failures, and a failure of responseCode, propagate to the caller after
        // the finally block runs.
        conn.outputStream.use { it.write(body.toString().toByteArray(Charsets.UTF_8)) }
        val code = conn.responseCode
        val text = try {
            // Non-2xx replies are read from errorStream, so JSON error bodies still reach callers.
            // These carry flags such as duplicate or device_limit.
            val stream = if (code in 200..299) conn.inputStream else conn.errorStream
            // A missing stream or a read failure gives "", which parses to a null json.
            stream?.use { s -> s.bufferedReader(Charsets.UTF_8).readText() }.orEmpty()
        } catch (e: Exception) {
            ""
        }
        code to try { JSONObject(text) } catch (e: Exception) { null }
    } finally {
        // Runs on both success and failure, so the connection is always released.
        conn.disconnect()
    }
}

@Throws(IOException::class)
fun parseFontTable(fontFileBuffer: MappedByteBuffer): n1.b_2 {
    // The duplicate has its own position and byte order, so the caller's buffer is not moved.
    val buffer = fontFileBuffer.duplicate()
    buffer.order(ByteOrder.BIG_ENDIAN)

    // ScalerType
    buffer.position(buffer.position() + 4)
    // The table count is read as an unsigned 16-bit value. More than 100 tables is rejected before
    // scanning.
    val fontFileTableCount = buffer.short.toInt() and 0xFFFF

    if (fontFileTableCount > 100) {
        throw IOException("Cannot read metadata.")
    }

    // Skip SearchRange, EntrySelector, RangeShift.
    buffer.position(buffer.position() + 6)

    var positionToMetaDirectory = -1L
    for (i in 0 until fontFileTableCount) {
        // Each table record is 16 bytes: tag, checksum, offset and length. Only the tag and the
        // offset are kept.
        val tagId = buffer.int
        // Skip checksum
        buffer.position(buffer.position() + 4)
        val offset = buffer.int
        // Skip length
        buffer.position(buffer.position() + 4)
        if (1835365473 == tagId) {
            // The offset is read as unsigned. The loop stops at the first matching tag.
            positionToMetaDirectory = offset.toLong() and 0xFFFFFFFFL
            break
        }
    }
    if (positionToMetaDirectory != -1L) {
        // Equivalent to jumping straight to the table's absolute offset.
        buffer.position(buffer.position() + (positionToMetaDirectory - buffer.position()).toInt())

        // Skip the header fields before the record count.
        buffer.position(buffer.position() + 12)
        // The table header holds three 4-byte fields before the count, which is read as unsigned.
        val numberOfMetaRecords = buffer.int.toLong() and 0xFFFFFFFFL

        for (i in 0 until numberOfMetaRecords) {
            val tag = buffer.int
            val bytesOffset = buffer.int.toLong() and 0xFFFFFFFFL
            // Each data record holds three ints; the third is read only to step past it.
            buffer.int

            when (tag) {
                1701669481, 1164798569 -> {
                    // Data offsets are relative to the table start. For a table at 5000 and an
                    // offset of 40, reading starts at 5040.
                    val position = (bytesOffset + positionToMetaDirectory).toInt()
                    buffer.position(position)

                    val table = n1.b_2()

                    // The data block is little-endian, unlike the directory read above.
                    buffer.order(ByteOrder.LITTLE_ENDIAN)

                    val offset = buffer.getInt(buffer.position())
                    // The int at the start is an offset from the current position: at position
                    // 1000, a value of 12 gives tablePointer 1012.
                    val tablePointer = buffer.position() + offset

                    table.g = buffer
                    table.d = tablePointer
                    // e is tablePointer minus the signed int stored there: 1012 holding 8 gives
                    // 1004. f is the short read at e.
                    table.e = tablePointer - buffer.getInt(tablePointer)
                    table.f = (table.g as ByteBuffer).getShort(table.e).toInt()
                    return table
                }
            }
        }
    }

    // Reached when the table or a matching record is absent. A truncated buffer instead throws
    // BufferUnderflowException earlier.
    throw IOException("Cannot read metadata.")
}

/**
 * Removes one device from the account under code. On ok it returns the new device count (default
 * -1) and the maximum (default 0); otherwise it returns the server or status message. Any
 * exception gives a fixed connection-error event.
 */
fun removeDaitaDevice(context: Context, code: String, deviceId: Long): DialogViews {
    return try {
        val body = JSONObject().put("code", code).put("device_id", deviceId)
        val (http, json) = postJson("https://vpn-api.example:8443/api/daita/remove", body)
        if (json?.optBoolean("ok", false) == true) {
            RangeEvent(
                json.optInt("device_count", -1),
                json.optInt("max_devices", 0)
            )
        } else {
            ErrorEvent(errorMessageFor(json, http))
        }
    } catch (e: Exception) {
        ErrorEvent("\u0627\u0631\u062a\u0628\u0627\u0637 \u0628\u0627 \u0633\u0631\u0648\u0631 \u0628\u0631\u0642\u0631\u0627\u0631 \u0646\u0634\u062f \u2014 \u0627\u06cc\u0646\u062a\u0631\u0646\u062a \u0631\u0627 \u0628\u0631\u0631\u0633\u06cc \u06a9\u0646\u06cc\u062f.")
    }
}

/** Validates the JSON and stores it as the enrolled tunnel config. */
fun saveTunnelConfig(context: Context, json: String) {
    // An invalid config is ignored and the previous value is kept.
    val cfg = parseTunnelConfig(json) ?: return
    // Stores the normalised form (endpoint rewritten, defaults filled, "::/0" added) in the secret
    // store, where loadDaitaDeviceJson looks after migration.
    DialogViews.putSecret(context, "daita_device_json", tunnelConfigToJson(cfg))
}

/**
 * The functions of this file as the class app.vpn.daita.VpnHelpers, which Java and Kotlin callers
 * name, with the names they call them by.
 */
object VpnHelpers {
    @JvmStatic fun saveDaitaRowId(context: Context, id: Long) = app.vpn.daita.saveDaitaRowId(context, id)

    @JvmStatic fun parseCidr(cidr: String): Pair<String, Int> = app.vpn.daita.parseCidr(cidr)

    @JvmStatic
    fun fetchCodeStatus(code: String, deviceId: Long?, withBrarovex: Boolean, withDevices: Boolean): CodeStatusResult =
        app.vpn.daita.fetchCodeStatus(code, deviceId, withBrarovex, withDevices)

    /** fetchCodeStatus under the name DeviceRemovalCoroutine uses. */
    @JvmStatic
    fun checkCodeStatus(code: String, deviceId: Long?, withBrarovex: Boolean, withDevices: Boolean): CodeStatusResult =
        app.vpn.daita.fetchCodeStatus(code, deviceId, withBrarovex, withDevices)

    @JvmStatic fun tunnelConfigToJson(config: DeviceConfig): String = app.vpn.daita.tunnelConfigToJson(config)

    /** The outline button; measurer turns dp into pixels (DpToPxConverter, the dialogs' dp function). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun createButton(activity: Activity, measurer: Function1<*, *>, label: String): TextView =
        activity.createButton({ dp -> ((measurer as Function1<Any?, Any?>).invoke(dp) as Number).toInt() }, label)

    /** The split-tunnel extension in its Java call form. */
    @JvmStatic fun applySplitTunnel(service: VpnService, builder: VpnService.Builder) = service.applySplitTunnel(builder)

    @JvmStatic fun getSplitMode(context: ContextWrapper): String = context.getSplitMode()

    @JvmStatic fun loadTunnelConfig(context: Context): DeviceConfig? = app.vpn.daita.loadTunnelConfig(context)

    /** loadTunnelConfig under the name VpnScreensKt uses. */
    @JvmStatic fun deviceConfig(context: Context): DeviceConfig? = app.vpn.daita.loadTunnelConfig(context)

    @JvmStatic fun isDaitaProtocol(context: Context): Boolean = app.vpn.daita.isDaitaProtocol(context)

    @JvmStatic fun topMarginParams(activity: Activity, topDp: Int): LinearLayout.LayoutParams =
        app.vpn.daita.topMarginParams(activity, topDp)

    /** topMarginParams under the name the dialogs use. */
    @JvmStatic fun createTopMarginParams(activity: Activity, topDp: Int): LinearLayout.LayoutParams =
        app.vpn.daita.topMarginParams(activity, topDp)

    @JvmStatic fun errorMessageFor(json: JSONObject?, http: Int): String = app.vpn.daita.errorMessageFor(json, http)

    /** errorMessageFor under the name MainViewModel uses. */
    @JvmStatic fun errorMessage(json: JSONObject?, http: Int): String = app.vpn.daita.errorMessageFor(json, http)

    @JvmStatic fun postJson(url: String, body: JSONObject): Pair<Int, JSONObject?> = app.vpn.daita.postJson(url, body)

    @JvmStatic fun removeDaitaDevice(context: Context, code: String, deviceId: Long): DialogViews =
        app.vpn.daita.removeDaitaDevice(context, code, deviceId)

    @JvmStatic fun saveTunnelConfig(context: Context, json: String) = app.vpn.daita.saveTunnelConfig(context, json)

    @JvmStatic fun enrollDaitaDevice(context: Context, code: String): DialogViews =
        app.vpn.daita.enrollDaitaDevice(context, code)

    /**
     * Modifier.shadow in its Java call form under the name VpnScreensKt uses (the home screen's glow):
     * bits 4 and 8 of mask leave the ambient and the spot colour at their default.
     */
    @JvmStatic
    fun glow(modifier: app.ui.modifier.Modifier, elevation: Float, shape: store.Shape, ambientColor: Long, spotColor: Long, mask: Int): Modifier {
        // A shape that is not already a Shape is wrapped in one whose cornerRadiiPx forwards to
        // it.
        val outline = shape as? Shape ?: object : Shape {
            override fun cornerRadiiPx(widthPx: Float, heightPx: Float, density: Float) = shape.cornerRadiiPx(widthPx, heightPx, density)
        }
        // mask 12 keeps both default colours; mask 4 keeps the ambient default and uses spotColor
        // for the spot.
        return Modifier.of(modifier).shadow(
            Dp(elevation), outline,
            if (mask and 4 != 0) DefaultShadowColor else Color(ambientColor),
            if (mask and 8 != 0) DefaultShadowColor else Color(spotColor)
        )
    }

    @JvmStatic fun enrollWithKeys(context: Context, code: String, label: String, keys: Keypair): DialogViews =
        app.vpn.daita.enrollWithKeys(context, code, label, keys)
}
