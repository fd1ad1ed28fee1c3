package app.onboarding

/**
 * Receives the accept button click of the onboarding terms sheet; bound as the layout's viewModel.
 */
interface TermsAcceptListener {
    fun onTermsAccepted()
}
