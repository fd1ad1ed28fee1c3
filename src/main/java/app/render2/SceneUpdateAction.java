/*
 * One-argument callback that re-evaluates, from two user settings, whether the renderer's rotation
 * observer watches the smoothed sensor rotation scale.
 */
package app.render2;

import telmeto.render.renderer.SceneRenderer;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SceneUpdateAction extends Lambda implements Function1 {
	public final SceneRenderer renderer;
	
	public SceneUpdateAction(SceneRenderer renderer) {
		// Arity 1 matches Function1.
		super(1);
		this.renderer = renderer;
	}
	
	@Override
	public Object invoke(Object value) {
		// Detach the observer, then attach it again only while the sensor setting is active.
		renderer.smoothedSensorRepository.getRotationScale().removeObserver(renderer.getRotationObserver());
		// Both must hold, setting D above 0 and setting C true; for example, D 0.5 with C false
		// leaves the observer detached.
		if (((Number) renderer.userPreferences.getUserSettingD().value()).doubleValue() > 0 && (Boolean) renderer.userPreferences.getUserSettingC().value()) {
			renderer.smoothedSensorRepository.getRotationScale().observeForever(renderer.getRotationObserver());
		}
		return Unit.INSTANCE;
	}
}
