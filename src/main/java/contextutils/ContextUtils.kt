package contextutils

import android.content.Context
import android.content.Intent
import android.net.Uri
import store.link.StoreLinker

/** Opens the app's page in the store that the linker builds links for. */
fun Context.openInStoreByPackage(linker: StoreLinker, packageName: String) {
    startActivity(
        Intent(Intent.ACTION_VIEW, Uri.parse(linker.buildStoreLink(packageName, null)))
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    )
}
