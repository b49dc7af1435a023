/*
 * Packs about thirty small callbacks into one class: the constructor stores an integer kind and a
 * single captured target, and each invoke call casts target and argument to the types that kind
 * expects, then runs that body. Kinds 0 and 1 build element strings for collection and map
 * printing, several kinds draw through a DrawScope (a drawable, a country flag, a shape border
 * cached in a bitmap), and others forward to recomposition, snapshot, text-editing, settings and
 * scroll state. The class holds no state of its own, so all mutation lands on the captured target,
 * and pairing a kind with a target of another type fails with ClassCastException.
 */
package app.vpn.ui

import android.content.Context
import android.graphics.Path
import android.graphics.RectF
import android.graphics.drawable.Drawable
import androidx.compose.ui.platform.LocalContext
import animation.AnimationState
import animation.Defaults
import animation.Store
import app.tunnel.MainDialog
import app.tunnel.MainViewModel as SplitTunnelSettings
import app.ui.components.FlagIcons
import app.vpn.selection.BoundLambda
import app.vpn.selection.Cursor
import app.vpn.selection.HandleAnchor
import app.vpn.selection.SelectionHandleInfo
import app.vpn.selection.SelectionSemantics
import border.Cache
import border.RectBorderDrawer
import border.RoundedBorderDrawer
import border.Scroll
import border.Slider
import cache.Measurable
import collection.Consumer
import collection.ObjectIntMap
import drawscope.CanvasDrawScope
import drawscope.DrawScope
import drawscope.Fill
import drawscope.Stroke
import editing.CommitCommand
import editing.ComposingCommand
import editing.CursorCommand
import editing.DeleteAllCommand
import editing.DeleteCommand
import editing.EditCommand
import editing.FinishComposingCommand
import editing.SetComposingCommand
import editing.UnknownCommand
import effect.DisposeAction
import font.Request
import font.Resolver
import geometry.Offset
import geometry.RoundRect
import geometry.Size
import gestures.ScrollableContainerNode
import gestures.ScrollingLogic
import gestures.Tunnel
import graphics.AndroidImageBitmap
import graphics.BitmapConfig
import graphics.CanvasUtils
import graphics.Color
import graphics.ColorFilter
import graphics.Generic
import graphics.GraphicsPath
import graphics.Outline
import graphics.PathUtils
import graphics.Rounded
import graphics.ShapeOutline
import input.EffectTarget
import intsize.IntSizes
import kotlin.jvm.internal.Ref
import layout.Config
import layout.Layout
import layout.LayoutItem
import menu.AttemptsValue
import menunode.ClientState
import menunode.TextContextMenuDataNode
import node.CompositionLocalReads
import node.Node
import painter.CachedBorderDrawer
import painter.ContentDrawer
import runtime.DisposableEffectScope
import runtime.Handler
import runtime.Recomposer
import runtime.RecomposerState
import semantics.Session
import session.SettingItem
import shapes.Corner
import shapes.RoundRects
import snapshot.Holder
import snapshot.Producer
import state.StateItem
import textfield.Drag
import textfield.Handle
import textfield.Syncer
import transform.DrawTransform
import unit.ScaleFactor
import xyz.solvivik.vpn.MainActivity
import java.util.ArrayList
import java.util.Locale
import java.util.concurrent.CancellationException

/** Several lambda bodies in one class; [kind] selects the body and [target] is its captured value. */
class DispatchLambda(@JvmField val kind: Int, @JvmField val target: Any?) : functions.UnaryCallback, app.ui.callbacks.SelectionHandler {

    /**
     * The third argument is accepted and discarded, so an instance built this way behaves exactly
     * like the two-argument form with the same kind and target.
     */
    constructor(kind: Int, target: Any?, extra: Any?) : this(kind, target)

