/*
 * Image holding a file URI string that serves as its source, its equality key and its hash.
 */
package app.image2;

import eo.p_2;

import app.prefs.base.e_2;

import app.ads.StringBuilderFactory;
import app.ads.StringBuilders;

public final class FileUriImage extends Image {
    public final String fileUri;

    public FileUriImage() {
        // The no-argument form uses an empty URI.
        this("");
    }

    public FileUriImage(String fileUri2) {
        super((e_2) null);
        // The URI goes to p_2.g together with its parameter name before being stored.
        p_2.g(fileUri2, "fileUri");
        this.fileUri = fileUri2;
    }

    public String getSource() {
        return this.fileUri;
    }

    public boolean equals(Object other) {
        if (this != other) {
            return (other instanceof FileUriImage) && p_2.b(this.fileUri, ((FileUriImage) other).fileUri);
        }
        return true;
    }

    public int hashCode() {
        String str = this.fileUri;
        // A null URI hashes to 0.
        if (str != null) {
            return str.hashCode();
        }
        return 0;
    }

    public String toString() {
        return StringBuilders.finish(StringBuilderFactory.create("FileUriImage(fileUri="), this.fileUri, ")");
    }
}
