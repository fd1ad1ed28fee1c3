package app.pritatix

import telmeto.shop.PritaTixViewModel
import kotlinx.coroutines.launch
import app.prefs.live.updateValueIfNew

// Loads the shop items, then publishes them from the main scope
suspend fun refreshShop(viewModel: PritaTixViewModel, firebaseSignedIn: Boolean) {
    // Loads in the caller's context; launch returns without waiting for the publish.
    viewModel.shopRepository.loadItems(firebaseSignedIn).let { r ->
        viewModel.coroutineScopeMain.launch {
            viewModel.designs.updateValueIfNew(r)
        }
    }
}
