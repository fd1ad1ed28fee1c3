/*
 * Holds the state and collaborators for animating a preview: a progress value, two progress
 * animators, a job, a counter and a timestamp, plus the refresh-rate controller, timestamp source,
 * settings flows and render-time delta passed to the constructor. The constructor also builds a
 * fixed easing curve and two callbacks that each keep a reference to this controller. One callback
 * ends heavy-animation mode on the refresh-rate controller, and the other reads an enabled flag
 * from the settings flows.
 */
package app.animation3;

import android.view.animation.Interpolator;
import android.view.animation.PathInterpolator;

import app.animation2.ProgressAnimator;
import app.display.refresh.RefreshRateController;
import app.prefs4.SettingsFlows;
import render.RenderTimeDelta;
import app.time.TimestampSource;
import app.wallpaper.design.RotationInfo;

import eo.p_2;

import kotlin.Unit;

import kotlinx.coroutines.Job;

import yl.a_2;

public final class AnimatedPreviewAnimationController {
    public float progress;
    public ProgressAnimator animator;
    public int count;
    public Job job;
    public long timestamp;
    public ProgressAnimator secondaryAnimator;
    public final RotationInfo previewSession;
    public final RefreshRateController targetRefreshRateController;
    public final TimestampSource timeRepository;
    public final SettingsFlows appState;
    public final RenderTimeDelta renderTimeDelta;
    public final Interpolator interpolator;
    /**
     * Not final, unlike the state callback, so this callback can be replaced after construction.
     */
    public a_2<Unit> restoreFpsCallback;
    public final a_2<Boolean> animationStateCallback;

    public AnimatedPreviewAnimationController(RotationInfo previewSession,
            RefreshRateController targetRefreshRateController, TimestampSource timeRepository,
            SettingsFlows appState, RenderTimeDelta renderTimeDelta, String name, int flags) {
        p_2.g(targetRefreshRateController, "targetRefreshRateController");
        p_2.g(timeRepository, "timeRepository");
        p_2.g(appState, "appState");
        p_2.g(renderTimeDelta, "renderTimeDelta");
        this.previewSession = previewSession;
        this.targetRefreshRateController = targetRefreshRateController;
        this.timeRepository = timeRepository;
        this.appState = appState;
        this.renderTimeDelta = renderTimeDelta;
        // Cubic Bezier with control points (0.895, 0.005) and (0.78, 1.0), so the eased value
        // stays near zero for most of the input and climbs steeply near the end.
        interpolator = new PathInterpolator(0.895F, 0.005F, 0.78F, 1.0F);
        // Both callbacks read this controller's fields only when they are invoked, so they see
        // whatever those fields hold at call time.
        restoreFpsCallback = new RestoreFpsCallback(this);
        animationStateCallback = new AnimationStateCallback(this);
    }
}
