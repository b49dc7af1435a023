package app.vpn.check

/** The view model's check state between rounds of the 30-second check loop: no check running. */
@JvmField
val initialCheckState: Boolean = false
