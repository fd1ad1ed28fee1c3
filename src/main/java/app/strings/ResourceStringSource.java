/*
 * Implements StringSource over the Resources taken from the given Context at construction, with
 * every getter a direct lookup by resource id. Patterns and plural patterns are wrapped in a
 * MessageBuilder with null as its second argument. String arrays are passed to i_2.X to produce
 * the returned List.
 */
package app.strings;

import android.content.Context;
import android.content.res.Resources;

import eo.p_2;

import text.MessageBuilder;

import java.util.List;

import ol.i_2;

public final class ResourceStringSource extends StringSource {
  public final Resources resources;

  public ResourceStringSource(Context context) {
    p_2.g(context, "context");
    resources = context.getResources();
  }

  @Override public String getString(int stringKey) {
    // An unknown id makes the Resources getters throw Resources.NotFoundException.
    String string = resources.getString(stringKey);
    p_2.f(string, "resources.getString(stringRes)");
    return string;
  }

  @Override public List<String> getStringList(int key) {
    String[] array = resources.getStringArray(key);
    p_2.f(array, "resources.getStringArray(arrayRes)");
    return i_2.X(array);
  }

  @Override public CharSequence getCharSequence(int stringKey) {
    // getText keeps any styling spans in the resource, whereas getString above returns plain text.
    CharSequence text = resources.getText(stringKey);
    p_2.f(text, "resources.getText(stringRes)");
    return text;
  }

  @Override public MessageBuilder getPattern(int stringKey) {
    CharSequence pattern = resources.getText(stringKey);
    p_2.f(pattern, "resources.getText(stringRes)");
    p_2.g(pattern, "pattern");
    return new MessageBuilder(pattern, null);
  }

  @Override
  public MessageBuilder getPluralPattern(int pluralKey, int quantity) {
    // The plural form is chosen by the current locale's rules: in English, quantity 1 picks the
    // "one" form and 5 the "other" form.
    CharSequence pattern = resources.getQuantityText(pluralKey,quantity);
    p_2.f(pattern, "resources.getQuantityText(pluralRes, quantity)");
    p_2.g(pattern, "pattern");
    return new MessageBuilder(pattern, null);
  }
}
