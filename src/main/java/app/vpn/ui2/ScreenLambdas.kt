/*
 * ScreenLambdas runs one of several three-argument function bodies, picked by kind, with first and
 * second fixed at construction and p1 to p3 passed on each call. Kind 0 resolves a typeface for a
 * span style through a font loader and applies it to a text range. Kind 1 sizes a connection
 * indicator from layout constraints and emits it. Kind 2 emits a full-width clickable row holding
 * a flag, a name column and a latency column, and keeps its click handler and semantics in
 * composer slots. Any other kind hands a change to holder.u and, if accepted, sends an offset
 * difference to holder.x.
 */
package app.vpn.ui2

import android.graphics.Typeface
import android.text.Spannable
import android.text.Spanned
import androidx.compose.foundation.layout.LayoutWeightElement
import components.IconKind
import components.Icons
import components.Texts
import theme.Colors
import app.tunnel.ServerInfo
import app.tunnel.VpnActionHandler as ViewModelAction
import app.tunnel.MainViewModel as VpnViewModel

/** Shared body of several three-argument lambdas; [kind] selects which one runs. */
class ScreenLambdas(
  @JvmField val kind: Int,
  @JvmField val first: Any?,
  @JvmField val second: Any?,
) : Function3<Any?, Any?, Any?, Unit> {
  /**
   * Each branch casts first, second and p1 to p3 to its own types, so an instance built for one
   * kind throws ClassCastException if its values do not fit that kind.
   */
  override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
    when (kind) {
      0 -> {
        val spannable = first as Spannable
        val registry = second as R0.c_2
        val spanStyle = p1 as J0.F_2
        val start = p2 as Int
        val end = p3 as Int
        // A null weight, style or synthesis falls back to a fixed default, so the loader call
        // always gets non-null arguments.
        val weight = spanStyle.c ?: N0.t_2.h
        val style = spanStyle.d?.a ?: 0
        val synthesis = spanStyle.e?.a ?: 65535
        val loader = registry.d
        // The loader is reached through registry.d and its e field; a result of type N0.D_2
        // supplies its d as the typeface directly.
        val typeface =
          when (val result = (loader.e as N0.k_2).b(spanStyle.f, weight, style, synthesis)) {
            is N0.D_2 -> result.d as Typeface
            else -> {
              // remember the non-immutable result in the loader's chain
              val cache = H1.f_2(result, loader.j)
              // The wrapper is built with the old loader.j before it is stored, so each new result
              // is linked in front of the earlier ones.
              loader.j = cache
              cache.c as Typeface
            }
          }
        // With SPAN_EXCLUSIVE_EXCLUSIVE, text inserted at either edge of the range does not take
        // this typeface.
        spannable.setSpan(M0.b_2(1, typeface), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
      }
      1 -> {
        val viewModel = first as VpnViewModel
        val look = second as StatusLook
        val scope = p1 as t.p_2
        val composer = p2 as O.r_2
        var changed = p3 as Int
        val constraints = scope.b
        val density = scope.a
        // When bits 6 are clear, the change flag is filled in from composer.f(scope): bit 4 if it
        // reports true, bit 2 if not.
        if ((changed and 6) == 0) {
          changed = changed or if (composer.f(scope)) 4 else 2
        }
        // The body runs only when composer.R allows it; for example changed = 0x12 gives 0x12 and
        // 0x13 = 18, so the second argument is false, while 0x14 gives 16 and it is true.
        if (composer.R(changed and 1, (changed and 0x13) != 18)) {
          // the smaller of the available width and height, at most 224
          val preferred = V0.f_2(224f)
          // An unbounded dimension becomes positive infinity, so it never wins the minimum below.
          var max = V0.f_2(
            if (V0.a_2.c(constraints)) density.n0(V0.a_2.g(constraints)) else Float.POSITIVE_INFINITY
          )
          val maxHeight = V0.f_2(
            if (V0.a_2.d(constraints)) density.n0(V0.a_2.h(constraints)) else Float.POSITIVE_INFINITY
          )
          if (max.compareTo(maxHeight) > 0) max = maxHeight
          // Worked case: width 300 and height 200 give max 200, and because 224 is larger the
          // indicator gets 200; with both unbounded it gets 224.
          val indicatorSize = if (preferred.compareTo(max) > 0) max else preferred
          VpnScreensKt.ConnectionIndicator(viewModel, look, indicatorSize.d, composer, 0)
        } else {
          // composer.U is reached when composer.R returns false, and it skips this content.
          composer.U()
        }
      }
      2 -> {
        val serverState = first as VpnViewModel
        val serverInfo = second as ServerInfo
        val composer = p2 as O.r_2
        val changed = p3 as Int
        // The same scheme as kind 1, with mask 0x11 compared against 16.
        if (composer.R(changed and 1, (changed and 0x11) != 16)) {
          val modifier = a0.m_2.a
          val fillWidth = androidx.compose.foundation.layout.c_2.b(modifier, 1.0f)
          val accent = Colors.accent
          val background = androidx.compose.foundation.a_2.a(fillWidth, h0.o_2.b(accent, 0.05f), h0.B_2.a)
          val modelChanged = composer.h(serverState)
          var onClick = composer.O()
          val empty = O.l_2.a
          // The click lambda is rebuilt only when serverState changed or the slot is empty;
          // otherwise the stored instance is reused.
          if (modelChanged || onClick === empty) {
            onClick = ViewModelAction(serverState, 19)
            composer.i0(onClick)
          }
          @Suppress("UNCHECKED_CAST")
          val clickable = androidx.compose.foundation.a_2.d(background, null, null, onClick as () -> Unit, 15)
          // A non-short-circuit or is used, so both composer.h calls run even when the first
          // returns true.
          val modelChanged2 = composer.h(serverInfo) or composer.h(serverState)
          var semantics = composer.O()
          if (modelChanged2 || semantics === empty) {
            semantics = ServerRowSemantics(5, serverInfo, serverState)
            composer.i0(semantics)
          }
          @Suppress("UNCHECKED_CAST")
          val withSemantics = G0.j_2.a(clickable, semantics as (Any?) -> Unit)
          val horizontal = 14f
          val vertical = 12f
          val padded = androidx.compose.foundation.layout.b_2.e(withSemantics, horizontal, vertical, horizontal, vertical)
          val centerVertically = a0.c_2.n

          // outer row: flag, name column, latency column
          val rowPolicy = t.N_2.a(t.i_2.g(vertical), centerVertically, composer, 54)
          val rowHash = java.lang.Long.hashCode(composer.T)
          val rowLocals = composer.l()
          val rowModifier = a0.a_2.c(composer, padded)
          val nodeFactory = y0.f_2.b
          // Each layout node follows this order: b0, then k(nodeFactory) when composer.S is set or
          // l0 otherwise, then measure policy, locals, hash (only when inserting or when it
          // differs) and modifier; each node is closed later by p(true).
          composer.b0()
          if (composer.S) {
            composer.k(nodeFactory)
          } else {
            composer.l0()
          }
          val setMeasurePolicy = y0.f_2.e
          O.y_2.x(composer, setMeasurePolicy, rowPolicy)
          val setLocals = y0.f_2.d
          O.y_2.x(composer, setLocals, rowLocals)
          val setHash = y0.f_2.f
          if (composer.S || composer.O() != rowHash) {
            O0.n_2.l(rowHash, composer, rowHash, setHash)
          }
          val setModifier = y0.f_2.c
          O.y_2.x(composer, setModifier, rowModifier)

          val flagSize = 34f
          var flagShape = composer.O()
          // The flag shape has no key, so it is created only the first time the slot is empty.
          if (flagShape === empty) {
            flagShape = app.ui.draw.OffsetAndRingLambda(8)
            composer.i0(flagShape)
          }
          @Suppress("UNCHECKED_CAST")
          Icons.Flag("DE", flagSize, androidx.compose.ui.draw.a_2.a(modifier, flagShape as (Any?) -> Unit), composer, 54, 0)
          if (!(1.0f > 0.0)) {
            u.a_2.a("invalid weight; must be greater than zero")
          }
          // Weight 1 with fill true gives the name column the width the flag and latency column
          // leave over.
          val element = LayoutWeightElement(1.0f, true)

          // name column
          val columnPolicy = t.q_2.a(t.i_2.g(2f), a0.c_2.p, composer, 6)
          val columnHash = java.lang.Long.hashCode(composer.T)
          val columnLocals = composer.l()
          val columnModifier = a0.a_2.c(composer, element)
          composer.b0()
          if (composer.S) {
            composer.k(nodeFactory)
          } else {
            composer.l0()
          }
          O.y_2.x(composer, setMeasurePolicy, columnPolicy)
          O.y_2.x(composer, setLocals, columnLocals)
          if (composer.S || composer.O() != columnHash) {
            O0.n_2.l(columnHash, composer, columnHash, setHash)
          }
          O.y_2.x(composer, setModifier, columnModifier)

          // title row
          val spacing = 6f
          val titlePolicy = t.N_2.a(t.i_2.g(spacing), centerVertically, composer, 54)
          val titleHash = java.lang.Long.hashCode(composer.T)
          val titleLocals = composer.l()
          val titleModifier = a0.a_2.c(composer, modifier)
          composer.b0()
          if (composer.S) {
            composer.k(nodeFactory)
          } else {
            composer.l0()
          }
          O.y_2.x(composer, setMeasurePolicy, titlePolicy)
          O.y_2.x(composer, setLocals, titleLocals)
          if (composer.S || composer.O() != titleHash) {
            O0.n_2.l(titleHash, composer, titleHash, setHash)
          }
          O.y_2.x(composer, setModifier, titleModifier)
          Texts.AppText(
            "\u0622\u0644\u0645\u0627\u0646", R1.a_2.x(15), null, 0L, N0.t_2.j, 0L, null, false,
            false, 0, composer, 24630, 1004,
          )
          Icons.Icon(IconKind.Check, 15f, accent, null, 2.6f, null, composer, 25014, 40)
          // Closes the title row; the next p(true) after the subtitle closes the name column.
          composer.p(true)
          Texts.AppText(
            "\u0641\u0627\u0644\u06a9\u0646\u0634\u062a\u0627\u06cc\u0646 \u00b7 Hetzner",
            R1.a_2.w(12.5), null, Colors.textSecondary, null, 0L, null, false, false, 0, composer, 3126, 1012,
          )
          composer.p(true)

          // latency column, aligned to the end
          val endAlignment = a0.c_2.r
          val latencyPolicy = t.q_2.a(t.i_2.g(spacing), endAlignment, composer, 54)
          val latencyHash = java.lang.Long.hashCode(composer.T)
          val latencyLocals = composer.l()
          val latencyModifier = a0.a_2.c(composer, modifier)
          composer.b0()
          if (composer.S) {
            composer.k(nodeFactory)
          } else {
            composer.l0()
          }
          O.y_2.x(composer, setMeasurePolicy, latencyPolicy)
          O.y_2.x(composer, setLocals, latencyLocals)
          if (composer.S || composer.O() != latencyHash) {
            O0.n_2.l(latencyHash, composer, latencyHash, setHash)
          }
          O.y_2.x(composer, setModifier, latencyModifier)
          // A non-negative latency shows the formatted number plus " ms", for example 42 gives "42
          // ms"; a negative value shows a dash.
          Texts.AppText(
            if (serverState.latencyMs() >= 0L) O0.n_2.g(Texts.formatNumber(serverState.latencyMs()), " ms") else "\u2014",
            R1.a_2.w(12.5), null, VpnScreensKt.signalLevelColor(serverState.latencyMs()), N0.t_2.k, 0L, null, true,
            false, 0, composer, 12607536, 868,
          )
          VpnScreensKt.SignalBars(serverState.latencyMs(), composer, 0)
          // These two calls close the latency column and then the outer row, matching the two open
          // nodes in reverse order.
          composer.p(true)
          composer.p(true)
        } else {
          composer.U()
        }
      }
      else -> {
        val holder = first as q.B_2
        val signal = second as t0.d_2
        val change = p1 as s0.s_2
        val previous = p2 as s0.s_2
        val offset = p3 as g0.b_2
        // holder.A is set to 0 on every call, before holder.u is asked about the change.
        holder.A = 0L
        if (holder.u.invoke(change) as Boolean) {
          // start the channel consumer once, then send the change to it
          if (!holder.z) {
            if (holder.x == null) {
              // holder.x is created once, with Integer.MAX_VALUE as its first argument, and the z
              // flag keeps the launch below from running again.
              holder.x = a2.j_2.a(Integer.MAX_VALUE, 6, null)
            }
            holder.z = true
            Y1.x_2.q(holder.u0(), null, q.A_2(holder, null), 3)
          }
          d0.f_2.e(signal, change, 0L)
          // The sent value is the difference computed from previous.c and offset.a.
          val diff = g0.b_2.d(previous.c, offset.a)
          val collectionScope = holder.x
          // When holder.x is still null, ?. skips the send.
          collectionScope?.p(q.m_2(diff))
        }
      }
    }
  }
}
