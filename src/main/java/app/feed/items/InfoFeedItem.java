/*
 * Immutable info card item made of a FeedItemType, a drawable icon, a label, a summary, a
 * background color int and a close-button flag. The seven-argument constructor lets a defaults
 * bitmask override showCloseButton and then delegates to the six-argument one.
 */
package app.feed.items;

import telmeto.feed.items.FeedItemType;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;

import app.feed.FeedItem;

public final class InfoFeedItem implements FeedItem {

  public final FeedItemType infoType;
  public final @DrawableRes int icon;
  public final CharSequence label;
  public final CharSequence summaryLabel;
  public final @ColorInt int cardBackgroundColor;
  public final boolean showCloseButton;

  public InfoFeedItem(
      FeedItemType infoType,
      @DrawableRes int icon,
      CharSequence label,
      CharSequence summaryLabel,
      @ColorInt int cardBackgroundColor,
      boolean showCloseButton) {
    eo.p_2.g(infoType, "infoType");
    eo.p_2.g(label, "label");
    eo.p_2.g(summaryLabel, "summaryLabel");
    this.infoType = infoType;
    this.icon = icon;
    this.label = label;
    this.summaryLabel = summaryLabel;
    this.cardBackgroundColor = cardBackgroundColor;
    this.showCloseButton = showCloseButton;
  }

  /**
   * Only bit 0x20 is tested. A defaultsMask of 0x20 or 0x21 yields showCloseButton false even when
   * true is passed, while 0 or 0x10 keeps the passed value.
   */
  public InfoFeedItem(
      FeedItemType infoType,
      @DrawableRes int icon,
      CharSequence label,
      CharSequence summaryLabel,
      @ColorInt int cardBackgroundColor,
      boolean showCloseButton,
      int defaultsMask) {
    // bit 0x20 of defaultsMask makes showCloseButton fall back to false
    this(infoType, icon, label, summaryLabel, cardBackgroundColor,
        (defaultsMask & 0x20) != 0 ? false : showCloseButton);
  }

  @Override public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof InfoFeedItem)) return false;
    InfoFeedItem that = (InfoFeedItem) o;
    // icon and cardBackgroundColor are compared as ints with ==; the reference fields go through
    // eo.p_2.b.
    return eo.p_2.b(this.infoType, that.infoType)
        && this.icon == that.icon
        && eo.p_2.b(this.label, that.label)
        && eo.p_2.b(this.summaryLabel, that.summaryLabel)
        && this.cardBackgroundColor == that.cardBackgroundColor
        && this.showCloseButton == that.showCloseButton;
  }

  @Override public int hashCode() {
    int result = 0;
    // infoType, label and summaryLabel are hashed without null checks, so hashCode throws
    // NullPointerException if any of them is null. icon and the color enter the hash as their raw
    // int values.
    result = 31 * result + infoType.hashCode();
    result = 31 * result + icon;
    result = 31 * result + label.hashCode();
    result = 31 * result + summaryLabel.hashCode();
    result = 31 * result + cardBackgroundColor;
    result = 31 * result + (showCloseButton ? 1 : 0);
    return result;
  }

  @Override public String toString() {
    return "InfoFeedItem("
        + "infoType="
        + infoType
        + ", icon="
        + icon
        + ", label="
        + label
        + ", summaryLabel="
        + summaryLabel
        + ", cardBackgroundColor="
        + cardBackgroundColor
        + ", showCloseButton="
        + showCloseButton
        + ")";
  }
}
