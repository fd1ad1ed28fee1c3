/*
 * Holds the arguments for a reward ad error: an error category and an optional ad error, compared
 * by value. Both fields may be null. equals, hashCode and toString each use the same two fields.
 */
package app.navigation;

import telmeto.error.ErrorCategory;

import app.ads.AdError;

import kotlin.jvm.internal.Intrinsics;

public final class RewardAdErrorArguments {

  public final ErrorCategory errorType;
  public final AdError adError;

  // The mask marks adError as left to its default
  public RewardAdErrorArguments(ErrorCategory errorType, AdError adError, int mask) {
    this.errorType = errorType;
    // Stores null whatever adError and mask are passed. Two instances built this way with equal
    // errorType are therefore equal.
    this.adError = null;
  }

  public RewardAdErrorArguments(ErrorCategory errorType, AdError adError) {
    this.errorType = errorType;
    this.adError = adError;
  }

  @Override
  public boolean equals(Object other) {
    if (this != other) {
      if (!(other instanceof RewardAdErrorArguments) ||
          !Intrinsics.areEqual(this.errorType, ((RewardAdErrorArguments) other).errorType) ||
          !Intrinsics.areEqual(this.adError, ((RewardAdErrorArguments) other).adError)) {
        return false;
      }
    }
    return true;
  }

  @Override
  public int hashCode() {
    ErrorCategory errorType = this.errorType;
    // Computes 31 times the errorType hash, plus the adError hash, with null counting as 0. This
    // matches the null-safe equals. Example: both null gives 0.
    int result = (errorType != null ? errorType.hashCode() : 0) * 31;
    AdError adError = this.adError;
    return result + (adError != null ? adError.hashCode() : 0);
  }

  @Override
  public String toString() {
    return "RewardAdErrorArguments(errorType=" + this.errorType + ", adError=" + this.adError + ")";
  }
}
