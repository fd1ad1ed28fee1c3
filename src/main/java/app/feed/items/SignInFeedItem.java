/*
 * Sign-in prompt feed item holding a message label and a button label; both values decide equality
 * and hashing.
 */
package app.feed.items;

import app.feed.FeedItem;

public final class SignInFeedItem implements FeedItem {
    public final CharSequence label;
    public final CharSequence buttonLabel;

    public SignInFeedItem(CharSequence label, CharSequence buttonLabel) {
        eo.p_2.g(label, "label");
        eo.p_2.g(buttonLabel, "buttonLabel");
        this.label = label;
        this.buttonLabel = buttonLabel;
    }

    @Override
    public boolean equals(Object obj) {
        if (super.equals(obj))
            return true;
        if (!(obj instanceof SignInFeedItem))
            return false;
        SignInFeedItem other = (SignInFeedItem) obj;
        if (!eo.p_2.b(this.label, other.label))
            return false;
        if (!eo.p_2.b(this.buttonLabel, other.buttonLabel))
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        CharSequence label = this.label;
        // Label hash times 31 plus button hash, counting null as 0. Example: hashes 2 and 5 give 2
        // * 31 + 5 = 67.
        int result = (label != null ? label.hashCode() : 0) * 31;
        CharSequence buttonLabel = this.buttonLabel;
        return result + (buttonLabel != null ? buttonLabel.hashCode() : 0);
    }

    @Override
    public String toString() {
        return new StringBuilder("SignInFeedItem(label=").append(label).append(", buttonLabel=").append(buttonLabel).append(")").toString();
    }
}
