/*
 * Returns a view's layout params and throws a NullPointerException carrying errorMsg when the view
 * has none.
 */
package settings;

import android.view.View;
import android.view.ViewGroup;

import eo.Intrinsics;

import java.util.Objects;

public final class ViewUtils {
	public static ViewGroup.LayoutParams requireLayoutParams(View view, String parameterName, String errorMsg) {
		Intrinsics.f(view, parameterName);
		ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
		Objects.requireNonNull(layoutParams, errorMsg);
		return layoutParams;
	}
}
