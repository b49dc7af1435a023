/*
 * Holds an abstract callback contract and a companion of static helpers: Compose drawing and
 * hit-testing helpers that read two floats packed into one Long, a velocity-tracker feeder, a
 * least-squares polynomial solver, builders for dialog views made in code, an HTTPS release check,
 * keystore-backed encrypted preferences and a Bundle builder. Three volatile companion fields hold
 * a release result, a check time and a progress flag; fetchLatestVersion never touches them, so
 * callers read and write them directly. Saving and loading secrets both go through
 * getOrCreateMasterKey, so they share one keystore key and one preferences file. The members near
 * the end only forward under a second name, turning untyped Function1 dp callbacks into (Int) ->
 * Int.
 */
package app.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.os.IBinder
import android.os.Parcelable
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import android.util.Base64
import android.util.Size
import android.util.SizeF
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.compose.foundation.BorderModifierNodeElement
import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.draw.paint
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.changedToDownIgnoreConsumed
import androidx.compose.ui.input.pointer.changedToUpIgnoreConsumed
import androidx.compose.ui.input.pointer.util.VelocityTracker
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.node.requireLayoutNode
import androidx.compose.ui.unit.Dp
import app.callback.CallbackResult
import app.handler.UpdateHandler
import app.item.TargetItem
import app.tunnel.ReleaseInfo as CheckState
import app.tunnel.UiUtils
import app.vpn.ui.DispatchLambda
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.io.Serializable
import java.net.URL
import java.security.KeyStore
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import javax.crypto.spec.GCMParameterSpec
import javax.net.ssl.HttpsURLConnection
import org.json.JSONException
import org.json.JSONObject
import xyz.solvivik.vpn.MainActivity

abstract class DialogViews {

    abstract fun onResult(result: CallbackResult)

    abstract fun createIntent(activity: MainActivity, input: Any?): Intent

    abstract fun getSynchronousResult(item: TargetItem): Boolean

    abstract fun extract(item: TargetItem): Any?

    abstract fun parseResult(intent: Intent?, resultCode: Int): Any?

    abstract fun onError(error: Throwable)

    /**
     * By default no handler is given, whatever the arguments, and subclasses may override this.
     */
    open fun getUpdateHandler(activity: MainActivity?, service: Any?): UpdateHandler? {
        return null
    }

