/*
 * Appends a string and then a character to the builder, and returns the builder's whole text.
 */
package app.text2;

public final class AppendUtil {
  public static String appendStringAndChar(
          StringBuilder builder, String str, char ch) {
    builder.append(str);
    builder.append(ch);
    return builder.toString();
  }
}
