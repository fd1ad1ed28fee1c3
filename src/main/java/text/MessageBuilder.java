package text;

import android.text.SpannableStringBuilder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A string template with {key} placeholders. put fills a key; format gives the text with every
 * placeholder replaced, keeping the spans of the pattern and of the values.
 */
public final class MessageBuilder {
    private static final Pattern KEY = Pattern.compile("\\{([a-z_]+)\\}");

    private final CharSequence pattern;
    private final Map<String, CharSequence> values = new HashMap<>();

    public MessageBuilder(CharSequence pattern) {
        this(pattern, null);
    }

    /**
     * The second argument is not used.
     */
    public MessageBuilder(CharSequence pattern, Object unused) {
        this.pattern = pattern;
    }

    /**
     * A null value stands for the empty text.
     */
    public MessageBuilder put(String key, CharSequence value) {
        values.put(key, value == null ? "" : value);
        return this;
    }

    public MessageBuilder put(String key, int value) {
        return put(key, Integer.toString(value));
    }

    public MessageBuilder putString(String key, CharSequence value) {
        return put(key, value);
    }

    public MessageBuilder putInt(String key, int value) {
        return put(key, value);
    }

    public MessageBuilder addStringAndGet(String key, CharSequence value) {
        return put(key, value);
    }

    public MessageBuilder addString(String key, CharSequence value) {
        return put(key, value);
    }

    public MessageBuilder addInt(String key, int value) {
        return put(key, value);
    }

    public MessageBuilder addArgument(String key, int value) {
        return put(key, value);
    }

    public MessageBuilder set(String key, CharSequence value) {
        return put(key, value);
    }

    /**
     * Throws IllegalArgumentException when the pattern names a key that was not put.
     */
    public CharSequence format() {
        SpannableStringBuilder out = new SpannableStringBuilder(pattern);
        Matcher matcher = KEY.matcher(pattern);
        List<int[]> ranges = new ArrayList<>();
        List<String> keys = new ArrayList<>();
        while (matcher.find()) {
            ranges.add(new int[] {matcher.start(), matcher.end()});
            keys.add(matcher.group(1));
        }
        // From the last placeholder back, so the earlier offsets stay valid.
        for (int i = ranges.size() - 1; i >= 0; i--) {
            String key = keys.get(i);
            CharSequence value = values.get(key);
            if (value == null) {
                throw new IllegalArgumentException("Missing value for key: " + key);
            }
            out.replace(ranges.get(i)[0], ranges.get(i)[1], value);
        }
        return out;
    }

    public CharSequence build() {
        return format();
    }
}
