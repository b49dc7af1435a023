/*
 * Renders the account card as a three-argument callback: it emits a horizontal node holding an
 * avatar box with one letter, a weighted column with title and subtitle, and a chip box with a
 * status label. Each node follows the same steps: b0, then k or l0, then x calls for measure
 * policy, composition reference, hash key and modifier, and a later matching p(true). The
 * accessCodeEnabled flag picks both the subtitle and the chip label, and state.accountCode is read
 * only when that flag is set.
 */
package app.vpn.ui2;

import O.r_2;
import O.u0_2;

import O0.n_2;

import a0.m_2;
import a0.p_2;

import androidx.compose.foundation.layout.LayoutWeightElement;

import app.tunnel.MainViewModel;
import app.ui.components.AppTextKt;
import app.ui.theme.ColorPalette;
import app.ui.theme.Dimens;

import h0.A_2;
import h0.B_2;
import h0.o_2;

import t.N_2;
import t.O_2;
import t.l_2;
import t.q_2;
import t.s_2;

import w0.K_2;

import y0.y_2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

// Account card row: avatar letter, title, access-code state and a status chip.
public final class AccountCardContent implements O1.f_2 {
	/**
	 * Chooses between the two subtitle strings and between the two chip labels; both choices read
	 * this one field, so they always agree.
	 */
	public final boolean accessCodeEnabled;
	/**
	 * Only its accountCode value is read, and only when accessCodeEnabled is true.
	 */
	public final MainViewModel state;

	public AccountCardContent(boolean accessCodeEnabled, MainViewModel state) {
		this.accessCodeEnabled = accessCodeEnabled;
		this.state = state;
	}

