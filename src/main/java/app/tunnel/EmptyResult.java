package app.tunnel;

import app.common.CodeStatusResult;

/** A code-status request that failed (network or server error); it carries no text. */
public class EmptyResult extends CodeStatusResult {
}
