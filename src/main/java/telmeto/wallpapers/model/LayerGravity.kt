/*
 * Maps lowercase JSON strings to Android Gravity constants. Gson matches each SerializedName, and
 * gravityInt supplies the flag; for example, "center_vertical" becomes Gravity.CENTER_VERTICAL.
 */
package telmeto.wallpapers.model

import android.view.Gravity
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
enum class LayerGravity(val gravityInt: Int) {
    @SerializedName(value="top") Top(Gravity.TOP),
    @SerializedName(value="bottom") Bottom(Gravity.BOTTOM),
    @SerializedName(value="left") Left(Gravity.LEFT),
    @SerializedName(value="right") Right(Gravity.RIGHT),
    @SerializedName(value="center") Center(Gravity.CENTER),
    @SerializedName(value="center_vertical") CenterVertical(Gravity.CENTER_VERTICAL),
    /**
     * Only these seven strings map to a constant.
     */
    @SerializedName(value="center_horizontal") CenterHorizontal(Gravity.CENTER_HORIZONTAL),
}
