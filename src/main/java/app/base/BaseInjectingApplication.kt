/*
 * Builds the dependency graph and injects the application once, using double-checked locking on
 * injector. It reuses the stored appComponent, or creates one through the factory and stores it,
 * then injects. Both onCreate and androidInjector run this step, so whichever is called first does
 * the work.
 */
package app.base

import telmeto.application.MainApplication
import app.di.MainApplicationInjector
import app.di.AppComponent2
import android.app.Application
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector

abstract class BaseInjectingApplication : Application(), HasAndroidInjector {
    /**
     * Volatile so that a thread reading outside the lock sees the value set inside it; the check
     * after inject requires that call to have set it.
     */
    @JvmField
    @Volatile
    var injector: DispatchingAndroidInjector<Any>? = null

    fun injectIfNeeded() {
        if (injector == null) {
            synchronized(this) {
                if (injector == null) {
                    // The casts assume the instance is a MainApplication; any other subclass fails
                    // here with ClassCastException.
                    val appComponent = (this as MainApplication).appComponent
                        ?: (AppComponent2
                            .MainApplicationInjectorFactory(null)
                            .create(this as MainApplication) as MainApplicationInjector).also {
                                (this as MainApplication).appComponent = it
                            }
                    appComponent.inject(this as MainApplication)
                    check(injector != null) {
                        "The AndroidInjector returned from applicationInjector() did not inject the " +
                                "DaggerApplication"
                    }
                }
            }
        }
    }

    override fun androidInjector(): AndroidInjector<Any>? {
        injectIfNeeded()
        return injector
    }

    override fun onCreate() {
        super.onCreate()
        injectIfNeeded()
    }
}
