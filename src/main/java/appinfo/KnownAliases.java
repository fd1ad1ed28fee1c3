/*
 * Fixed list of the two alias mappings that the factory searches in order. Both entries use the
 * same drawable but have different labels and ids.
 */
package appinfo;

import art.cryptowalls.playstore.R;

import java.util.List;

public final class KnownAliases {
   public static final List<AliasMapping> aliases = wi.a_2.D(new AliasMapping[]{new AliasMapping("com.actionlauncher.nowbridge.dev", R.string.google_discover_dev_label, R.drawable.google_discover), new AliasMapping("com.actionlauncher.nowbridge", R.string.google_discover_label, R.drawable.google_discover)});
}
