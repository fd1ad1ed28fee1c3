package telmeto.render

import android.app.Application
import dagger.android.AndroidInjector
import dagger.android.HasAndroidInjector

/** Lets the service's AndroidInjection.inject reach the test's own wiring. */
class InjectingApp : Application(), HasAndroidInjector {
    var injector: (Any) -> Unit = {}
    override fun androidInjector(): AndroidInjector<Any> = AndroidInjector { injector(it) }
}
