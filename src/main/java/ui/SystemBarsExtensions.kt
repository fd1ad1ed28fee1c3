package ui

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import yl.a_2

// SystemBars.addBackPressedCallback as the extension of the activity that Kotlin callers use.

fun FragmentActivity.addBackPressedCallback(owner: LifecycleOwner, onBackPressed: () -> Unit) =
    SystemBars.addBackPressedCallback(this, owner, object : a_2<Unit> {
        override fun invoke() = onBackPressed()
    })
