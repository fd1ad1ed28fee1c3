/*
 * Shows a dialog whose accept button works only while a checkbox is ticked. The button state is
 * set once when the view is created and again on each checkbox change. An accepted click dismisses
 * the dialog and then calls the optional listener passed to the constructor.
 */
package app.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import art.cryptowalls.playstore.R
import com.google.android.material.button.MaterialButton
import com.google.android.material.checkbox.MaterialCheckBox

class AcceptDemoTermsFragment(private val onDismissListener: (() -> Unit)? = null) : DialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_accept_demo_terms, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val checkbox = view.findViewById<MaterialCheckBox>(R.id.acceptCheckbox)
        val acceptButton = view.findViewById<MaterialButton>(R.id.acceptButton)
        // Sets the starting state before any change event, so a restored, already-checked box
        // starts with the button enabled.
        updateAcceptButton(acceptButton, checkbox)
        checkbox.setOnCheckedChangeListener { _, _ ->
            updateAcceptButton(acceptButton, checkbox)
        }
        acceptButton.setOnClickListener {
            // A disabled button normally gets no clicks, so this check repeats the enable rule as
            // a guard.
            if (checkbox.isChecked) {
                // Dismiss, then notify the listener.
                dismiss()
                onDismissListener?.invoke()
            }
        }
    }

    /**
     * Enabled shows at full opacity and disabled at 0.3, so the two states look different.
     */
    fun updateAcceptButton(button: MaterialButton, checkbox: MaterialCheckBox) {
        if (checkbox.isChecked) {
            button.isEnabled = true
            button.alpha = 1f
        } else {
            button.isEnabled = false
            button.alpha = 0.3f
        }
    }
}
