package storelink

import android.content.Context
import android.content.Intent
import android.net.Uri
import store.link.StoreLinker

/**
 * Opens the store page of another application (applicationId), in the store the linker names
 * when that store's app is installed, else in whatever handles the link.
 */
fun Context.loadApplicationIdInStore(storeLinker: StoreLinker, applicationId: String) {
    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(storeLinker.buildStoreLink(applicationId, null)))
        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    intent.setPackage(storeLinker.installerPackageName)
    if (intent.resolveActivity(packageManager) == null) {
        intent.setPackage(null)
    }
    startActivity(intent)
}
