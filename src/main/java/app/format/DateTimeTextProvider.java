/*
 * Builds reverse lookups from display text to numeric field value for each TextStyle, with each
 * list ordered longest text first. TextStore keeps the style map it is given, without copying it,
 * and derives these lists in its constructor, using LENGTH_ORDER for every sort.
 */
package app.format;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class DateTimeTextProvider extends ThreadSafeCache {

    /**
     * Comparator for length order.
     */
    public static final Comparator<Map.Entry<String, Long>> LENGTH_ORDER = new Comparator<Map.Entry<String, Long>>() {
        @Override
        public int compare(Map.Entry<String, Long> obj1, Map.Entry<String, Long> obj2) {
            // Negative when obj1's key is longer, so longer texts sort first: "January" (7)
            // against "Jan" (3) gives 3 - 7 = -4, and equal lengths give 0.
            return obj2.getKey().length() - obj1.getKey().length();  // longest to shortest
        }
    };

    /**
     * A store of texts by style.
     */
    public static final class TextStore {
        public final Map<TextStyle, Map<Long, String>> textsByStyle;

        public TextStore(Map<TextStyle, Map<Long, String>> textsByStyle) {
            this.textsByStyle = textsByStyle;
            Map<TextStyle, List<Map.Entry<String, Long>>> map = new HashMap<TextStyle, List<Map.Entry<String, Long>>>();
            List<Map.Entry<String, Long>> list = new ArrayList<Map.Entry<String, Long>>();
            for (TextStyle style : textsByStyle.keySet()) {
                // Keyed by text, so two values sharing a text within one style keep only the entry
                // put last.
                Map<String, Map.Entry<String, Long>> reverse = new HashMap<String, Map.Entry<String, Long>>();
                for (Map.Entry<Long, String> entry : textsByStyle.get(style).entrySet()) {
                        String text = entry.getValue();
                        reverse.put(text, new AbstractMap.SimpleImmutableEntry<String, Long>(text, entry.getKey()));
                }
                List<Map.Entry<String, Long>> reverseList = new ArrayList<Map.Entry<String, Long>>(reverse.values());
                Collections.sort(reverseList, LENGTH_ORDER);
                map.put(style, reverseList);
                list.addAll(reverseList);
                map.put(null, list);
            }
            // The combined list is appended style by style, so it is sorted again to order the
            // texts of all styles by length.
            Collections.sort(list, LENGTH_ORDER);
        }
    }
}
