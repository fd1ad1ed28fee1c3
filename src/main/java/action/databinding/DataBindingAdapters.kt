/*
 * Data-binding helpers that set text on a TextViewEx and a bottom margin on a view.
 */
package action.databinding

import action.widget.TextViewEx
import app.logging.Logger2

import android.view.View
import android.view.ViewGroup

import androidx.annotation.Keep

fun setText(textView: TextViewEx, sequence: CharSequence?)
{
  Logger2.verbose("[TextViewEx] setStringEx(): %s", sequence)
  // A null sequence becomes empty text, clearing the view.
  textView.setText(sequence ?: "", null)
}

//-----------------------------------------------------------------------------------------------

@Keep
fun setLayoutMarginBottom(view : View, marginBottom : Float)
{
  (view.layoutParams as? ViewGroup.MarginLayoutParams)?.let {
    it.bottomMargin = marginBottom.toInt()
    // Reassigning the layout params makes the margin take effect. Views without margin params are
    // left unchanged.
    view.layoutParams = it
  }
}
