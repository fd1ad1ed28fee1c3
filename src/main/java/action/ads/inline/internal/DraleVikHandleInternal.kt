/*
 * Finishes an ad load in two ordered steps. First the controller renders, which builds its native
 * ad. Only then is the state set to loaded, so the ad is already in place when the loaded state is
 * reported.
 */
package action.ads.inline.internal

import action.ads.inline.AdState
import action.ads.inline.DraleVikConfig
import action.ads.inline.DraleVikHandle
import app.ads.inline.DraleVikAdapter

import android.content.Context
import android.os.Handler

import androidx.annotation.Keep

import java.util.concurrent.ExecutorService

class DraleVikHandleInternal @Keep constructor(
  context : Context,
  adConfig : DraleVikConfig,
  adController : DraleVikAdapter,
  backgroundExecutor : ExecutorService,
  mainThreadHandler : Handler
) : DraleVikHandle(context, adConfig, adController, backgroundExecutor, mainThreadHandler)
{
  override fun markLoaded()
  {
    // Null is passed because the controller's render ignores its argument.
    adController.render(null)
    setState(AdState.AD_STATE_LOADED)
  }
}
