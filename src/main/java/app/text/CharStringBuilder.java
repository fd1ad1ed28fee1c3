package app.text;

public final class CharStringBuilder {
  /** A new builder holding just the character, so callers can keep appending. */
  public static StringBuilder charToBuilder(char c) {
    return new StringBuilder().append(c);
  }
}