	@Override
	public final Object c(Object o, Object o1, Object o2) {
		r_2 $composer = (r_2) o1;
		int $changed = (Integer) o2;
		// R gets bit 0 of $changed and a flag that is false only when bits 0 and 4 together equal
		// 16: $changed 16 gives false, while 0 or 17 give true. A false result takes the else
		// branch, which calls U and emits nothing.
		if ($composer.R($changed & 1, ($changed & 17) != 16)) {
			O_2 measurePolicy = N_2.a(t.i_2.g(14), a0.c_2.n, $composer, 54);
			int keyHash = Long.hashCode($composer.T);
			u0_2 compositionRef = $composer.l();
			p_2 composed$iv = a0.a_2.c($composer, m_2.a);
			y_2 factory$iv = y0.f_2.b;
			$composer.b0();
			// S decides between k(factory$iv) and l0; the x calls that follow run on both paths,
			// and the same factory$iv serves all four nodes.
			if ($composer.S) {
				$composer.k(factory$iv);
			} else {
				$composer.l0();
			}
			O.y_2.x($composer, y0.f_2.e, measurePolicy);
			O.y_2.x($composer, y0.f_2.d, compositionRef);
			// Long.hashCode folds T into an int by xoring its upper and lower halves; n_2.l writes
			// that key only when S is set or O() holds a different value.
			if ($composer.S || !Intrinsics.areEqual($composer.O(), Integer.valueOf(keyHash))) {
				n_2.l(keyHash, $composer, keyHash, y0.f_2.f);
			}
			O.y_2.x($composer, y0.f_2.c, composed$iv);
			// Circular avatar with the initial letter.
			p_2 inner$iv = d0.g_2.f(androidx.compose.foundation.layout.c_2.h(m_2.a, 56), x.e_2.a);
			long accent = ColorPalette.accent;
			A_2 rectangle = B_2.a;
			// accent is kept in a local because the chip reuses it twice: at 0.12 alpha for its
			// fill and again as its label colour.
			p_2 avatar$iv = androidx.compose.foundation.a_2.a(inner$iv, accent, rectangle);
			a0.h_2 center = a0.c_2.h;
			K_2 measurePolicy$iv = l_2.d(center, false);
			int keyHash2 = Long.hashCode($composer.T);
			u0_2 compositionRef2 = $composer.l();
			p_2 composed$iv2 = a0.a_2.c($composer, avatar$iv);
			$composer.b0();
			if ($composer.S) {
				$composer.k(factory$iv);
			} else {
				$composer.l0();
			}
			O.y_2.x($composer, y0.f_2.e, measurePolicy$iv);
			O.y_2.x($composer, y0.f_2.d, compositionRef2);
			if ($composer.S || !Intrinsics.areEqual($composer.O(), Integer.valueOf(keyHash2))) {
				n_2.l(keyHash2, $composer, keyHash2, y0.f_2.f);
			}
			O.y_2.x($composer, y0.f_2.c, composed$iv2);
			long letterSize = R1.a_2.x(19);
			long letterColor = ColorPalette.onAccent;
			N0.t_2 weight = N0.t_2.l;
			AppTextKt.AppText("\u067e", letterSize, null, letterColor, weight, 0L, null, false, false, 0, $composer, 27702, 996);
			// This p(true) matches the avatar b0. The four b0 calls and four p(true) calls nest as
			// row, avatar, column and chip, so a new node needs its own pair.
			$composer.p(true);
			if (!(1.0F > 0.0)) {
				u.a_2.a("invalid weight; must be greater than zero");
			}
			// Weight 1.0 with fill true lets the column take the width that the avatar and the
			// chip leave.
			LayoutWeightElement align = new LayoutWeightElement(1.0F, true);
			s_2 measurePolicy2 = q_2.a(t.i_2.g(3), a0.c_2.p, $composer, 6);
			int keyHash3 = Long.hashCode($composer.T);
			u0_2 compositionRef3 = $composer.l();
			p_2 composed$iv3 = a0.a_2.c($composer, align);
			$composer.b0();
			if ($composer.S) {
				$composer.k(factory$iv);
			} else {
				$composer.l0();
			}
			O.y_2.x($composer, y0.f_2.e, measurePolicy2);
			O.y_2.x($composer, y0.f_2.d, compositionRef3);
			if ($composer.S || !Intrinsics.areEqual($composer.O(), Integer.valueOf(keyHash3))) {
				n_2.l(keyHash3, $composer, keyHash3, y0.f_2.f);
			}
			O.y_2.x($composer, y0.f_2.c, composed$iv3);
			AppTextKt.AppText("\u06a9\u0627\u0631\u0628\u0631 \u067e\u0646\u0627\u0647", R1.a_2.x(17), null, 0L, N0.t_2.k, 0L,
					null, false, false, 0, $composer, 24630, 1004);
			// With the flag set, takeLast keeps at most the last four characters of accountCode:
			// code 12345678 adds 5678 after the prefix, and code 42 adds all of 42.
			String subtitle = this.accessCodeEnabled
					? "\u06a9\u062f \u0627\u062a\u0635\u0627\u0644: \u2022\u2022\u2022\u2022 "
							.concat(StringsKt.takeLast((String) this.state.accountCode.getValue(), 4))
					: "\u062d\u0633\u0627\u0628 \u067e\u06cc\u0634\u200c\u0641\u0631\u0636 \u0633\u0631\u0648\u0631";
			AppTextKt.AppText(subtitle, R1.a_2.x(13), null, ColorPalette.textSecondary, null, 0L, null, true, false, 0, $composer, 12586032, 884);
			$composer.p(true);
			// Status chip: pill with a translucent accent background.
			p_2 chip$iv = androidx.compose.foundation.layout.b_2.d(androidx.compose.foundation.a_2.a(d0.g_2.f(androidx.compose.foundation.layout.c_2.d(m_2.a,
					26), Dimens.chipShape), o_2.b(accent, 0.12F), rectangle), 10, 0.0F, 2);
			K_2 measurePolicy$iv2 = l_2.d(center, false);
			int keyHash4 = Long.hashCode($composer.T);
			u0_2 compositionRef4 = $composer.l();
			p_2 composed$iv4 = a0.a_2.c($composer, chip$iv);
			$composer.b0();
			if ($composer.S) {
				$composer.k(factory$iv);
			} else {
				$composer.l0();
			}
			O.y_2.x($composer, y0.f_2.e, measurePolicy$iv2);
			O.y_2.x($composer, y0.f_2.d, compositionRef4);
			if ($composer.S || !Intrinsics.areEqual($composer.O(), Integer.valueOf(keyHash4))) {
				n_2.l(keyHash4, $composer, keyHash4, y0.f_2.f);
			}
			O.y_2.x($composer, y0.f_2.c, composed$iv4);
			// Uses the same flag as the subtitle. The label is drawn at size 12 in the accent
			// colour, with the weight used for the avatar letter.
			AppTextKt.AppText(this.accessCodeEnabled ? "\u06a9\u062f \u0641\u0639\u0627\u0644" : "\u067e\u06cc\u0634\u200c\u0641\u0631\u0636",
					R1.a_2.x(12), null, accent, weight, 0L, null, false, false, 0, $composer, 27696, 996);
			$composer.p(true);
			$composer.p(true);
		} else {
			$composer.U();
		}
		return kotlin.Unit.INSTANCE;
	}
}
