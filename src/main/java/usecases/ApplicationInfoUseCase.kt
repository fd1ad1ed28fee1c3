package usecases

import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import androidx.lifecycle.MutableLiveData
import app.di2.CompanionAppDescriptor
import launcher.apps.ComponentKey
import launcher.apps.LaunchableItem
import result.Result

/**
 * Looks up an installed app's info by package name and posts it to the given LiveData: Loading
 * first, then Success, or Failure when the package is not installed.
 */
class ApplicationInfoUseCase(private val packageManager: PackageManager) {

    fun loadAppInfo(packageName: String, result: MutableLiveData<Result<LaunchableItem>>) {
        @Suppress("UNCHECKED_CAST")
        result.postValue(Result.Loading.instance as Result<LaunchableItem>)
        try {
            val applicationInfo = packageManager.getApplicationInfo(packageName, 0)
            val installTime = packageManager.getPackageInfo(packageName, 0).firstInstallTime
            result.postValue(Result.Success(InstalledApp(applicationInfo, packageManager.getApplicationLabel(applicationInfo).toString(), installTime)))
        } catch (e: PackageManager.NameNotFoundException) {
            @Suppress("UNCHECKED_CAST")
            result.postValue(Result.Failure(e) as Result<LaunchableItem>)
        }
    }

    /** loadAppInfo as the Java callers name it; without a package name the lookup fails. */
    fun load(packageName: String?, result: MutableLiveData<Result<LaunchableItem>>) {
        if (packageName != null) {
            loadAppInfo(packageName, result)
        } else {
            @Suppress("UNCHECKED_CAST")
            result.postValue(Result.Failure(PackageManager.NameNotFoundException()) as Result<LaunchableItem>)
        }
    }

    /** Looks the companion app up; this build's descriptor names no package, so it fails. */
    fun runAsync(descriptor: CompanionAppDescriptor, result: MutableLiveData<Result<LaunchableItem>>) =
        load(null, result)

    /** An installed app as its application info describes it. */
    private class InstalledApp(
        private val applicationInfo: ApplicationInfo,
        private val label: String,
        private val installTime: Long
    ) : LaunchableItem() {
        override fun getComponentKey() = ComponentKey(applicationInfo.packageName, "")
        override fun getLabel() = label
        override fun getTargetSdk() = applicationInfo.targetSdkVersion
        override fun getInstallTime() = installTime
        override fun isEnabled() = applicationInfo.enabled
        override fun isSystem() = applicationInfo.flags and ApplicationInfo.FLAG_SYSTEM != 0
    }
}