    /**
     * A single when picks the body; any kind above 28, or a negative one, falls through to the
     * final else branch, so an unexpected kind is not rejected but treated as a Drag target.
     */
    override fun invoke(arg: Any?): Any? {
        when (kind) {
            // Identity (===), not equals, detects the collection itself, so a collection
            // containing itself prints a placeholder instead of recursing forever; a null element
            // prints as "null" through Kotlin's nullable toString.
            0 -> return if (arg === (target as BaseCollection<*>)) "(this Collection)" else arg.toString()
            1 -> {
                val map = target as BaseMap<*, *>
                val entry = arg as Map.Entry<*, *>
                val key = entry.key
                // Key and value get the self-reference check independently; for example a map
                // holding itself under key "a" renders that entry as a=(this Map).
                val k = if (key === map) "(this Map)" else key.toString()
                val value = entry.value
                val v = if (value === map) "(this Map)" else value.toString()
                return "$k=$v"
            }
            2 -> {
                val drawable = target as Drawable
                val drawScope = arg as DrawScope
                val canvas = drawScope.drawContext().canvas()
                // The scope size is one long with width float bits in the high 32 bits and height
                // in the low 32; each float is truncated to int, so a 100.7 x 50.2 scope gives
                // bounds 0, 0, 100, 50.
                drawable.setBounds(
                    0,
                    0,
                    java.lang.Float.intBitsToFloat((drawScope.size() shr 32).toInt()).toInt(),
                    java.lang.Float.intBitsToFloat((drawScope.size() and 0xffffffffL).toInt()).toInt()
                )
                // Drawing goes to the platform canvas under the scope's current transform, so the
                // drawable lands at the scope origin.
                drawable.draw(CanvasUtils.nativeCanvas(canvas))
                return Unit
            }
            3 -> {
                val clientState = target as ClientState
                val scope = arg as AttemptsValue
                // LocalContext is read through the composition-local helper at call time rather
                // than captured earlier, so each call uses the context current at that moment.
                clientState.onAddComponents(scope, CompositionLocalReads.currentValueOf(clientState, LocalContext))
                return Unit
            }
            4 -> {
                val scope = target as AttemptsValue
                (arg as Function1<AttemptsValue, Any?>).invoke(scope)
                return Unit
            }
            5 -> {
                val lambda = target as DispatchLambda
                val node = arg as Node
                // A node of any other type under this traverse key is a usage error, so it throws
                // instead of being skipped.
                if (node !is TextContextMenuDataNode) throw IllegalStateException("TextContextMenuDataNode.TraverseKey key must only be attached to instances of TextContextMenuDataNode.")
                // The node's data goes to the captured lambda, and true is returned for every
                // accepted node.
                lambda.invoke(node.data)
                return true
            }
            6 -> {
                val owner = target as EffectTarget
                val scope = arg as DisposableEffectScope
                // The effect's disposal is represented by a DisposeAction of kind 1 bound to the
                // owner.
                return DisposeAction(1, owner)
            }
            7 -> {
                (target as SettingItem).submit(arg as EditCommand)
                return Unit
            }
            8 -> {
                val list = target as ArrayList<*>
                val measureScope = arg as Layout
                // The size is read once before the loop, and every item is placed at 0, 0, so all
                // children share the same origin.
                val n = list.size
                var index = 0
                while (index < n) {
                    Layout.place(measureScope, list[index] as LayoutItem, 0, 0)
                    index += 1
                }
                return Unit
            }
            9 -> {
                val resolver = target as Resolver
                val loadRequest = arg as Request
                val weight = loadRequest.fontWeight
                val style = loadRequest.fontStyle
                val synthesis = loadRequest.fontSynthesis
                val cacheKey = loadRequest.resourceLoaderCacheKey
                // The font is resolved again with null in place of the request's first constructor
                // argument and the other four values copied, and the resolved result's value is
                // returned.
                return resolver.resolve(Request(null, weight, style, synthesis, cacheKey)).value
            }
            10 -> {
                (target as Handler).recordReadOf(arg)
                return Unit
            }
            11 -> {
                val recomposer = target as Recomposer
                val cause = arg as Throwable
                // The original failure is attached as the cause, so whoever observes the
                // cancellation can still see why the effect job ended.
                val continuation = CancellationException("Recomposer effect job completed")
                continuation.initCause(cause)
                // The runner job, work continuation, close cause and state are read and written
                // under the recomposer's lock, so they change together.
                synchronized(recomposer.stateLock) {
                    val job = recomposer.runnerJob
                    if (job != null) {
                        // With a runner job, state moves to ShuttingDown, the job is cancelled
                        // with the wrapped exception, the pending continuation is dropped, and a
                        // completion callback bound to the recomposer and cause is attached.
                        recomposer.state.updateState(null, RecomposerState.ShuttingDown)
                        job.cancel(continuation)
                        recomposer.workContinuation = null
                        job.invokeOnCompletion(BoundLambda(4, recomposer, cause))
                    } else {
                        // Without a runner job there is nothing to wait for, so the close cause is
                        // stored and state goes straight to ShutDown.
                        recomposer.closeCause = continuation
                        recomposer.state.updateState(null, RecomposerState.ShutDown)
                    }
                }
                return Unit
            }
            12 -> {
                val consumer = target as Consumer
                // Producers are marked with read flag 4 before being added; any other value is
                // added unchanged.
                if (arg is Producer) arg.markReadIn(4)
                consumer.add(arg)
                return Unit
            }
            13 -> {
                val command = target as EditCommand
                val otherCommand = arg as EditCommand
                // The entry that is the captured command gets " > " and the others get three
                // spaces, so a command listing lines up and highlights one entry.
                val marker = if (command === otherCommand) " > " else "   "
                // Commit and set-composing commands report only the text length, never the text;
                // cursor, delete, composing and unknown commands use their own toString; any other
                // subclass falls back to its simple class name.
                val description = when (otherCommand) {
                    is CommitCommand -> "CommitTextCommand(text.length=${otherCommand.annotatedString.text.length}, newCursorPosition=${otherCommand.newCursorPosition})"
                    is SetComposingCommand -> "SetComposingTextCommand(text.length=${otherCommand.annotatedString.text.length}, newCursorPosition=${otherCommand.newCursorPosition})"
                    is UnknownCommand, is CursorCommand, is DeleteCommand,
                    is ComposingCommand -> otherCommand.toString()
                    is FinishComposingCommand -> "FinishComposingTextCommand()"
                    is DeleteAllCommand -> "DeleteAllCommand()"
                    else -> "Unknown EditCommand: ${otherCommand.javaClass.kotlin.simpleName ?: "{anonymous EditCommand}"}"
                }
                return "$marker$description"
            }
            14 -> {
                val holder = target as Holder
                // The holder's lock guards the current map, its scope and its read map; both
                // current map and scope must be set, and !! throws when a read arrives outside an
                // active scope.
                synchronized(holder.lock) {
                    val cursor = holder.currentMap!!
                    val left = cursor.currentScope!!
                    val value = cursor.currentToken
                    var map = cursor.currentScopeReads
                    // The per-scope read map is created on the first read and registered under the
                    // scope, so later reads in the same scope reuse it.
                    if (map == null) {
                        map = ObjectIntMap()
                        cursor.currentScopeReads = map
                        cursor.scopeToValues.set(left, map)
                    }
                    cursor.recordRead(arg, value, left, map)
                }
                return Unit
            }
            15 -> {
                val dialog = target as MainDialog
                // Converts a dp amount to pixels with the dialog context's density and truncates;
                // for example 8 at density 2.75 gives 22, and 10 gives 27.
                return ((arg as Int) * dialog.context.resources.displayMetrics.density).toInt()
            }
            16 -> {
                val dialog = target as MainDialog
                // Same conversion, using the activity's resources; the cast throws if the dialog's
                // activity is not a MainActivity.
                return ((arg as Int) * (dialog.activity as MainActivity).resources.displayMetrics.density).toInt()
            }
            17 -> {
                val dialog = target as MainDialog
                return ((arg as Int) * (dialog.activity as MainActivity).resources.displayMetrics.density).toInt()
            }
            18 -> {
                val countryCode = target as String
                val drawScope = arg as DrawScope
                // The whole canvas is filled with a fixed color first, so any area the flag leaves
                // uncovered still has a background.
                DrawScope.drawRectDefault(drawScope, ShapeOutline.color(4280165424L), 0L, 0L, 0.0f, 126)
                // Flag artwork is 36 x 24 units, scaled to cover the canvas and centered.
                val sourceWidth = 36.0f
                val sourceHeight = 24.0f
                // The larger of the two ratios is used, so the flag covers both axes; for example,
                // a 72 x 72 canvas gives scale max(2, 3) = 3, the flag becomes 108 x 72, and dx =
                // (72 - 108) / 2 = -18 crops 18 from each side.
                val scale = maxOf(java.lang.Float.intBitsToFloat((drawScope.size() shr 32).toInt()) / sourceWidth, java.lang.Float.intBitsToFloat((drawScope.size() and 0xffffffffL).toInt()) / sourceHeight)
                val dx = (java.lang.Float.intBitsToFloat((drawScope.size() shr 32).toInt()) - sourceWidth * scale) / 2.0f
                val dy = (java.lang.Float.intBitsToFloat((drawScope.size() and 0xffffffffL).toInt()) - sourceHeight * scale) / 2.0f
                val drawContext = drawScope.drawContext()
                val previousSize = drawContext.size()
                // Canvas state and size are saved, so the translate and scale affect only the flag
                // and are undone in finally even if drawing throws.
                drawContext.canvas().save()
                try {
                    val transform = drawContext.transform as DrawTransform
                    transform.translate(dx, dy)
                    transform.scale(scale, scale, 0L)
                    // Lowercasing with Locale.ROOT keeps the code independent of the device
                    // locale, for example the Turkish dotted i.
                    val code = countryCode.lowercase(Locale.ROOT)
                    FlagIcons.drawFlag(drawScope, code)
                } finally {
                    drawContext.canvas().restore()
                    drawContext.setSize(previousSize)
                }
                return Unit
            }
            19 -> {
                val store = target as SplitTunnelSettings
                // Argument 0 means exclude mode and any other value means include; the choice is
                // written to preferences and then mirrored into observable state.
                val isExclude = (arg as Int) == 0
                val context = store.context
                val modeName = if (isExclude) "exclude" else "include"
                // apply writes asynchronously, so the in-memory state set on the next line is what
                // readers see immediately.
                context.getSharedPreferences("najva_vpn", Context.MODE_PRIVATE).edit().putString("split_mode", modeName).apply()
                store.excludeMode.value = isExclude
                return Unit
            }
            20 -> {
                val pushRef = target as Function2<Any?, Any?, Any?>
                val defaults = Defaults.converter
                val settings = arg as AnimationState
                // The callback receives the current value and the velocity converted back from its
                // vector form through the default converter.
                pushRef.invoke(settings.valueState.value, defaults.fromVector(settings.velocity))
                return Unit
            }
            21 -> {
                val store = target as Store
                val scope = arg as DisposableEffectScope
                // The effect's disposal is a DisposeAction of kind 5 bound to the captured store.
                return DisposeAction(5, store)
            }
            22 -> {
                val scroll = target as Scroll
                val measurable = arg as Measurable
                val measurer = scroll.width
                // A border is drawn only when the width in pixels is non-negative and the smaller
                // side of the area is positive; otherwise only the content is drawn (final else).
                if (measurable.density() * measurer >= 0.0f && Size.minDimension(measurable.cacheParams.size()) > 0.0f) {
                    // A width equal to zero counts as 1 pixel, and any other width is rounded up
                    // in pixels; zoomLimit then caps it at half the smaller side, rounded up. For
                    // example, 1.5 at density 3 gives 4.5 -> 5, and a 40 x 8 area caps it at 4,
                    // making zoomFactor 2.
                    val rawZoom = if (ScaleFactor.isEqual(scroll.width, 0.0f)) 1.0f else Math.ceil((measurable.density() * scroll.width).toDouble()).toFloat()
                    val zoomLimit = minOf(rawZoom, Math.ceil((Size.minDimension(measurable.cacheParams.size()) / 2f).toDouble()).toFloat())
                    val zoomFactor = zoomLimit / 2f
                    // Two floats packed into one long: the first in the high 32 bits, the second in the low 32 bits.
                    val zoomCenter = run {
                        val coarseX = zoomFactor.toRawBits().toLong()
                        val fineY = zoomFactor.toRawBits().toLong()
                        (coarseX shl 32) or (fineY and 0xffffffffL)
                    }
                    // Each size minus the clamped width is the extent left between two half-width
                    // insets; for example, 40 x 8 with width 4 gives 36 x 4.
                    val cropX = java.lang.Float.intBitsToFloat((measurable.cacheParams.size() shr 32).toInt()) - zoomLimit
                    val cropY = java.lang.Float.intBitsToFloat((measurable.cacheParams.size() and 0xffffffffL).toInt()) - zoomLimit
                    val cropCenter = run {
                        val coarseX = cropX.toRawBits().toLong()
                        val fineY = cropY.toRawBits().toLong()
                        (coarseX shl 32) or (fineY and 0xffffffffL)
                    }
                    // rounded is true when twice the width exceeds the smaller side, which the
                    // ceiling can cause; for example, a 7-pixel side caps the width at ceil(3.5) =
                    // 4, and 8 > 7. The branches below then pick filled variants.
                    val strokeWidth = zoomLimit * 2f
                    val rounded = strokeWidth > Size.minDimension(measurable.cacheParams.size())
                    // The outline is built from the cached layout size and direction, with the
                    // measurable supplying density.
                    val shape = scroll.shape.createOutline(measurable.cacheParams.size(), measurable.cacheParams.layoutDirection, measurable)
                    if (shape is Outline) {
                        val shaders = scroll.brush
                        val genericOutline = shape
                        val genericPath = genericOutline.path
                        if (rounded) {
                            // In this case the whole outline is drawn through BoundLambda kind 11
                            // with the brush, and the cached bitmap path is skipped.
                            return measurable.onDraw(BoundLambda(11, genericOutline, shaders))
                        }
                        val configValue: Int
                        val brush: ColorFilter?
                        if (shaders != null) {
                            val tint = Color.copy(shaders.color, 1.0f)
                            brush = ColorFilter(5, tint)
                            configValue = 1
                        } else {
                            configValue = 0
                            brush = null
                        }
                        val genericRect = genericPath.bounds()
                        val top = genericRect.top
                        val left = genericRect.left
                        // The cache, its path and its RectF are allocated lazily once and then
                        // reused, so each draw resets them instead of allocating.
                        if (scroll.borderCache == null) {
                            scroll.borderCache = Cache()
                        }
                        val shapeCache = scroll.borderCache!!
                        var genericPathCache = shapeCache.borderPath
                        if (genericPathCache == null) {
                            genericPathCache = PathUtils.create()
                            shapeCache.borderPath = genericPathCache
                        }
                        genericPathCache.reset()
                        // NaN bounds are reported through PathUtils.fail before the rectangle is
                        // copied into the platform RectF.
                        if (genericRect.left.isNaN() || genericRect.top.isNaN() || genericRect.right.isNaN() || genericRect.bottom.isNaN()) {
                            PathUtils.fail("Invalid rectangle, make sure no value is NaN")
                        }
                        if (genericPathCache.rectF == null) {
                            genericPathCache.rectF = RectF()
                        }
                        val tmpRectF = genericPathCache.rectF!!
                        tmpRectF.set(genericRect.left, genericRect.top, genericRect.right, genericRect.bottom)
                        // The cached path becomes the outline's bounding rectangle and is then
                        // combined with the outline path through op mode 0.
                        genericPathCache.internalPath.addRect(genericPathCache.rectF!!, Path.Direction.CCW)
                        genericPathCache.op(genericPathCache, genericPath, 0)
                        val pathBounds = Ref.ObjectRef<AndroidImageBitmap>()
                        val boundsPacked = run {
                            // The bitmap size is the bounds' width and height rounded up to whole
                            // pixels, packed width-high and height-low; for example, bounds from
                            // 10.2 to 50.7 give ceil(40.5) = 41.
                            val coarseX = Math.ceil((genericRect.right - left).toDouble()).toFloat().toInt().toLong()
                            val fineY = Math.ceil((genericRect.bottom - top).toDouble()).toFloat().toInt().toLong()
                            (coarseX shl 32) or (fineY and 0xffffffffL)
                        }
                        val bitmapCache = scroll.borderCache!!
                        var cachedBuffer = bitmapCache.imageBitmap
                        var cachedCanvas = bitmapCache.canvas
                        val cachedUniform = if (cachedBuffer != null) BitmapConfig(cachedBuffer.config()) else null
                        // If the cached bitmap's config value is 0, it is reusable for any
                        // request; otherwise it is reusable only when its config value equals the
                        // requested one.
                        val canReuseBuffer = if (cachedUniform == null || cachedUniform.value != 0) {
                            val currentConfig = if (cachedBuffer != null) BitmapConfig(cachedBuffer.config()) else null
                            currentConfig != null && configValue == currentConfig.value
                        } else {
                            true
                        }
                        // A new bitmap is needed when none is cached, it is too small or its config differs.
                        if (cachedBuffer == null || cachedCanvas == null ||
                            (boundsPacked shr 32).toInt() > cachedBuffer.bitmap.width ||
                            (boundsPacked and 0xffffffffL).toInt() > cachedBuffer.bitmap.height ||
                            !canReuseBuffer
                        ) {
                            // The replacement bitmap and its canvas are stored in the cache;
                            // because the size checks are only "greater than", a later, smaller
                            // border reuses a larger bitmap.
                            cachedBuffer = ShapeOutline.createImageBitmap((boundsPacked shr 32).toInt(), (boundsPacked and 0xffffffffL).toInt(), configValue)
                            bitmapCache.imageBitmap = cachedBuffer
                            cachedCanvas = ShapeOutline.createCanvas(cachedBuffer)
                            bitmapCache.canvas = cachedCanvas
                        }
                        var drawParamsScope = bitmapCache.canvasDrawScope
                        if (drawParamsScope == null) {
                            drawParamsScope = CanvasDrawScope()
                            bitmapCache.canvasDrawScope = drawParamsScope
                        }
                        val drawContext = drawParamsScope.canvasContext
                        val drawParams = drawParamsScope.drawParams
                        val imageSize = IntSizes.toSize(boundsPacked)
                        val layoutDirection = measurable.cacheParams.layoutDirection
                        // The shared draw scope's density, direction, canvas and size are pointed
                        // at the cache bitmap for this draw and restored afterwards, so the scope
                        // object can be reused next time.
                        val previousDensity = drawParams.density
                        val previousLayoutDirection = drawParams.layoutDirection
                        val previousCanvas = drawParams.canvas
                        val previousSize = drawParams.size
                        drawParams.density = measurable
                        drawParams.layoutDirection = layoutDirection
                        drawParams.canvas = cachedCanvas
                        drawParams.size = imageSize
                        cachedCanvas.save()
                        // A reused bitmap still holds the previous border, so it is cleared before
                        // drawing.
                        DrawScope.drawRectDefault(drawParamsScope, Color.clearColor, 0L, imageSize, 0.0f, 58)
                        // Translating by minus the bounds' top-left maps the outline into bitmap
                        // coordinates starting at 0, 0; the finally block translates back.
                        val cacheOffsetX = -left
                        val cacheOffsetY = -top
                        (drawContext.transform as DrawTransform).translate(cacheOffsetX, cacheOffsetY)
                        try {
                            // The outline is first stroked at twice the clamped width, and the
                            // combined path from the cache is then drawn over it under a scale.
                            DrawScope.drawPathDefault(drawParamsScope, genericOutline.path, shaders, 0.0f, Stroke(strokeWidth, 0.0f, 0, 0, 30), 52)
                            // Each axis grows by one pixel about the centre; for example, a
                            // 41-pixel width gives xScale = 42 / 41, about 1.024.
                            val xScale = (java.lang.Float.intBitsToFloat((drawParamsScope.size() shr 32).toInt()) + 1f) / java.lang.Float.intBitsToFloat((drawParamsScope.size() shr 32).toInt())
                            val yScale = (java.lang.Float.intBitsToFloat((drawParamsScope.size() and 0xffffffffL).toInt()) + 1f) / java.lang.Float.intBitsToFloat((drawParamsScope.size() and 0xffffffffL).toInt())
                            val packedSize = drawParamsScope.center()
                            val savedSize = drawContext.size()
                            drawContext.canvas().save()
                            try {
                                (drawContext.transform as DrawTransform).scale(xScale, yScale, packedSize)
                                DrawScope.drawPathDefault(drawParamsScope, genericPathCache, shaders, 0.0f, null, 28)
                            } finally {
                                // Restoring the canvas and size in finally keeps the scale from
                                // leaking into the later translate-back, even on failure.
                                drawContext.canvas().restore()
                                drawContext.setSize(savedSize)
                            }
                        } finally {
                            (drawContext.transform as DrawTransform).translate(-cacheOffsetX, -cacheOffsetY)
                        }
                        cachedCanvas.restore()
                        drawParams.density = previousDensity
                        drawParams.layoutDirection = previousLayoutDirection
                        drawParams.canvas = previousCanvas
                        drawParams.size = previousSize
                        // Bitmap.prepareToDraw lets the platform build the bitmap's draw caches
                        // before the first frame uses it.
                        cachedBuffer.bitmap.prepareToDraw()
                        pathBounds.element = cachedBuffer
                        // The draw step gets the bounds, the bitmap through the ref, its packed
                        // pixel size and the optional color filter.
                        return measurable.onDraw(CachedBorderDrawer(genericRect, pathBounds, boundsPacked, brush))
                    } else if (shape is Rounded) {
                        val oval = scroll.brush
                        val roundRect = shape.roundRect
                        // A rounded rectangle whose corners are all equal goes to a direct drawer
                        // with the stroke offsets and no path; any other one builds a path.
                        if (RoundRects.isSimple(roundRect)) {
                            val cornerRadius = roundRect.topLeftRadius
                            val stroke = Stroke(zoomLimit, 0.0f, 0, 0, 30)
                            return measurable.onDraw(RoundedBorderDrawer(rounded, oval, cornerRadius, zoomFactor, zoomLimit, zoomCenter, cropCenter, stroke))
                        }
                        if (scroll.borderCache == null) {
                            scroll.borderCache = Cache()
                        }
                        val shapeCache = scroll.borderCache!!
                        var shaderCache = shapeCache.borderPath
                        if (shaderCache == null) {
                            shaderCache = PathUtils.create()
                            shapeCache.borderPath = shaderCache
                        }
                        shaderCache.reset()
                        // The path starts as the full rounded rectangle, which is drawn as is when
                        // rounded is true.
                        GraphicsPath.addRoundRect(shaderCache, roundRect)
                        if (!rounded) {
                            // Cut out the inner rounded rectangle so only the border ring remains.
                            val scaledPath = PathUtils.create()
                            // The inner rectangle is inset by the clamped width on all sides, with
                            // each corner radius shrunk by it; for example, 100 x 40 with width 4
                            // gives an inner rect from 4, 4 to 96, 36.
                            val zoomedWidth = roundRect.width() - zoomLimit
                            val zoomedHeight = roundRect.height() - zoomLimit
                            val topLeft = Corner.shrink(roundRect.topLeftRadius, zoomLimit)
                            val topRight = Corner.shrink(roundRect.topRightRadius, zoomLimit)
                            val bottomLeft = Corner.shrink(roundRect.bottomLeftRadius, zoomLimit)
                            val bottomRight = Corner.shrink(roundRect.bottomRightRadius, zoomLimit)
                            GraphicsPath.addRoundRect(scaledPath, RoundRect(zoomLimit, zoomLimit, zoomedWidth, zoomedHeight, topLeft, topRight, bottomRight, bottomLeft))
                            shaderCache.op(shaderCache, scaledPath, 0)
                        }
                        // The path and brush go to BoundLambda kind 10 for drawing.
                        return measurable.onDraw(BoundLambda(10, shaderCache, oval))
                    } else {
                        // For a rectangle outline, the rounded case fills the whole size from
                        // offset 0; otherwise a stroke of the clamped width starts at the
                        // half-width offset and spans the inset extent.
                        if (shape !is Generic) throw NoWhenBranchMatchedException()
                        val shaders = scroll.brush
                        val drawZoom = if (rounded) 0L else zoomCenter
                        val drawSize = if (rounded) measurable.cacheParams.size() else cropCenter
                        val style = if (rounded) Fill.instance else Stroke(zoomLimit, 0.0f, 0, 0, 30)
                        return measurable.onDraw(RectBorderDrawer(shaders, drawZoom, drawSize, style))
                    }
                } else {
                    // Without a visible border, ContentDrawer kind 28 draws only the content.
                    return measurable.onDraw(ContentDrawer(28))
                }
            }
            23 -> {
                val scrollable = target as Ref.BooleanRef
                val pointerEvent = arg as Node
                // Once the ref becomes true it stays true, so this returns true until an enabled
                // container has been seen and false from then on.
                val isPressed = scrollable.element || (pointerEvent as ScrollableContainerNode).enabled
                scrollable.element = isPressed
                return !isPressed
            }
            24 -> {
                val slider = target as Slider
                val dragDelta = arg as Float
                val trackRef = slider.position
                // The fraction left over from earlier drags is added back, so sub-pixel movement
                // accumulates instead of being lost.
                val value = trackRef.intValue() + dragDelta + slider.accumulator
                val coercedValue = value.coerceIn(0.0f, slider.maxValue.intValue().toFloat())
                val inRange = value == coercedValue
                val diff = coercedValue - trackRef.intValue()
                val rounded = Math.round(diff)
                // The position moves by the rounded difference, and the leftover fraction is kept;
                // for example, position 10, delta 2.7 and accumulator 0.4 give 13.1, diff 3.1,
                // position 13 and accumulator 0.1.
                trackRef.setIntValue(trackRef.intValue() + rounded)
                slider.accumulator = diff - rounded
                // Inside the range the whole delta counts as consumed; when clamped, only the
                // difference up to the limit is returned, accumulator included.
                return if (inRange) dragDelta else diff
            }
            25 -> {
                val ctrl = target as Syncer
                val config = arg as StateItem
                // Every state item passed in triggers a full update on the captured syncer.
                ctrl.update()
                return Unit
            }
            26 -> {
                val module = target as Tunnel
                val coordinates = arg as Config
                val node = module.bringIntoView
                // The new coordinates are stored first, so the focus and viewport checks below see
                // the latest layout.
                node.coordinates = coordinates
                if (node.trackFocus) {
                    val rect = node.focusedRect()
                    // A scroll starts only when focus was being tracked and the focused rectangle
                    // now lies outside the viewport.
                    if (rect != null && !node.isInView(rect, node.viewportSize)) {
                        node.scrollPending = true
                        node.startScroll()
                    }
                }
                // The flag is cleared on every call, so only the first placement after it is set
                // can start a scroll.
                node.trackFocus = false
                return Unit
            }
            27 -> {
                val overlay = target as ScrollingLogic
                val node = arg as Offset
                // The offset's packed value is dispatched with the logic's own scope and source,
                // and the packed result is wrapped back into an Offset.
                val center = overlay.dispatchScroll(overlay.scrollScope, node.packedValue, overlay.scrollSource)
                return Offset(center)
            }
            28 -> {
                val state = target as Cursor
                (arg as Session).set(SelectionSemantics.handleInfoKey, SelectionHandleInfo(Handle.Cursor, state.position(), HandleAnchor.Middle, true))
                return Unit
            }
            else -> {
                // The offset is clamped to 0..maxOffset, and the delta actually applied is
                // returned; for example, offset 90, max 100 and delta 25 give 10 and offset 100,
                // while offset 5 and delta -8 give -5 and offset 0.
                val state = target as Drag
                val dragDelta = arg as Float
                val trackRef = state.offset
                val proposedValue = trackRef.floatValue() + dragDelta
                val sliderRange = state.maxOffset
                val constrainedValue = when {
                    proposedValue > sliderRange.floatValue() -> sliderRange.floatValue() - trackRef.floatValue()
                    proposedValue < 0.0f -> -trackRef.floatValue()
                    else -> dragDelta
                }
                trackRef.setFloatValue(trackRef.floatValue() + constrainedValue)
                return constrainedValue
            }
        }
    }
}
