package app.vpn.ui2;

import O.r_2;
import O.y_2;

import app.tunnel.MainViewModel;

import kotlin.Unit;

// Composable lambda that shows the connection indicator for the given state, look and size.
public final class CardHeaderContent implements O1.e_2 {
	public final MainViewModel state;
	public final StatusLook look;
	public final float size;

	public CardHeaderContent(MainViewModel state, StatusLook look, float size, int flags) {
		this.state = state;
		this.look = look;
		this.size = size;
	}

	@Override
	public final Object f(Object o, Object o1) {
		r_2 $composer = (r_2) o;
		// Forces the changed flag to 1, so the indicator always gets a fresh flags value when this
		// lambda is invoked.
		int $changed = y_2.A(1);
		VpnScreensKt.ConnectionIndicator(this.state, this.look, this.size, $composer, $changed);
		return Unit.INSTANCE;
	}
}
