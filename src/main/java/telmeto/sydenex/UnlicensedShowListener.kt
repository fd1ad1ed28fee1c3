package telmeto.sydenex

import android.content.DialogInterface

/** Keeps the shown unlicensed sheet's dialog as the fragment's active dialog, for the next retry. */
class UnlicensedShowListener(private val fragment: SydeNexFragment) : DialogInterface.OnShowListener {
    override fun onShow(dialog: DialogInterface) {
        fragment.activeDialog = dialog
    }
}
