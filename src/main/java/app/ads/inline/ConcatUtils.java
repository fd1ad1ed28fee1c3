/*
 * Returns a new builder holding the two strings joined, ready for further appends.
 */
package app.ads.inline;

public final class ConcatUtils {

   public static StringBuilder concat(String string1, String string2) {
      return new StringBuilder()
            .append(string1)
            .append(string2);
   }
}
