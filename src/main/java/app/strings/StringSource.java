package app.strings;

import text.MessageBuilder;

import java.util.List;
import java.util.Random;

/**
 * Abstract source of strings, string lists and formatting patterns, each looked up by an integer
 * resource key.
 */
@SuppressWarnings({"NullableProblems", "WeakerAccess"})
public abstract class StringSource {
  public StringSource() {
    new Random();
  }

  public abstract String getString(int stringKey);

  /**
   * getString under the index-operator name its Kotlin callers use (stringRepository[R.string.x]).
   */
  public String get(int stringKey) {
    return getString(stringKey);
  }

  public abstract CharSequence getCharSequence(int stringKey);

  public abstract List<String> getStringList(int key);

  public abstract MessageBuilder getPattern(int stringKey);

  /**
   * getPattern under the name its callers use.
   */
  public MessageBuilder messageBuilder(int stringKey) {
    return getPattern(stringKey);
  }

  public abstract MessageBuilder getPluralPattern(int pluralKey,int quantity);
}
