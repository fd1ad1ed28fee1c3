/*
 * Adapts another provider's output into one value chosen by providerId, acting itself as an ml.a_2
 * provider. Most ids cast the wrapped provider's result to a concrete type and return it
 * unchanged. A few build something from it: an Intent, a matched device profile, a Firestore
 * instance, an image bucket, a disk cache or a JobScheduler. Each get call calls provider.get
 * once, so whether a new object is built each time depends on the wrapped provider too. Ids
 * outside 0 to 27 return the ProviderDefaults flavorValue.
 */
package app.di

import telmeto.MainActivity
import telmeto.image.glide.cache.GlideLruDiskCache
import android.app.job.JobScheduler
import android.content.Context
import android.content.Intent
import app.analytics.FirebaseEventTracker
import app.credits.CreditAmounts
import app.credits2.CreditsFirestoreRepository2
import app.di2.CompanionStateImpl
import app.firebaseauth.FirebaseAuthManagerDefault
import app.auth.GoogleAuthManager2
import app.solmenix.DimmingStateImpl
import app.gesture.trigger.GestureTriggerRepository
import app.imagecache.FileBitmapStore
import app.image.PicassoImageLoader
import app.image3.ImageBucket
import app.dralevik.DraleVikFactoryList
import app.ads.inline.DraleVikHandleRegistry
import app.licenses.ItemSource
import app.prefs.live.DisplayInfo
import app.process.ProcessInfo
import app.providers.RemoteFeatureFlags
import scaling.MaxSideScaler
import app.support.ContextHelper
import app.update.RemoteConfigUpdateRequirement
import app.viewmodel.ErrorChannelImpl
import app.wallpapers.repository.UriAccessChecker
import credits.ActionCreditsRepositoryDefault
import app.triggers.ActionTriggerProvider
import telmeto.image.repository.ImageRepositoryGlide
import app.deviceprofile.DeviceProfileResolver
import app.deviceprofile.DeviceProfiles
import device.DeviceModel
import appmodule.AppModule
import com.google.firebase.firestore.FirebaseFirestore
import java.util.Locale

class ProvidersFactory(

		val module: AppModule,
		val provider: ml.a_2<*>,
		val providerId: Int

): ml.a_2<Any?> {

	/**
	 * A wrapped provider whose result does not match the id's expected type throws
	 * ClassCastException here.
	 */
	override fun get(): Any? {
		var result: Any? = null

		when (providerId) {

			0->  result = (provider.get() as ActionCreditsRepositoryDefault)
			1->  result = (provider.get() as ActionTriggerProvider)
			2 -> result = ((provider.get() as Context).let {
				Intent(it, MainActivity::class.java).apply {
					// NEW_TASK allows starting from a non-activity context, and CLEAR_TASK removes
					// the task's existing activities so MainActivity starts as its root.
					flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
				}
			})
			3->  result = (provider.get() as PicassoImageLoader)
			4->  result = (provider.get() as FirebaseEventTracker)
			5->  result = (provider.get() as RemoteFeatureFlags)
			6->  result = (provider.get() as CreditAmounts)
			7->  result = (provider.get() as UriAccessChecker)
			8 -> {
				// Id 8 calls the wrapped provider only for its effects and always returns null.
				provider.get()
				result = null
			}
			9->  result = (provider.get() as CompanionStateImpl)
			10-> result = (provider.get() as CreditsFirestoreRepository2)
			11-> result = (provider.get() as FileBitmapStore)
			12-> result = (provider.get() as DeviceProfileResolver)
			13-> {
				// Both names are lowercased with the default locale before the substring test. If
				// the device name lowercases to "abc x1 pro", a profile with a model named "abc
				// x1" matches. The first matching profile in list order wins, and the result is
				// null when none matches.
				val name = (provider.get() as DeviceModel).getCombinedName(true).lowercase(Locale.getDefault())
				result = DeviceProfiles.profiles.find {
					it.models.any {
						name.contains(it.getCombinedName(true).lowercase(Locale.getDefault()))
					}
				}
			}
			14-> result = (provider.get() as ErrorChannelImpl)
			15-> result = (provider.get() as DimmingStateImpl)
			16-> result = (provider.get() as FirebaseAuthManagerDefault)
			17-> result = (provider.get() as ProcessInfo).let {
				// This check runs before the Firestore instance is fetched. Any exception from
				// getInstance makes the result null, so users of id 17 must handle null.
				ContextHelper.requireDefaultProcess(it, "FirebaseFirestore")
				try {
					FirebaseFirestore.getInstance()
				} catch (e: Exception) {
					null
				}
			}

			18 -> result = (provider.get() as DisplayInfo).let {
				// The size limit is the larger screen side plus 10 percent, truncated: a larger
				// side of 2400 gives 2640.
				ImageBucket(
						"FullScreen",
						MaxSideScaler(it.screenSize.x, it.screenSize.y, it.scale),
						(it.largerSide * 1.1f).toInt(),
						0
				) }
			19-> result = (provider.get() as GestureTriggerRepository)
			20-> result = ((provider.get() as Context).let {
				GlideLruDiskCache.create(context = it)
			})
			21-> result = (provider.get() as GoogleAuthManager2)
			22-> result = (provider.get() as ImageRepositoryGlide)
			23-> result = (provider.get() as RemoteConfigUpdateRequirement)
			24-> result = (provider.get() as DraleVikFactoryList)
			25-> result = (provider.get() as DraleVikHandleRegistry)
			26-> result = (provider.get() as ProviderDefaults).let {
				// The item source comes from the defaults' draleVikManagerProvider and not from
				// this factory's wrapped provider.
				it.providerDefault.draleVikManagerProvider.get() as ItemSource
			}
			27-> result = (provider.get() as Context).getSystemService(Context.JOB_SCHEDULER_SERVICE) as JobScheduler

			else -> {
				result = (provider.get() as ProviderDefaults).flavorValue
			}
		}
		return result
	}
}
