/*
 * Appends the boolean as true or false, then the string, and returns the builder's entire
 * contents, including any earlier text.
 */
package app.text;

public final class BooleanStringAppender {
  public static String appendBooleanAndString(
      StringBuilder stringBuilder, boolean tokenConstraint, String tokenPseudo) {
    stringBuilder.append(tokenConstraint);
    stringBuilder.append(tokenPseudo);
    return stringBuilder.toString();
  }
}
