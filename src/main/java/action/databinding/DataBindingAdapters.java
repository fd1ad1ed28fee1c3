/*
 * Static setters, each taking a view and one value, that set visibility, plain or HTML text,
 * layout size and images. Null text and image inputs reset the view to empty text or no drawable
 * instead of keeping the old state.
 */
package action.databinding;

import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Keep;
import androidx.appcompat.widget.n_2;

import com.squareup.picasso.Picasso;

import androidx.core.text.HtmlCompat;
import app.strings.StringSource;
import text.MessageBuilder;

public class DataBindingAdapters {

    @Keep
    public static void setIsGone(View $this$isGone, boolean value) {
        // True hides the view and frees its layout space; false always makes it VISIBLE, so an
        // earlier INVISIBLE state is overwritten.
        $this$isGone.setVisibility(value ? View.GONE : View.VISIBLE);
    }

    @Keep
    public static void setIsInvisible(View $this$isInvisible, boolean value) {
        // Unlike setIsGone, true keeps the view's space in the layout.
        $this$isInvisible.setVisibility(value ? View.INVISIBLE : View.VISIBLE);
    }

    @Keep
    public static void setIsVisible(View $this$isVisible, boolean value) {
        n_2.p($this$isVisible, value);
    }

    @Keep
    public static void setStringId(TextView $this$stringId, Integer string) {
        // A non-null id unboxes to the setText(int) resource overload; null clears the text
        // instead of keeping the previous value.
        if (string != null) $this$stringId.setText(string);
        else $this$stringId.setText("");
    }

    @Keep
    public static void setString(TextView $this$string, String string) {
        // Both null and "" end up as empty text.
        $this$string.setText(TextUtils.isEmpty(string) ? "" : string);
    }

    @Keep
    public static void setStringIdHtml(TextView $this$stringIdHtml,
            Integer string, StringSource stringSource) {
        CharSequence sequence;
        if (string != null) {
            CharSequence pattern = stringSource.getCharSequence(string);
            // Replace the formatting placeholders with their HTML tags before parsing
            CharSequence formatted = new MessageBuilder(pattern, null) //
                    .put("bold_start", "<b>") //
                    .put("bold_end", "</b>") //
                    .put("italics_start", "<i>") //
                    .put("italics_end", "</i>") //
                    .format();
            // Legacy mode parses the substituted pattern, so the inserted tags become bold and
            // italic spans.
            sequence = HtmlCompat.fromHtml(formatted.toString(), HtmlCompat.FROM_HTML_MODE_LEGACY);
        } else sequence = "";
        $this$stringIdHtml.setText(sequence);
    }

    @Keep
    public static void setHtmlString(TextView $this$htmlString, String string) {
        if (TextUtils.isEmpty(string)) $this$htmlString.setText("");
        else {
            $this$htmlString.setText(HtmlCompat.fromHtml(string, HtmlCompat.FROM_HTML_MODE_LEGACY));
            // Makes links in the parsed HTML respond to taps; this is set only on the non-empty
            // path, so clearing the text leaves any earlier movement method in place.
            $this$htmlString.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }

    @Keep
    public static void setLayoutHeight(View $this$layoutHeight, float value) {
        ViewGroup.LayoutParams layoutParams = $this$layoutHeight.getLayoutParams();
        // The float is truncated to whole pixels, e.g. 48.7f becomes 48; the view must already
        // have layout params or this line throws a NullPointerException.
        layoutParams.height = (int) value;
        $this$layoutHeight.setLayoutParams(layoutParams);
    }

    @Keep
    public static void setLayoutWidth(View $this$layoutWidth, float value) {
        ViewGroup.LayoutParams layoutParams = $this$layoutWidth.getLayoutParams();
        layoutParams.width = (int) value;
        $this$layoutWidth.setLayoutParams(layoutParams);
    }

    @Keep
    public static void setImageDrawable(ImageView $this$imageDrawable, Integer resId) {
        if (resId == null) $this$imageDrawable.setImageDrawable(null);
        else $this$imageDrawable.setImageResource(resId);
    }

    @Keep
    public static void setImageDrawableFromUrl(ImageView $this$imageDrawableFromUrl, String url) {
        // A non-null URL is loaded asynchronously by Picasso with no completion callback; null
        // clears the current image.
        if (url == null) $this$imageDrawableFromUrl.setImageDrawable(null);
        else Picasso.get().load(url).into($this$imageDrawableFromUrl, null);
    }
}
