/*
 * Binds the overview layout, which has no variables and no observed data. The constructor finds
 * the views by id and hands them to OverviewBinding, and each binding pass after that only clears
 * the dirty bit. This gives callers typed access to the views while the binding still answers
 * pending-binding checks normally.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import art.cryptowalls.playstore.R;

import com.google.android.material.button.MaterialButton;

public class OverviewBindingImpl extends OverviewBinding {

	/**
	 * Maps each layout id to its index in the array from mapBindings(). The root FrameLayout sits
	 * at index 0 and has no entry here.
	 */
	public static final SparseIntArray VIEW_IDS;

	static {
		VIEW_IDS = new SparseIntArray();
		VIEW_IDS.put(R.id.overview_content, 1);
		VIEW_IDS.put(R.id.container, 2);
		VIEW_IDS.put(R.id.overview_definition_cryptowalls, 3);
		VIEW_IDS.put(R.id.overview_definition_solfans, 4);
		VIEW_IDS.put(R.id.overview_warning_2, 5);
		VIEW_IDS.put(R.id.overview_faq, 6);
		VIEW_IDS.put(R.id.overview_send_feedback, 7);
		VIEW_IDS.put(R.id.overviewToolbar, 8);
		VIEW_IDS.put(R.id.navigationIcon, 9);
		VIEW_IDS.put(R.id.settings_toolbar_title, 10);
		VIEW_IDS.put(R.id.faqButton, 11);
	}

	public long dirtyFlags;

	public OverviewBindingImpl(DataBindingComponent component, View root) {
		// 12 array slots cover the root at index 0 and the eleven ids at indexes 1–11.
		this(component, root, ViewDataBinding.mapBindings(component, root, 12, null, VIEW_IDS));
	}

	private OverviewBindingImpl(DataBindingComponent component, View root,
			Object[] bindings
	) {
		// There are 0 observed fields, so onFieldChange() never has anything to handle.
		super(component, root, 0,
				(LinearLayout) bindings[2],
				(MaterialButton) bindings[11],
				(ImageView) bindings[9],
				(ScrollView) bindings[1],
				(TextView) bindings[3],
				(TextView) bindings[4],
				(TextView) bindings[6],
				(TextView) bindings[7],
				(Toolbar) bindings[8],
				(TextView) bindings[5],
				(TextView) bindings[10]
		);

		this.dirtyFlags = -1;
		((FrameLayout) bindings[0]).setTag(null);
		// Attaches this binding to the root so it can be found again from that view.
		root.setTag(R.id.dataBinding, this);

		// Sets the single 0x1 bit, so hasPendingBindings() reports pending work until the first executeBindings().
		this.invalidateAll();
	}

	/**
	 * With no expressions to evaluate, a pass only drops the pending bit, after which
	 * hasPendingBindings() returns false.
	 */
	@Override
	public void executeBindings() {
		synchronized (this) {
			this.dirtyFlags = 0;
		}
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			dirtyFlags = 0x1L;
		}
		this.requestRebind();
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	/**
	 * Returns true for every id without storing anything, because there are no variables.
	 */
	@Override
	public boolean setVariable(int variableId, Object variable) {
		boolean success = true;
		return success;
	}
}
