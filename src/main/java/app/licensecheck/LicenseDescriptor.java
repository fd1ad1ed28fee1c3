/*
 * Immutable value pairing a label with an int resource id; equality, hashing and text are all
 * derived from both fields.
 */
package app.licensecheck;

import app.ads.StringBuilderFactory;
import app.ads.inline.AdStrings;
import eo.p_2;

/** Label and drawable resource of a license entry. */
public final class LicenseDescriptor {
  public final String label;

  public final int drawableResId;

  public LicenseDescriptor(final String label, final int drawableResId) {
    p_2.g(label, "label");
    this.label = label;
    this.drawableResId = drawableResId;
  }

  @Override
  public boolean equals(final Object o) {
    if (this != o) {
      if (o instanceof LicenseDescriptor) {
        final LicenseDescriptor descriptor = (LicenseDescriptor) o;
        // The labels are compared with p_2.b first, and the ids are compared only when the labels
        // match.
        return !p_2.b(label, descriptor.label) ? false : drawableResId == descriptor.drawableResId;
      }

      return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    String label = this.label;
    // Uses the usual multiply-by-31 combination. A label hashing to 10 with id 3 gives 10 * 31 + 3
    // = 313, and a null label counts as 0.
    return (label != null ? label.hashCode() : 0) * 31 + drawableResId;
  }

  @Override
  public String toString() {
    return AdStrings.appendPair(
        StringBuilderFactory.create("LicenseDescriptor(label=").append(label)
            .append(", drawableResId="),
        drawableResId,
        ")");
  }
}
