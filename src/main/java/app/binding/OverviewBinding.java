/*
 * Holds final references to the overview screen's views: the FAQ button, the scrolling content,
 * the toolbar and the text blocks inside it. It declares no binding variables, so a subclass only
 * has to find the views and pass them to the constructor.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class OverviewBinding extends ViewDataBinding {

	public final MaterialButton faqButton;
	public final ScrollView overviewContent;
	public final TextView definitionCryptowalls;
	public final TextView definitionSolfans;
	public final TextView faqText;
	public final TextView sendFeedbackText;
	public final Toolbar overviewToolbar;
	public final TextView warningText;

	public OverviewBinding(Object obj, View rootView, int localFieldCount,
			LinearLayout container,
			MaterialButton faqButton,
			ImageView navigationIcon,
			ScrollView overviewContent,
			TextView definitionCryptowalls,
			TextView definitionSolfans,
			TextView faqText,
			TextView sendFeedbackText,
			Toolbar overviewToolbar,
			TextView warningText,
			TextView settingsToolbarTitle
	) {
		// localFieldCount is the number of observed slots the subclass will use; the overview
		// subclass passes 0.
		super(obj, rootView, localFieldCount);
		this.faqButton = faqButton;
		this.overviewContent = overviewContent;
		this.definitionCryptowalls = definitionCryptowalls;
		this.definitionSolfans = definitionSolfans;
		this.faqText = faqText;
		this.sendFeedbackText = sendFeedbackText;
		this.overviewToolbar = overviewToolbar;
		this.warningText = warningText;
	}

}
