package navigationutils

import androidx.navigation.NavController

/**
 * Pops every destination above [destinationId], which stays on the stack.
 */
fun NavController.clearBackStack(destinationId: Int): Boolean = popBackStack(destinationId, false)
