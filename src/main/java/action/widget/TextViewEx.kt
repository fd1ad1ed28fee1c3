package action.widget

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ImageSpan
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import java.util.regex.Pattern

/**
 * A text view that draws inline "[img src=NAME/]" tags (built by WallpaperTextUtils) as the
 * drawable of that name, sized to the line height. Tags naming no drawable stay as text.
 */
class TextViewEx @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    override fun setText(text: CharSequence?, type: BufferType?) {
        if (text == null || !text.contains(IMAGE_TAG_START)) {
            super.setText(text, type ?: BufferType.NORMAL)
            return
        }
        val builder = SpannableStringBuilder(text)
        val matcher = IMAGE_TAG.matcher(text)
        while (matcher.find()) {
            val drawableId = resources.getIdentifier(matcher.group(1), "drawable", context.packageName)
            val drawable = if (drawableId != 0) ContextCompat.getDrawable(context, drawableId) else null
            if (drawable != null) {
                val size = lineHeight
                drawable.setBounds(0, 0, size, size)
                builder.setSpan(ImageSpan(drawable), matcher.start(), matcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
        super.setText(builder, BufferType.SPANNABLE)
    }

    companion object {
        const val IMAGE_TAG_START = "[img src="
        private val IMAGE_TAG: Pattern = Pattern.compile("\\[img src=([^/\\]]+)/\\]")
    }
}
