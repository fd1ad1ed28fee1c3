package app.feed.items;

/** A preview feed item that keeps its own selection flag. */
public abstract class BasePreviewFeedItem implements PreviewFeedItem {
    public boolean selected;

    @Override
    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    @Override
    public boolean isSelected() {
        return this.selected;
    }
}
