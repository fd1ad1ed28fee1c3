package telmeto.jobs

import android.app.job.JobParameters
import android.app.job.JobService
import app.analytics.DailyPingCallback
import app.jobs.ResultCallback
import billing.BillingSync
import dagger.android.AndroidInjection
import javax.inject.Inject

/**
 * The daily job DailyJobScheduler schedules: brings purchases up to date and sends the daily ping.
 * The job ends when the ping reports back; a failed ping asks for a retry.
 */
class DailyJobsService : JobService() {

    @Inject
    lateinit var billingSync: BillingSync

    @Inject
    lateinit var dailyPingCallback: DailyPingCallback

    override fun onCreate() {
        AndroidInjection.inject(this)
        super.onCreate()
    }

    override fun onStartJob(params: JobParameters): Boolean {
        billingSync.sync()
        dailyPingCallback.update(JobResultCallback(this, params))
        return true
    }

    override fun onStopJob(params: JobParameters): Boolean = true

    class JobResultCallback(private val service: JobService, private val params: JobParameters) : ResultCallback {
        override fun update(success: Boolean) {
            service.jobFinished(params, !success)
        }
    }
}
