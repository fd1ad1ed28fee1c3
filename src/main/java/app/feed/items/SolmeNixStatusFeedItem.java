/*
 * Status card item holding an icon, a label, an optional message LiveData, a Double level
 * LiveData, percentage and watch-ad label LiveData, two button flags and an optional footer. A
 * defaults bitmask in the constructor decides which of the last three settings fall back to fixed
 * values. message is the one non-final field, so it can be swapped after construction, and it
 * still takes part in equals and hashCode.
 */
package app.feed.items;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;

import app.feed.FeedItem;

public final class SolmeNixStatusFeedItem implements FeedItem {

  public final @DrawableRes int icon;
  public final String label;
  /**
   * The only mutable field. Reassigning it after the item is placed in a hash-based collection
   * changes its hashCode.
   */
  public @Nullable LiveData<String> message;
  public final LiveData<Double> solmeNixLevel;
  public final LiveData<String> percentageLabel;
  public final LiveData<String> watchAdLabel;
  public final boolean showInfoButton;
  public final boolean showCloseButton;
  public final String footerMessage;

  public SolmeNixStatusFeedItem(@DrawableRes int icon, String label,
      @Nullable LiveData<String> message, LiveData<Double> solmeNixLevel,
      LiveData<String> percentageLabel, LiveData<String> watchAdLabel, boolean showInfoButton,
      boolean showCloseButton, String footerMessage, int defaultsMask) {
    this.icon = icon;
    eo.p_2.g(label, "label");
    eo.p_2.g(solmeNixLevel, "solmeNixLevel");
    this.label = label;
    this.message = message;
    this.solmeNixLevel = solmeNixLevel;
    this.percentageLabel = percentageLabel;
    this.watchAdLabel = watchAdLabel;
    // set bits in defaultsMask replace the last three arguments with their defaults
    this.showInfoButton = (defaultsMask & 0x40) != 0 ? true : showInfoButton;
    this.showCloseButton = (defaultsMask & 0x80) != 0 ? false : showCloseButton;
    // When bit 0x100 is set, footerMessage becomes null; the null guard in hashCode accepts this.
    this.footerMessage = (defaultsMask & 0x100) != 0 ? null : footerMessage;
  }

  @Override public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof SolmeNixStatusFeedItem)) return false;
    SolmeNixStatusFeedItem that = (SolmeNixStatusFeedItem) o;
    return this.icon == that.icon
        && eo.p_2.b(this.label, that.label)
        && eo.p_2.b(this.message, that.message)
        && eo.p_2.b(this.solmeNixLevel, that.solmeNixLevel)
        && eo.p_2.b(this.percentageLabel, that.percentageLabel)
        && eo.p_2.b(this.watchAdLabel, that.watchAdLabel)
        && this.showInfoButton == that.showInfoButton
        && this.showCloseButton == that.showCloseButton
        && eo.p_2.b(this.footerMessage, that.footerMessage);
  }

  @Override public int hashCode() {
    int result = 0;
    result = 31 * result + icon;
    // label and solmeNixLevel are hashed without a null guard. Both must be non-null, or
    // hashCode throws NullPointerException.
    result = 31 * result + label.hashCode();
    // message, percentageLabel, watchAdLabel and footerMessage each add 0 when null, unlike label
    // and solmeNixLevel.
    result = 31 * result + (message == null ? 0 : message.hashCode());
    result = 31 * result + solmeNixLevel.hashCode();
    result = 31 * result + (percentageLabel == null ? 0 : percentageLabel.hashCode());
    result = 31 * result + (watchAdLabel == null ? 0 : watchAdLabel.hashCode());
    result = 31 * result + (showInfoButton ? 1 : 0);
    result = 31 * result + (showCloseButton ? 1 : 0);
    result = 31 * result + (footerMessage == null ? 0 : footerMessage.hashCode());
    return result;
  }

  @Override public String toString() {
    return "SolmeNixStatusFeedItem("
        + "icon="
        + icon
        + ", label="
        + label
        + ", message="
        + message
        + ", solmeNixLevel="
        + solmeNixLevel
        + ", percentageLabel="
        + percentageLabel
        + ", watchAdLabel="
        + watchAdLabel
        + ", showInfoButton="
        + showInfoButton
        + ", showCloseButton="
        + showCloseButton
        + ", footerMessage="
        + footerMessage
        + ")";
  }
}
