/*
 * Image for an asset file name that serves as its source, its equality key and its hash.
 */
package app.image2;

import eo.p_2;

import app.prefs.base.e_2;

import app.ads.StringBuilderFactory;
import app.ads.StringBuilders;

public final class SvgAssetImage extends Image {
    public final String fileName;

    public SvgAssetImage() {
        // The no-argument form uses an empty name.
        this("");
    }

    public SvgAssetImage(String fileName) {
        super((e_2) null);
        this.fileName = fileName;
        // fileName is checked against "http" through no.j_2.X after being assigned; a true result
        // makes the constructor throw IllegalArgumentException pointing to SvgUrlImage.
        if (no.j_2.X(this.fileName, "http", false, 2)) {
            throw new IllegalArgumentException("SvgAssetImage is for assets in the /assets folder, but this fileName appears to be a URL. Use SvgUrlImage instead.".toString());
        }
    }

    public String getSource() {
        return this.fileName;
    }

    public boolean equals(Object other) {
        if (this != other) {
            return (other instanceof SvgAssetImage) && p_2.b(this.fileName, ((SvgAssetImage) other).fileName);
        }
        return true;
    }

    public int hashCode() {
        String str = this.fileName;
        // A null name hashes to 0.
        if (str != null) {
            return str.hashCode();
        }
        return 0;
    }

    public String toString() {
        return StringBuilders.finish(StringBuilderFactory.create("SvgAssetImage(fileName="), this.fileName, ")");
    }
}
