package app.tunnel;

/** EmptyResult as VpnHelpers.fetchCodeStatus builds it. */
public final class CodeStatusFailed extends EmptyResult {
}