    companion object {
        /**
         * Starts at -1 until a caller stores a time. Volatile makes a write on one thread visible
         * to later reads on others, but nothing here updates the three fields together.
         */
        @JvmField @Volatile var lastCheckTime: Long = -1L

        @JvmField @Volatile var latestVersion: CheckState? = null

        @JvmField @Volatile var checkInProgress = false

        @Composable
        @JvmStatic
        fun PaintedImage(painter: Painter, modifier: Modifier, alignment: Alignment, contentScale: ContentScale) {
            // The Layout has no children and takes the minimum size its constraints allow. The
            // paint modifier draws the painter at that size, and clipToBounds keeps the drawing
            // from spilling outside it.
            Layout(
                modifier = modifier.then(Modifier).clipToBounds().paint(painter, alignment = alignment, contentScale = contentScale, colorFilter = null)
            ) { _, constraints ->
                layout(constraints.minWidth, constraints.minHeight) {}
            }
        }

        @JvmStatic
        fun applyAlpha(modifier: Modifier, alpha: Float): Modifier {
            // An alpha of exactly 1 returns the same modifier, so no graphics layer is added. Any
            // other value adds a clipping layer.
            return if (alpha == 1.0f) {
                modifier
            } else {
                modifier.graphicsLayer(alpha = alpha, clip = true)
            }
        }

        @JvmStatic
        fun withBorder(modifier: Modifier, width: Dp, color: Color, shape: Shape): Modifier {
            // The colour is wrapped in a SolidColor brush because the border element takes a brush
            // rather than a plain colour.
            return modifier.then(BorderModifierNodeElement(width, SolidColor(color), shape))
        }

        @JvmStatic
        suspend fun awaitFloat(scope: ScrollableState, initialVelocity: Float): Float {
            // scrollBy can only be called inside the scroll block, so the amount it consumed is
            // copied out through this captured variable. The argument is passed straight to
            // scrollBy as a scroll delta.
            var consumed = 0.0f
            scope.scroll(MutatePriority.Default) {
                consumed = scrollBy(initialVelocity)
            }
            return consumed
        }

        @JvmStatic
        fun insetPackedSize(packed: Long, inset: Float): Long {
            // The high 32 bits hold the width's float bits and the low 32 bits the height's. For
            // example, width 100, height 50 and inset 60 give width 40 and height 0, because each
            // result is clamped at zero.
            val width = Float.fromBits((packed shr 32).toInt())
            val height = Float.fromBits((packed and 0xFFFFFFFFL).toInt())
            val newWidth = Math.max(0.0f, width - inset)
            val newHeight = Math.max(0.0f, height - inset)
            val widthBits = newWidth.toRawBits().toLong()
            val heightBits = newHeight.toRawBits().toLong()
            // The height bits are masked so that sign extension from toLong cannot overwrite the
            // width in the high half.
            return (widthBits shl 32) or (heightBits and 0xFFFFFFFFL)
        }

        @JvmStatic
        fun rectFromOffsetAndSize(offset: Long, size: Long): Rect {
            // Both Longs pack two floats, with x or width in the high half. For example, offset
            // (10, 20) and size (30, 40) give Rect(10, 20, 40, 60).
            val x = Float.fromBits((offset shr 32).toInt())
            val y = Float.fromBits((offset and 0xFFFFFFFFL).toInt())
            val right = x + Float.fromBits((size shr 32).toInt())
            val bottom = y + Float.fromBits((size and 0xFFFFFFFFL).toInt())
            return Rect(x, y, right, bottom)
        }

        @JvmStatic
        fun isPointInside(layout: MeasuredNode, point: Long): Boolean {
            // A detached node or coordinator has no position in the root, so the point counts as
            // outside.
            if (!layout.node.isAttached) return false
            val nodeCoordinator = layout.requireLayoutNode().coordinates
            if (!nodeCoordinator.isAttached) return false
            val position = nodeCoordinator.localToRoot(Offset.Zero)
            val left = position.x
            val top = position.y
            val layoutPosition = layout.size
            // The size packs two Ints, not float bits, so its halves are added as integers. The
            // bounds are inclusive: a node at (10, 20) sized 100 by 50 still contains the point
            // (110, 70).
            val right = left + (layoutPosition shr 32).toInt()
            val bottom = top + (layoutPosition and 0xFFFFFFFFL).toInt()
            val pointX = Float.fromBits((point shr 32).toInt())
            val pointY = Float.fromBits((point and 0xFFFFFFFFL).toInt())
            return pointX in left..right && pointY in top..bottom
        }

        @JvmStatic
        fun recordPointerChange(tracker: VelocityTracker, event: PointerInputChange, offset: Offset) {
            val uptime = event.uptimeMillis
            // A new press clears earlier samples, so the velocity comes from the current gesture
            // only.
            if (event.changedToDownIgnoreConsumed()) {
                tracker.resetTracking()
            }
            // Move and down events add every historical sample and then the current position, each
            // shifted by offset. The up event adds no position.
            if (!event.changedToUpIgnoreConsumed()) {
                val historical = event.historical
                for (i in historical.indices) {
                    val change = historical[i]
                    tracker.addPosition(change.uptimeMillis, change.position + offset)
                }
                tracker.addPosition(uptime, event.position + offset)
            }
            // A lift that comes long after the last move starts a fresh gesture.
            if (event.changedToUpIgnoreConsumed() && uptime - tracker.lastMoveEventTimeStamp > 40L) {
                tracker.resetTracking()
            }
            // The timestamp is stored after the 40 ms test, so the test compares against the
            // previous event's time, not the current one.
            tracker.lastMoveEventTimeStamp = uptime
        }

        @JvmStatic
        fun typeToIndex(type: Int): Int = when (type) {
            1 -> 0
            2 -> 1
            4 -> 2
            8 -> 3
            16 -> 4
            32 -> 5
            64 -> 6
            128 -> 7
            256 -> 8
            512 -> 9
            else -> throw IllegalArgumentException("type needs to be >= FIRST and <= LAST, type=$type")
        }

        @JvmStatic
        fun dotProduct(a: FloatArray, b: FloatArray): Float {
            var sum = 0.0f
            // The loop runs over the length of a, so b must be at least as long.
            for (i in a.indices) {
                sum += a[i] * b[i]
            }
            return sum
        }

        // Polynomial least-squares fit of degree at most 2, solved by Gram-Schmidt QR decomposition.
        @JvmStatic
        fun solveLeastSquares(x: FloatArray, y: FloatArray, n: Int, coeffs: FloatArray) {
            if (n == 0) {
                throw IllegalArgumentException("At least one point must be provided")
            }
            // The degree is capped at 2 and drops when points are few: one point fits a constant,
            // two fit a line, and three or more fit a quadratic. coeffs must hold degree + 1
            // entries, constant term first.
            val degree = if (n - 1 < 2) n - 1 else 2
            val numVars = degree + 1
            // Row j holds x to the power j for every sample, so row 0 is all ones.
            val intercept = Array(numVars) { FloatArray(n) }
            for (i in 0 until n) {
                intercept[0][i] = 1.0f
                for (j in 1 until numVars) {
                    intercept[j][i] = intercept[j - 1][i] * x[i]
                }
            }
            val basis = Array(numVars) { FloatArray(n) }
            val gramian = Array(numVars) { FloatArray(numVars) }
            var k = 0
            while (k < numVars) {
                val basisK = basis[k]
                System.arraycopy(intercept[k], 0, basisK, 0, n)
                var j = 0
                // This is classical Gram-Schmidt: each earlier orthonormal row's projection is
                // removed from the new row.
                while (j < k) {
                    val basisJ = basis[j]
                    val dot = dotProduct(basisK, basisJ)
                    var i = 0
                    while (i < n) {
                        basisK[i] = basisK[i] - basisJ[i] * dot
                        i++
                    }
                    j++
                }
                val sqrt = Math.sqrt(dotProduct(basisK, basisK).toDouble()).toFloat()
                // If a row collapses to near zero, for example when every x is equal, the
                // magnitude is floored at 1e-6 so that the division below stays finite.
                val magnitude = if (sqrt < 1.0E-6f) 1.0E-6f else sqrt
                val invMagnitude = 1.0f / magnitude
                for (i in 0 until n) {
                    basis[k][i] = basisK[i] * invMagnitude
                }
                val gramianK = gramian[k]
                for (i in 0 until numVars) {
                    // This fills the upper-triangular R of the QR factorisation; entries below the
                    // diagonal are zero.
                    gramianK[i] = if (i < k) 0.0f else dotProduct(basis[k], intercept[i])
                }
                k++
            }
            var k2 = numVars - 1
            while (k2 >= 0) {
                var dot2 = dotProduct(basis[k2], y)
                val gramianK2 = gramian[k2]
                var i = k2 + 1
                if (i <= degree) {
                    var j = degree
                    while (true) {
                        dot2 -= gramianK2[j] * coeffs[j]
                        if (j == i) break
                        j--
                    }
                }
                coeffs[k2] = dot2 / gramianK2[k2]
                k2--
            }
        }

        @JvmStatic
        fun addInfoRow(layout: LinearLayout, activity: Activity, px: DispatchLambda, label: String, value: String, isRtl: Boolean) {
            // A divider goes before each row unless the layout's tag is true and the layout is
            // still empty. Setting the tag to true therefore leaves the first row without a
            // divider above it.
            if (layout.tag != true || layout.childCount != 0) {
                val divider = View(activity)
                divider.background = GradientDrawable().apply {
                    setColor(-14867666)
                }
                divider.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 1)
                layout.addView(divider)
            }
            val containerLayout = LinearLayout(activity)
            containerLayout.orientation = 0
            containerLayout.gravity = Gravity.CENTER_VERTICAL
            // px returns an untyped value, so each result is cast to Number before use as pixels.
            containerLayout.setPadding(
                (px.invoke(18) as Number).toInt(),
                (px.invoke(14) as Number).toInt(),
                (px.invoke(18) as Number).toInt(),
                (px.invoke(14) as Number).toInt()
            )
            val labelView = TextView(activity)
            labelView.text = label
            labelView.setTextColor(-6642507)
            labelView.textSize = 13.0f
            labelView.typeface = UiUtils.getFontForWeight(activity, 500)
            // A zero width with weight 1 makes the label take whatever width the value does not
            // use.
            labelView.layoutParams = LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1.0f)
            val valueView = TextView(activity)
            valueView.text = value
            valueView.setTextColor(-1117449)
            valueView.textSize = 13.5f
            valueView.typeface = UiUtils.getFontForWeight(activity, 600)
            if (isRtl) {
                valueView.textDirection = 3
            }
            // The value aligns to the start in RTL mode and to the end otherwise.
            valueView.gravity = if (isRtl) Gravity.START else Gravity.END
            containerLayout.addView(labelView)
            containerLayout.addView(valueView)
            layout.addView(containerLayout)
        }

        @JvmStatic
        @Throws(IOException::class, JSONException::class)
        fun fetchLatestVersion(): CheckState? {
            val connection = URL("https://updates.example:8443/api/app/latest?platform=android").openConnection() as HttpsURLConnection
            // The connect timeout is 10 seconds and the read timeout is 15 seconds; a timeout
            // surfaces as an IOException to the caller.
            connection.connectTimeout = 10000
            connection.readTimeout = 15000
            return try {
                when (connection.responseCode) {
                    200 -> {
                        val reader = BufferedReader(InputStreamReader(connection.inputStream, Charsets.UTF_8), 8192)
                        val text = reader.readText()
                        val json = JSONObject(text)
                        // getString and getLong throw JSONException when a field is missing, so a
                        // reply without any required field fails the whole call. notes uses
                        // optString and becomes an empty string when absent.
                        val versionName = json.getString("version_name")
                        val versionCode = json.getLong("version_code")
                        val notes = json.optString("notes")
                        val size = json.getLong("size")
                        val sha256 = json.getString("sha256")
                        val url = json.getString("url")
                        json.optString("released_at")
                        CheckState(versionName, versionCode, notes, size, sha256, url)
                    }
                    // A 404 means there is no release to report and returns null. Any other status
                    // other than 200 throws IOException with the code.
                    404 -> null
                    else -> {
                        throw IOException("HTTP ${connection.responseCode}")
                    }
                }
            } finally {
                // The finally block disconnects on every path, including thrown parse errors.
                connection.disconnect()
            }
        }

        // The stored value is the GCM IV followed by the ciphertext, Base64-encoded.
        @JvmStatic
        fun saveEncryptedSecret(ctx: Context, key: String, plain: String) {
            val cipher = Cipher.getInstance("AES/GCM/NoPadding")
            // Mode 1 encrypts. The keystore picks a fresh random IV at init, which is why the IV
            // is read back from the cipher rather than supplied.
            cipher.init(1, getOrCreateMasterKey())
            val iv = cipher.iv
            val ciphertext = cipher.doFinal(plain.toByteArray(Charsets.UTF_8))
            val storage = iv + ciphertext
            // apply writes to disk asynchronously, and saving again under the same key replaces
            // the earlier value.
            ctx.getSharedPreferences("panah_secrets", Context.MODE_PRIVATE).edit().putString(key, Base64.encodeToString(storage, Base64.NO_WRAP)).apply()
        }

        @JvmStatic
        fun loadEncryptedSecret(ctx: Context, key: String?): String? {
            // A missing value, a failed preference read, bad Base64 or a failed decryption all end
            // in null, so callers cannot tell these cases apart.
            val base64 = try {
                ctx.getSharedPreferences("panah_secrets", Context.MODE_PRIVATE).getString(key, null)
            } catch (e: Exception) {
                return null
            } ?: return null
            val storage = try {
                Base64.decode(base64, Base64.NO_WRAP)
            } catch (e: Exception) {
                return null
            }
            // The first 12 bytes are the IV, so anything no longer than that has no ciphertext to
            // decrypt.
            if (storage.size <= 12) return null
            return try {
                val cipher = Cipher.getInstance("AES/GCM/NoPadding")
                // Mode 2 decrypts with a 128-bit tag. A changed ciphertext or a different key
                // fails tag checking in doFinal, and that failure also returns null.
                cipher.init(2, getOrCreateMasterKey(), GCMParameterSpec(128, storage, 0, 12))
                val decrypted = cipher.doFinal(storage, 12, storage.size - 12)
                String(decrypted, Charsets.UTF_8)
            } catch (e: Exception) {
                null
            }
        }

        @JvmStatic
        fun getOrCreateMasterKey(): SecretKey {
            val keyStore = KeyStore.getInstance("AndroidKeyStore")
            // The Android keystore must be loaded, with a null parameter, before any lookup.
            keyStore.load(null)
            val key = keyStore.getKey("panah_master", null) as? SecretKey
            // An existing key under the alias is reused, so values saved earlier stay readable.
            if (key != null) return key
            val keyGenerator = KeyGenerator.getInstance("AES", "AndroidKeyStore")
            // The new AES-256 key allows only GCM without padding, matching the transformation
            // string used by both save and load. The key material stays inside the keystore.
            val spec = KeyGenParameterSpec.Builder(
                "panah_master",
                KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT
            )
                .setBlockModes("GCM")
                .setEncryptionPaddings("NoPadding")
                .setKeySize(256)
                .build()
            keyGenerator.init(spec)
            return keyGenerator.generateKey()
        }

        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun bundleOf(vararg pairs: Pair<String, Any?>): Bundle {
            // The size is only a capacity hint. A key that appears twice keeps the later value.
            val bundle = Bundle(pairs.size)
            for (pair in pairs) {
                val key = pair.first
                when (val value = pair.second) {
                    // The branch order matters: a String is a CharSequence, so it is stored with
                    // putCharSequence, and Long, Int and similar types match before the broader
                    // Serializable test further down.
                    null -> bundle.putString(key, null)
                    is Boolean -> bundle.putBoolean(key, value)
                    is Byte -> bundle.putByte(key, value)
                    is Char -> bundle.putChar(key, value)
                    is Double -> bundle.putDouble(key, value)
                    is Float -> bundle.putFloat(key, value)
                    is Int -> bundle.putInt(key, value)
                    is Long -> bundle.putLong(key, value)
                    is Short -> bundle.putShort(key, value)
                    is Bundle -> bundle.putBundle(key, value)
                    is CharSequence -> bundle.putCharSequence(key, value)
                    is Parcelable -> bundle.putParcelable(key, value)
                    is Array<*> -> {
                        // Arrays are classified by their element class. String is tested before
                        // CharSequence, and any other Serializable element type stores the whole
                        // array as one Serializable.
                        val ct = value.javaClass.componentType!!
                        when {
                            Parcelable::class.java.isAssignableFrom(ct) -> bundle.putParcelableArray(key, value as Array<Parcelable>)
                            String::class.java.isAssignableFrom(ct) -> bundle.putStringArray(key, value as Array<String>)
                            CharSequence::class.java.isAssignableFrom(ct) -> bundle.putCharSequenceArray(key, value as Array<CharSequence>)
                            Serializable::class.java.isAssignableFrom(ct) -> bundle.putSerializable(key, value as Serializable)
                            else -> throw IllegalArgumentException("Illegal value array type ${ct.canonicalName} for key \"$key\"")
                        }
                    }
                    is BooleanArray -> bundle.putBooleanArray(key, value)
                    is ByteArray -> bundle.putByteArray(key, value)
                    is CharArray -> bundle.putCharArray(key, value)
                    is DoubleArray -> bundle.putDoubleArray(key, value)
                    is FloatArray -> bundle.putFloatArray(key, value)
                    is IntArray -> bundle.putIntArray(key, value)
                    is LongArray -> bundle.putLongArray(key, value)
                    is ShortArray -> bundle.putShortArray(key, value)
                    is Serializable -> bundle.putSerializable(key, value)
                    is IBinder -> bundle.putBinder(key, value)
                    is Size -> bundle.putSize(key, value)
                    is SizeF -> bundle.putSizeF(key, value)
                    else -> throw IllegalArgumentException("Illegal value type ${value.javaClass.canonicalName} for key \"$key\"")
                }
            }
            return bundle
        }

        @JvmStatic
        fun createButtonView(activity: Activity, units: (Int) -> Int, text: String): TextView {
            val textView = TextView(activity)
            textView.text = text
            textView.setTextColor(-16052475)
            textView.textSize = 15.0f
            textView.typeface = UiUtils.getFontForWeight(activity, 800)
            textView.gravity = Gravity.CENTER
            // The button is 48 units high with a 20-unit top margin, both converted through units.
            textView.background = UiUtils.roundedDrawable(16.0f, -3802805, null, 12)
            textView.isClickable = true
            val layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, units(48))
            layoutParams.topMargin = units(20)
            textView.layoutParams = layoutParams
            return textView
        }

        @JvmStatic
        fun createTitleView(activity: Activity, units: (Int) -> Int, text: String?): TextView {
            val textView = TextView(activity)
            textView.text = text
            textView.setTextColor(-1117449)
            textView.textSize = 18.0f
            textView.typeface = UiUtils.getFontForWeight(activity, 800)
            textView.gravity = Gravity.CENTER
            return textView
        }

        @JvmStatic
        fun createCardBackground(): GradientDrawable {
            return GradientDrawable().apply {
                setColor(-15789286)
                // The corner radius and the 1-wide stroke are in pixels, not dp.
                cornerRadius = 24.0f
                setStroke(1, -14275270)
            }
        }

        @JvmStatic
        fun createColumnLayout(activity: Activity, units: (Int) -> Int): LinearLayout {
            val linearLayout = LinearLayout(activity)
            // Padding is 22 units on the sides, 20 on top and 22 at the bottom.
            linearLayout.layoutDirection = 1
            linearLayout.orientation = 1
            linearLayout.setPadding(
                units(22),
                units(20),
                units(22),
                units(22)
            )
            return linearLayout
        }

        // ---- The names other files call these members by (UpdateActivity as app.views.DialogViews,
        // MainDialog and CodeConfirmListener as dialogs.DialogViews, ActionTask as updates.UpdateCache).

        /** createButtonView with a dp function of any Function1 type. */
        @JvmStatic
        fun primaryButton(activity: Activity, units: Function1<Any?, Any?>, text: String): TextView =
            createButtonView(activity, { (units(it) as Number).toInt() }, text)

        /**
         * This only forwards to primaryButton. If units returns something that is not a Number,
         * the cast in primaryButton throws ClassCastException.
         */
        @JvmStatic
        fun createActionButton(activity: Activity, units: Function1<Any?, Any?>, text: String): TextView =
            primaryButton(activity, units, text)

        /**
         * The untyped callback is wrapped into (Int) -> Int by casting each result to Number.
         */
        @JvmStatic
        fun title(activity: Activity, units: Function1<Any?, Any?>, text: String?): TextView =
            createTitleView(activity, { (units(it) as Number).toInt() }, text)

        @JvmStatic
        fun createTitle(activity: Activity, units: Function1<Any?, Any?>, text: String?): TextView = title(activity, units, text)

        /**
         * The untyped dp callback is adapted in the same way as in title.
         */
        @JvmStatic
        fun container(activity: Activity, units: Function1<Any?, Any?>): LinearLayout =
            createColumnLayout(activity) { (units(it) as Number).toInt() }

        @JvmStatic
        fun createRoot(activity: Activity, units: Function1<Any?, Any?>): LinearLayout = container(activity, units)

        @JvmStatic
        fun windowBackground(): GradientDrawable = createCardBackground()

        @JvmStatic
        fun createBackground(): GradientDrawable = createCardBackground()

        /**
         * This only forwards to saveEncryptedSecret, so the value is encrypted like any other
         * secret.
         */
        @JvmStatic
        fun saveSetting(ctx: Context, key: String, plain: String) = saveEncryptedSecret(ctx, key, plain)

        /**
         * This forwards to fetchLatestVersion and does not update cached or lastCheckedAt.
         */
        @JvmStatic
        fun fetch(): CheckState? = fetchLatestVersion()

        /** latestVersion under the name ActionTask writes. */
        var cached: CheckState?
            get() = latestVersion
            set(value) {
                latestVersion = value
            }

        /** lastCheckTime under the name ActionTask writes. */
        var lastCheckedAt: Long
            get() = lastCheckTime
            set(value) {
                lastCheckTime = value
            }

        @JvmStatic
        fun requireNonNull(name: String?, value: Any?) {
            if (value == null) {
                throw NullPointerException(name)
            }
        }
    }
}
