/*
 * Interface exposing two strings, a primary and a secondary label.
 */
package app.labels;

public interface LabelPair {

    String getPrimary();

    String getSecondary();

}
