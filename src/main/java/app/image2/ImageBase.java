package app.image2;

public abstract class ImageBase {
    /**
     * Each instance starts at 6. The field is public and mutable.
     */
    public int defaultSize = 6;
}
