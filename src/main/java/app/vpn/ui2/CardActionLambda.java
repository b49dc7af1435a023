/*
 * Packs six callbacks into one class: f switches on kind and hands the three captured objects to a
 * helper that casts them to fixed types. Kinds 0, 1 and 4 and the default pass the composer from
 * p1 on to a composable. Kinds 2 and 3 instead write into captured Ref holders, so values carry
 * from one call to the next.
 */
package app.vpn.ui2;

import J.f0_2;

import O.r_2;
import O.y_2;

import a0.p_2;

import app.ui.components.DeviceType;

import q.B_2;
import q.l_2;
import q.q0_2;
import q.s0_2;

import app.sync.M_2;

import kotlin.Unit;

// Shared two-argument lambda; kind selects what the three captured values are used for.
public final class CardActionLambda implements O1.e_2 {
	/**
	 * Any value other than 0 to 4, negatives included, reaches the default case. Each kind needs
	 * first, second and third of its own types, or f throws ClassCastException.
	 */
	public final int kind;
	public final Object first;
	public final Object second;
	public final Object third;

	public CardActionLambda(Object first, Object second, Object third, int kind) {
		this.kind = kind;
		this.first = first;
		this.second = second;
		this.third = third;
	}

	public CardActionLambda(Object first, Object second, Object third, int unused, int kind) {
		this.kind = kind;
		this.first = first;
		this.second = second;
		this.third = third;
	}

	@Override
	public final Object f(Object p1, Object p2) {
		switch (this.kind) {
			case 0: this.settingsRow(p1); return Unit.INSTANCE;
			case 1: this.sectionHeader(p1); return Unit.INSTANCE;
			case 2: return this.onDrag(p1, p2);
			case 3: this.scrollBy(p1); return Unit.INSTANCE;
			case 4: this.box(p1); return Unit.INSTANCE;
			default: this.selectionContainer(p1); return Unit.INSTANCE;
		}
	}

	private void settingsRow(Object p1) {
		DeviceType icon = (DeviceType) this.first;
		String title = (String) this.second;
		O1.a_2 onClick = (O1.a_2) this.third;
		r_2 $composer = (r_2) p1;
		VpnScreensKt.SettingsRow(icon, title, onClick, $composer, y_2.A(7));
	}

	private void sectionHeader(Object p1) {
		DeviceType icon = (DeviceType) this.first;
		String title = (String) this.second;
		String subtitle = (String) this.third;
		r_2 $composer = (r_2) p1;
		VpnScreensKt.SectionHeader(icon, title, subtitle, $composer, y_2.A(439));
	}

	private Object onDrag(Object p1, Object p2) {
		B_2 node = (B_2) this.first;
		kotlin.jvm.internal.Ref.LongRef lastPosition = (kotlin.jvm.internal.Ref.LongRef) this.second;
		t0.d_2 tracker = (t0.d_2) this.third;
		s0.s_2 change = (s0.s_2) p1;
		g0.b_2 dragAmount = (g0.b_2) p2;
		long position = y0.k_2.t(node).d(0L);
		if (!g0.b_2.b(position, lastPosition.element)) {
			// Shift the accumulated offset by how far the node itself moved.
			long moved = g0.b_2.d(position, lastPosition.element);
			node.A = g0.b_2.e(node.A, moved);
		}
		// lastPosition is updated on every call, whether the node moved or not, so the next
		// comparison measures only movement since this one.
		lastPosition.element = position;
		// The tracker gets the offset in node.A after any shift applied above.
		d0.f_2.e(tracker, change, node.A);
		a2.r_2 channel = node.x;
		// When node.x holds no channel, the drag amount is dropped; the call still returns Unit.
		if (channel != null) {
			channel.p(new l_2(dragAmount.a));
		}
		return Unit.INSTANCE;
	}

	private void scrollBy(Object p1) {
		kotlin.jvm.internal.Ref.FloatRef consumed = (kotlin.jvm.internal.Ref.FloatRef) this.first;
		s0_2 logic = (s0_2) this.second;
		q0_2 scope = (q0_2) this.third;
		float value = (Float) p1;
		// Only the part not yet consumed is sent: with value 30 and consumed 10, the remaining 20
		// goes through logic.d and logic.h before target.c.
		long delta = logic.h(logic.d(value - consumed.element));
		s0_2 target = scope.a;
		float used = logic.d(logic.g(target.c(target.k, delta, 1)));
		// Adding what target reports as used keeps consumed equal to the total taken over all
		// calls.
		consumed.element += used;
	}

	private void box(Object p1) {
		p_2 modifier = (p_2) this.first;
		a0.h_2 alignment = (a0.h_2) this.second;
		W.e_2 content = (W.e_2) this.third;
		r_2 $composer = (r_2) p1;
		t.c_2.a(modifier, alignment, content, $composer, y_2.A(3121));
	}

	private void selectionContainer(Object p1) {
		p_2 modifier = (p_2) this.first;
		f0_2 selection = (f0_2) this.second;
		W.e_2 content = (W.e_2) this.third;
		r_2 $composer = (r_2) p1;
		M_2.e(modifier, selection, content, $composer, y_2.A(385));
	}
}
