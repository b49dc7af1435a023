/*
 * Renders one of five informational rows, picked by cardType, as a three-argument callback. Each
 * case checks the $changed mask and opens one node with the same b0, k-or-l0 and x sequence. It
 * then adds a size-20 AppIcon in iconMuted and an AppText in textMuted weighted to fill the rest,
 * and matches the node with p(true). The cases differ only in icon, message string, font size and
 * the sixth AppText argument. Any cardType other than 0 to 3 selects the default case.
 */
package app.vpn.ui2;

import O.r_2;
import O.u0_2;

import O0.n_2;

import a0.m_2;
import a0.p_2;

import androidx.compose.foundation.layout.LayoutWeightElement;

import app.ui.components.AppTextKt;
import app.ui.components.ComponentsKt;
import app.ui.components.DeviceType;
import app.ui.theme.ColorPalette;

import t.N_2;
import t.O_2;

import y0.y_2;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

// Info cards: a muted icon beside a single message; the card type picks icon and text.
public final class StatusCardContent implements O1.f_2 {
	/**
	 * The field is final, so an instance keeps one card for its whole life; showing a different
	 * card needs a new instance.
	 */
	public final int cardType;

	public StatusCardContent(int cardType) {
		this.cardType = cardType;
	}

	@Override
	public final Object c(Object o, Object o1, Object o2) {
		switch (this.cardType) {
			case 0:
				{
					r_2 $composer = (r_2) o1;
					int $changed = (Integer) o2;
					// The test gets bit 0 of $changed and a flag that is false only when bits 0
					// and 4 together equal 16; for example, $changed 16 gives false, while 0 or 17
					// give true. A false result takes the else branch, which calls U instead of
					// emitting the row.
					if ($composer.R($changed & 1, ($changed & 17) != 16)) {
						// Each case builds its own measure policy from t.i_2.g(12) and a0.c_2.m
						// with mask 6. The five blocks are copies, so a layout change must be made
						// in every one of them.
						O_2 measurePolicy = N_2.a(t.i_2.g(12), a0.c_2.m, $composer, 6);
						int keyHash = Long.hashCode($composer.T);
						u0_2 compositionRef = $composer.l();
						p_2 composed$iv = a0.a_2.c($composer, m_2.a);
						y_2 factory$iv = y0.f_2.b;
						$composer.b0();
						// factory$iv goes to k only when S is set, otherwise l0 runs; the x calls
						// follow on both paths.
						if ($composer.S) {
							$composer.k(factory$iv);
						} else {
							$composer.l0();
						}
						O.y_2.x($composer, y0.f_2.e, measurePolicy);
						O.y_2.x($composer, y0.f_2.d, compositionRef);
						// The key from Long.hashCode(T) is written only when S is set or O() holds
						// a different value.
						if ($composer.S || !Intrinsics.areEqual($composer.O(), Integer.valueOf(keyHash))) {
							n_2.l(keyHash, $composer, keyHash, y0.f_2.f);
						}
						O.y_2.x($composer, y0.f_2.c, composed$iv);
						// DeviceType.Info at size 20. Cases 2 and 3 and the default show the same
						// icon; only case 1 differs.
						ComponentsKt.AppIcon(DeviceType.Info, 20, ColorPalette.iconMuted, null, 0.0F, null, $composer, 438, 56);
						// Case 0 alone builds its font size from the int 13 through R1.a_2.x;
						// every other case uses R1.a_2.w with 13.5.
						long fontSize = R1.a_2.x(13);
						if (!(1.0F > 0.0)) {
							u.a_2.a("invalid weight; must be greater than zero");
						}
						// LayoutWeightElement(1.0F, true) makes the message fill the row beside
						// the icon, and R1.a_2.x(23) is passed as the sixth argument. Case 3 and
						// the default pass 24 there, while cases 1 and 2 pass 0L. The calls that
						// set that argument pass masks 199734 and 976, and those passing 0L pass
						// 3126 and 1008.
						AppTextKt.AppText("\u067e\u0646\u0627\u0647 \u0641\u0639\u0644\u0627\u064b \u0647\u0645\u06cc\u0646 \u06cc\u06a9 \u0633\u0631\u0648\u0631 \u0631\u0627 \u062f\u0627\u0631\u062f\u061b \u0633\u0631\u0648\u0631\u0647\u0627\u06cc \u062a\u0627\u0632\u0647 \u0631\u0648\u06cc \u0647\u0645\u06cc\u0646 \u0635\u0641\u062d\u0647 \u0648 \u0628\u0647\u200c\u0647\u0645\u06cc\u0646 \u0634\u06a9\u0644 \u0627\u0636\u0627\u0641\u0647 \u0645\u06cc\u200c\u0634\u0648\u0646\u062f. \u067e\u06cc\u0646\u06af \u0646\u0645\u0627\u06cc\u0634\u200c\u062f\u0627\u062f\u0647\u200c\u0634\u062f\u0647 \u0648\u0627\u0642\u0639\u06cc \u0627\u0633\u062a \u0648 \u0627\u0632 \u0647\u0645\u06cc\u0646 \u06af\u0648\u0634\u06cc \u0627\u0646\u062f\u0627\u0632\u0647\u200c\u06af\u06cc\u0631\u06cc \u0645\u06cc\u200c\u0634\u0648\u062f.",
								fontSize, new LayoutWeightElement(1.0F, true), ColorPalette.textMuted, null, R1.a_2.x(23), null, false,
								false, 0, $composer, 199734, 976);
						// Each case has exactly one b0 and this one matching p(true); the two must
						// stay paired.
						$composer.p(true);
					} else {
						// This is reached when the mask test above fails; the case still returns
						// Unit.
						$composer.U();
					}
					return Unit.INSTANCE;
				}
			case 1:
				{
					r_2 $composer = (r_2) o1;
					int $changed = (Integer) o2;
					if ($composer.R($changed & 1, ($changed & 17) != 16)) {
						O_2 measurePolicy2 = N_2.a(t.i_2.g(12), a0.c_2.m, $composer, 6);
						int keyHash2 = Long.hashCode($composer.T);
						u0_2 compositionRef2 = $composer.l();
						p_2 composed$iv2 = a0.a_2.c($composer, m_2.a);
						y_2 factory$iv2 = y0.f_2.b;
						$composer.b0();
						if ($composer.S) {
							$composer.k(factory$iv2);
						} else {
							$composer.l0();
						}
						O.y_2.x($composer, y0.f_2.e, measurePolicy2);
						O.y_2.x($composer, y0.f_2.d, compositionRef2);
						if ($composer.S || !Intrinsics.areEqual($composer.O(), Integer.valueOf(keyHash2))) {
							n_2.l(keyHash2, $composer, keyHash2, y0.f_2.f);
						}
						O.y_2.x($composer, y0.f_2.c, composed$iv2);
						// Case 1 is the only case with DeviceType.Refresh.
						ComponentsKt.AppIcon(DeviceType.Refresh, 20, ColorPalette.iconMuted, null, 0.0F, null, $composer, 438, 56);
						long fontSize = R1.a_2.w(13.5);
						if (!(1.0F > 0.0)) {
							u.a_2.a("invalid weight; must be greater than zero");
						}
						// This message passes 0L as the sixth argument, with masks 3126 and 1008.
						AppTextKt.AppText("\u062f\u0631 \u062d\u0627\u0644 \u062e\u0648\u0627\u0646\u062f\u0646 \u0641\u0647\u0631\u0633\u062a \u0628\u0631\u0646\u0627\u0645\u0647\u200c\u0647\u0627\u06cc \u06af\u0648\u0634\u06cc\u2026",
								fontSize, new LayoutWeightElement(1.0F, true), ColorPalette.textMuted, null, 0L, null, false, false, 0, $composer,
								3126, 1008);
						$composer.p(true);
					} else {
						$composer.U();
					}
					return Unit.INSTANCE;
				}
			// Case 2 repeats case 1 except for the Info icon and its own message.
			case 2:
				{
					r_2 $composer = (r_2) o1;
					int $changed = (Integer) o2;
					if ($composer.R($changed & 1, ($changed & 17) != 16)) {
						O_2 measurePolicy3 = N_2.a(t.i_2.g(12), a0.c_2.m, $composer, 6);
						int keyHash3 = Long.hashCode($composer.T);
						u0_2 compositionRef3 = $composer.l();
						p_2 composed$iv3 = a0.a_2.c($composer, m_2.a);
						y_2 factory$iv3 = y0.f_2.b;
						$composer.b0();
						if ($composer.S) {
							$composer.k(factory$iv3);
						} else {
							$composer.l0();
						}
						O.y_2.x($composer, y0.f_2.e, measurePolicy3);
						O.y_2.x($composer, y0.f_2.d, compositionRef3);
						if ($composer.S || !Intrinsics.areEqual($composer.O(), Integer.valueOf(keyHash3))) {
							n_2.l(keyHash3, $composer, keyHash3, y0.f_2.f);
						}
						O.y_2.x($composer, y0.f_2.c, composed$iv3);
						ComponentsKt.AppIcon(DeviceType.Info, 20, ColorPalette.iconMuted, null, 0.0F, null, $composer, 438, 56);
						long fontSize = R1.a_2.w(13.5);
						if (!(1.0F > 0.0)) {
							u.a_2.a("invalid weight; must be greater than zero");
						}
						AppTextKt.AppText("\u0628\u0631\u0646\u0627\u0645\u0647\u0654 \u062f\u06cc\u06af\u0631\u06cc \u0631\u0648\u06cc \u0627\u06cc\u0646 \u06af\u0648\u0634\u06cc \u067e\u06cc\u062f\u0627 \u0646\u0634\u062f.",
								fontSize, new LayoutWeightElement(1.0F, true), ColorPalette.textMuted, null, 0L, null, false, false, 0, $composer,
								3126, 1008);
						$composer.p(true);
					} else {
						$composer.U();
					}
					return Unit.INSTANCE;
				}
			// Case 3 matches case 0 except for font size 13.5 through R1.a_2.w and 24 instead of
			// 23 as the sixth AppText argument.
			case 3:
				{
					r_2 $composer = (r_2) o1;
					int $changed = (Integer) o2;
					if ($composer.R($changed & 1, ($changed & 17) != 16)) {
						O_2 measurePolicy4 = N_2.a(t.i_2.g(12), a0.c_2.m, $composer, 6);
						int keyHash4 = Long.hashCode($composer.T);
						u0_2 compositionRef4 = $composer.l();
						p_2 composed$iv4 = a0.a_2.c($composer, m_2.a);
						y_2 factory$iv4 = y0.f_2.b;
						$composer.b0();
						if ($composer.S) {
							$composer.k(factory$iv4);
						} else {
							$composer.l0();
						}
						O.y_2.x($composer, y0.f_2.e, measurePolicy4);
						O.y_2.x($composer, y0.f_2.d, compositionRef4);
						if ($composer.S || !Intrinsics.areEqual($composer.O(), Integer.valueOf(keyHash4))) {
							n_2.l(keyHash4, $composer, keyHash4, y0.f_2.f);
						}
						O.y_2.x($composer, y0.f_2.c, composed$iv4);
						ComponentsKt.AppIcon(DeviceType.Info, 20, ColorPalette.iconMuted, null, 0.0F, null, $composer, 438, 56);
						long fontSize = R1.a_2.w(13.5);
						if (!(1.0F > 0.0)) {
							u.a_2.a("invalid weight; must be greater than zero");
						}
						AppTextKt.AppText("\u062a\u063a\u06cc\u06cc\u0631\u0627\u062a \u0627\u0632 \u0627\u062a\u0635\u0627\u0644 \u0628\u0639\u062f\u06cc \u0627\u0639\u0645\u0627\u0644 \u0645\u06cc\u200c\u0634\u0648\u062f. \u0628\u0631\u0646\u0627\u0645\u0647\u0654 \u062e\u0648\u062f\u0650 \u067e\u0646\u0627\u0647 \u0628\u0631\u0627\u06cc \u062d\u0641\u0638 \u062a\u0648\u0646\u0644\u060c \u0647\u0645\u06cc\u0634\u0647 \u0637\u0628\u0642 \u0646\u06cc\u0627\u0632 \u067e\u0631\u0648\u062a\u06a9\u0644 \u0645\u0633\u06cc\u0631\u06cc\u0627\u0628\u06cc \u0645\u06cc\u200c\u0634\u0648\u062f.",
								fontSize, new LayoutWeightElement(1.0F, true), ColorPalette.textMuted, null, R1.a_2.x(24), null, false,
								false, 0, $composer, 199734, 976);
						$composer.p(true);
					} else {
						$composer.U();
					}
					return Unit.INSTANCE;
				}
			// Drawn like case 3, with size 13.5 and 24 as the sixth argument, but with its own
			// message.
			default:
				{
					r_2 $composer = (r_2) o1;
					int $changed = (Integer) o2;
					if ($composer.R($changed & 1, ($changed & 17) != 16)) {
						O_2 measurePolicy5 = N_2.a(t.i_2.g(12), a0.c_2.m, $composer, 6);
						int keyHash5 = Long.hashCode($composer.T);
						u0_2 compositionRef5 = $composer.l();
						p_2 composed$iv5 = a0.a_2.c($composer, m_2.a);
						y_2 factory$iv5 = y0.f_2.b;
						$composer.b0();
						if ($composer.S) {
							$composer.k(factory$iv5);
						} else {
							$composer.l0();
						}
						O.y_2.x($composer, y0.f_2.e, measurePolicy5);
						O.y_2.x($composer, y0.f_2.d, compositionRef5);
						if ($composer.S || !Intrinsics.areEqual($composer.O(), Integer.valueOf(keyHash5))) {
							n_2.l(keyHash5, $composer, keyHash5, y0.f_2.f);
						}
						O.y_2.x($composer, y0.f_2.c, composed$iv5);
						ComponentsKt.AppIcon(DeviceType.Info, 20, ColorPalette.iconMuted, null, 0.0F, null, $composer, 438, 56);
						long fontSize = R1.a_2.w(13.5);
						if (!(1.0F > 0.0)) {
							u.a_2.a("invalid weight; must be greater than zero");
						}
						AppTextKt.AppText("\u0648\u0642\u062a\u06cc \u062e\u0627\u0645\u0648\u0634 \u0627\u0633\u062a\u060c \u062a\u0631\u0627\u0641\u06cc\u06a9 \u0647\u0645\u0647\u0654 \u0628\u0631\u0646\u0627\u0645\u0647\u200c\u0647\u0627 \u0627\u0632 \u062a\u0648\u0646\u0644 \u0627\u0645\u0646 \u0639\u0628\u0648\u0631 \u0645\u06cc\u200c\u06a9\u0646\u062f.",
								fontSize, new LayoutWeightElement(1.0F, true), ColorPalette.textMuted, null, R1.a_2.x(24), null, false,
								false, 0, $composer, 199734, 976);
						$composer.p(true);
					} else {
						$composer.U();
					}
					return Unit.INSTANCE;
				}
		}
	}
}
