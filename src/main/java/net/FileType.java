/*
 * Enumerates file suffixes, each constant printing as its dot-prefixed extension.
 */
package net;

public enum FileType {
    JSON(".json"),
    ZIP(".zip");

    public final String extension;

    FileType(String extension) {
        this.extension = extension;
    }

    @Override
    public String toString() {
        return this.extension;
    }
}
