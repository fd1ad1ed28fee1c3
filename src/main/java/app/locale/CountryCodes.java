/*
 * A fixed list of 29 lowercase two-letter codes, built once through wi.a_2.D; Locale.getCountry
 * gives uppercase codes, so comparisons with it must ignore case.
 */
package app.locale;

import java.util.List;

public final class CountryCodes {
  @SuppressWarnings("SpellCheckingInspection")
  public static final List<String> territoryCodes =
      wi.a_2.D(new String[]{"as", "au", "ai", "bm", "cc", "cx", "ck", "fk", "gb",
          "gi", "gg", "gu", "je", "im", "io", "ky", "hm", "ms", "nf", "nz", "pn", "pr", "sh", "sg", "sb", "tc", "um",
          "us", "vg"});
}
