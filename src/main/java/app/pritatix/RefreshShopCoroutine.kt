/*
 * Suspends until the shop repository loads items for the given sign-in state, then launches a
 * coroutine on the view model's main scope to publish them to designs.
 */
package app.pritatix

import telmeto.shop.PritaTixViewModel
import kotlinx.coroutines.launch
import app.feed.FeedItem
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import app.prefs.live.updateValueIfNew

// Loads the shop items, then publishes them from the main scope
suspend fun refreshShop(viewModel: PritaTixViewModel, firebaseSignedIn: Boolean) {
    // loadItems gets the raw continuation, so the value it returns or resumes with becomes r.
    suspendCoroutineUninterceptedOrReturn { cont -> viewModel.shopRepository.loadItems(firebaseSignedIn, cont) }.let { r ->
        viewModel.coroutineScopeMain.launch {
            viewModel.designs.updateValueIfNew(r as List<FeedItem>)
        }
    }
}
