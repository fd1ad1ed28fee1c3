/*
 * Unchecked exception with an ErrorStatusCode that starts as Unknown; only the two-argument
 * constructor sets another value.
 */
package app.failure;

import telmeto.error.ErrorStatusCode;

public final class ActionException extends RuntimeException {
  public ErrorStatusCode errorKind = ErrorStatusCode.Unknown;

  public ActionException() {}

  public ActionException(String message) {
    super(message);
  }

  public ActionException(String message, ErrorStatusCode errorKind) {
    super(message);
    this.errorKind = errorKind;
  }

}
