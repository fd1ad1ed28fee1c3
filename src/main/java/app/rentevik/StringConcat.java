/*
 * Appends prefix, joined and suffix in order, then returns the builder's entire contents,
 * including any earlier text.
 */
package app.rentevik;

public final class StringConcat {
  public static String concat(StringBuilder stringBuilder, String prefix, String joined, String suffix) {
    stringBuilder.append(prefix);
    stringBuilder.append(joined);
    stringBuilder.append(suffix);
    return stringBuilder.toString();
  }
}
