package app.tunnel;

/** The Brarovex password request failed for another reason (network, server error). */
public final class PasswordFailed {
}
