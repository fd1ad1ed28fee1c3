/*
 * Animates one wallpaper layer by advancing a rotation angle and two translation offsets on each
 * frame, then applying them to that frame's texture transform. applyTransform is the per-frame
 * step. It takes the angle change from the touch-driven rotationController, from a running flick
 * animator, or from the layer's base period. It moves the offsets along the layer's translation
 * direction, writes the rotation into transformMatrix and shifts transformedSrcUvRect. onDrag,
 * onFlick, onDragEnd and setZoomProgress feed that step by changing the angle directly, toggling
 * dragging, replacing flickAnimation or starting sceneZoomAnimation. Drags and flicks call
 * beginHeavyAnimation, and restoreFpsCallback or onDragEnd later ends the request.
 */
package app.animation;

import action.types.Direction;
import action.types.DirectionKt;

import android.opengl.Matrix;
import android.view.MotionEvent;
import android.view.animation.Interpolator;
import android.view.animation.PathInterpolator;

import app.animation2.ProgressAnimator;
import display.DeviceRefreshRate;
import app.display.refresh.RefreshRateController;
import app.display.refresh.TargetRefreshRateDescriptor;
import app.geometry.CutoutBounds;
import app.geometry.CutoutCenter;
import app.gesture.DragEvent;
import app.logging.Logger2;
import render.RenderTimeDelta;
import app.render2.DrawParams;
import app.sensor.FlickInfo;
import app.sensor.FlickType;
import app.time.TimestampSource;
import app.wallpaper.design.RotationInfo;
import app.wallpaper.design.TranslationInfo;
import app.wallpaper.design.WallpaperAnimatedImageLayer;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.math.MathKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.Job;

/**
 * {@link LayerAnimationController} that rotates and translates a wallpaper layer and reacts to
 * drags, flicks and zoom gestures.
 */
public class AnimatedLayerAnimationController implements LayerAnimationController {

  /**
   * Limit on how many flicks can chain onto a running flick animation. While flickCount is below
   * it, each chained flick makes the next animator longer and divides its start value. Once
   * flickCount reaches it, the start value comes from flickStartAnimation instead, and flickCount
   * stops growing.
   */
  private static final int FLICK_RESET_TIMEOUT = 8;

  public final WallpaperAnimatedImageLayer layer;
  public final TimestampSource timeRepository;
  public final RenderTimeDelta renderTimeDelta;
  public final RefreshRateController targetRefreshRateController;
  /**
   * These suppliers are invoked on every use and never cached, so a changed setting takes effect
   * at the next frame or gesture.
   */
  public final Function0<Boolean> animationEnabled;
  public final Function0<Float> rotationSpeedIntensity;
  public final Function0<Float> postDragRotationIntensity;
  public final Function0<Boolean> oppositeRotationEnabled;


  public final String url;

  /** Scene zoom level, animated by sceneZoomAnimation. */
  public float sceneZoom;
  /** Current rotation angle. */
  public float rotationAngle;
  /** Current horizontal translation offset. */
  public float horizontalOffset;
  /** Current vertical translation offset. */
  public float verticalOffset;
  /** Animator used for the scene zoom. */
  public final ProgressAnimator sceneZoomAnimation;
  /** Animator used for the flick animation. */
  public ProgressAnimator flickAnimation;
  /** Flick animation captured once the limit of chained flicks was reached. */
  public ProgressAnimator flickStartAnimation;
  /** Number of flicks chained onto a running flick animation. */
  public int flickCount;
  /** Time at which the last chained flick started. */
  public long lastFlickTime;
  /**
   * Coroutine launched after each chained flick. Any previous job is cancelled before a new one is
   * launched, so at most one is running.
   */
  public Job flickJob;
  /** Reference x-coordinate used to decide the direction of a vertical drag. */
  public float lastTouchX;
  /** Reference y-coordinate used to decide the direction of a horizontal drag. */
  public float lastTouchY;
  /** Indicates whether currently dragging. */
  public boolean dragging;

  /**
   * Ends the heavy-animation request. It is passed to the start of every flick animator, and it is
   * invoked directly on any flick path that starts no animator.
   */
  public Function0<Unit> restoreFpsCallback;
  /**
   * Cubic Bezier easing used by every flick animator created in onFlick.
   */
  public final Interpolator animInterpolator;
  /**
   * While isAnimating() is true, the value of its controller is used as the per-frame angle step
   * instead of the time-based step.
   */
  public final TouchStateController rotationController;
  /**
   * Holds the direction of the last drag, flick or idle gesture. applyTransform reads it to decide
   * whether the time-based step is added or subtracted.
   */
  public final GestureListener directionTracker;

  public AnimatedLayerAnimationController(
      WallpaperAnimatedImageLayer layer,
      TimestampSource timeRepository,
      DeviceRefreshRate deviceRefreshRate,
      RenderTimeDelta renderTimeDelta,
      RefreshRateController targetRefreshRateController,
      TargetRefreshRateDescriptor targetRefreshRateDescriptor,
      Function0<Boolean> isAnimationEnabled,
      Function0<Float> rotationSpeedIntensity,
      Function0<Float> postDragRotationIntensity,
      Function0<Boolean> enableOppositeRotation,
      String url
  ) {
    Intrinsics.checkNotNullParameter(timeRepository, "timeRepository");
    Intrinsics.checkNotNullParameter(
        deviceRefreshRate,
        "deviceRefreshRate"
    );
    Intrinsics.checkNotNullParameter(
        renderTimeDelta,
        "renderTimeDelta"
    );
    Intrinsics.checkNotNullParameter(
        targetRefreshRateController,
        "targetRefreshRateController"
    );
    Intrinsics.checkNotNullParameter(
        targetRefreshRateDescriptor,
        "targetRefreshRateDescriptor"
    );
    Intrinsics.checkNotNullParameter(
        isAnimationEnabled,
        "isAnimationEnabled"
    );
    Intrinsics.checkNotNullParameter(
        rotationSpeedIntensity,
        "rotationSpeedIntensity"
    );
    Intrinsics.checkNotNullParameter(
        postDragRotationIntensity,
        "postDragRotationIntensity"
    );
    Intrinsics.checkNotNullParameter(
        enableOppositeRotation,
        "enableOppositeRotation"
    );
    this.layer = layer;
    this.timeRepository = timeRepository;
    this.renderTimeDelta = renderTimeDelta;
    this.targetRefreshRateController = targetRefreshRateController;
    this.animationEnabled = isAnimationEnabled;
    this.rotationSpeedIntensity = rotationSpeedIntensity;
    this.postDragRotationIntensity = postDragRotationIntensity;
    this.oppositeRotationEnabled = enableOppositeRotation;
    this.url = url;

    animInterpolator = new PathInterpolator(0.895f, 0.005f, 0.78f, 1.0f);
    // Zoom animator. Unlike the flick animators, it is built with a null interpolator.
    sceneZoomAnimation = new ProgressAnimator(300, timeRepository, renderTimeDelta,
        null, isAnimationEnabled, 8);
    // default scene zoom
    sceneZoom = 1f;

    restoreFpsCallback = new Function0<Unit>() {
      @Override
      public Unit invoke() {
        targetRefreshRateController.endHeavyAnimation("AnimatedLayerAnimationController: restoreFpsCallback");
        return Unit.INSTANCE;
      }
    };

    // The tracker must exist before rotationController, because rotationController receives this
    // same instance. Drag, flick and zoom gestures therefore all feed one shared direction state.
    // The opposite-rotation flag is null when the layer has no rotation info.
    directionTracker = new DirectionController(getPrimaryState() == null ? null : getPrimaryState().rotateInOppositeDirection, enableOppositeRotation);
    rotationController = new TouchStateController(timeRepository, getPrimaryState(), deviceRefreshRate, targetRefreshRateDescriptor, rotationSpeedIntensity, postDragRotationIntensity, renderTimeDelta, directionTracker);
  }

  @Override
  public void onLayout(CutoutCenter touchEvent) {
    // Seeds the drag reference point. applyTransform overwrites it on every frame with the cutout
    // centre mapped into viewport coordinates.
    lastTouchX = touchEvent.x;
    lastTouchY = touchEvent.y;
  }

  @Override
  public boolean applyTransform(
      DrawParams drawFrameParams,
      CutoutBounds imageViewport,
      CutoutBounds cutout,
      CutoutBounds srcUvRect,
      CutoutBounds transformedSrcUvRect,
      float[] transformMatrix,
      int width,
      int height,
      boolean isAnimating
  ) {
    Intrinsics.checkNotNullParameter(
        drawFrameParams,
        "drawFrameParams"
    );
    Intrinsics.checkNotNullParameter(
        srcUvRect,
        "srcUvRect"
    );
    Intrinsics.checkNotNullParameter(
        transformedSrcUvRect,
        "transformedSrcUvRect"
    );
    Intrinsics.checkNotNullParameter(
        transformMatrix,
        "transformMatrix"
    );
    nh.p_2.f(new Function0<Unit>() {
      @Override
      public Unit invoke() {
        Logger2.debug("animate(), url=%s", url);
        return Unit.INSTANCE;
      }
    });

    // Read once, so every step in this frame uses the same delta.
    float renderTimeDelta = (float) this.renderTimeDelta.getValue();
    RotationInfo rotationInfo;
    TranslationInfo translationInfo;

    // With animation disabled, the angle and offsets keep their values, but the matrix and UV rect
    // below are still built from them.
    if (animationEnabled.invoke()) {
      rotationInfo = getPrimaryState();
      translationInfo = getSecondaryState();
      if (rotationInfo != null) {
        if (rotationController.isAnimating()) {
          ProgressAnimator flickAnimation = this.flickAnimation;
          // A running flick resets the touch/zoom controller, so touch-driven rotation does not
          // continue alongside the flick.
          if (flickAnimation != null && flickAnimation.update()) {
            rotationController.controller.reset();
          }
        }

        float rotationSpeed;
        if (rotationController.isAnimating()) {
          // The controller value is a per-frame step in degrees, the same unit rotateM takes. It
          // is negated unless the controller's direction is EAST.
          rotationSpeed = rotationController.controller.getValue();
          if (rotationController.listener.getDirection() != Direction.EAST) {
            rotationSpeed = -rotationSpeed;
          }
          rotationAngle += rotationSpeed;
          setRotation(rotationAngle);
        } else {
          float msPerRotation;
          ProgressAnimator flickAnimation = this.flickAnimation;
          // Time-based rotation runs when not dragging. It also runs during a drag if a flick
          // animator is running. A drag with no flick leaves the angle to onDrag.
          if ((flickAnimation != null && flickAnimation.update()) || !dragging) {
            if (flickAnimation == null || !flickAnimation.update()) {
              // Without a running flick, the period is the layer's period divided by the speed
              // setting. During a flick, the animator's current value serves as the period.
              msPerRotation = computeRotationStep(rotationInfo);
            } else {
              ProgressAnimator flickAnimation2 = this.flickAnimation;
              msPerRotation = flickAnimation2 != null ? flickAnimation2.currentValue : rotationInfo.timeToOneRotation;
            }

            // Converts the period into degrees for this frame. For example, period 60 and delta 16
            // give 360*16/60000 = 0.096, so a full turn takes 60000 delta units.
            rotationSpeed = 360f * renderTimeDelta / (msPerRotation * 1000);
            boolean faster;
            // The last gesture direction takes priority. If there is none yet, the layer's
            // clockwise flag decides. EAST, or clockwise, adds the step; anything else subtracts
            // it.
            if (directionTracker.getDirection() != null) {
              if (directionTracker.getDirection() != Direction.EAST) {
                faster = false;
              } else {
                faster = true;
              }
            } else {
              RotationInfo state = getPrimaryState();
              if (state == null || !state.clockwise) {
                faster = false;
              } else {
                faster = true;
              }
            }

            if (!faster) {
              setRotation(rotationAngle - rotationSpeed);
            } else {
              setRotation(rotationAngle + rotationSpeed);
            }
          }
        }
      }

      // Translation pauses during a drag. A non-zero rotatedAngle on the layer replaces whatever
      // angle was computed above.
      if (translationInfo != null && !dragging) {
        if (translationInfo.rotatedAngle != 0.0f) {
          setRotation(translationInfo.rotatedAngle);
        }

        float msOffset;
        ProgressAnimator flickAnimation = this.flickAnimation;
        // During a flick, the animator's current value replaces timeToOneTranslation as the
        // period, as for rotation.
        if (flickAnimation != null && flickAnimation.update()) {
          ProgressAnimator flickAnimation2 = this.flickAnimation;
          msOffset = flickAnimation2 != null
              ? flickAnimation2.currentValue
              : translationInfo.timeToOneTranslation;
        } else {
          msOffset = translationInfo.timeToOneTranslation;
        }

        if (translationInfo.direction == Direction.NORTH || translationInfo.direction == Direction.SOUTH) {
          float oldVertOffset = verticalOffset;
          // The offset grows by one full UV height (or width) per period. For example, height 0.5,
          // period 10 and delta 16 add 0.5*16/10000 = 0.0008. The offset only accumulates; the
          // switch below decides its sign.
          verticalOffset = transformedSrcUvRect.getHeight() * renderTimeDelta / (msOffset * 1000) + oldVertOffset;
        } else {
          float oldHorOffset = horizontalOffset;
          horizontalOffset = transformedSrcUvRect.getWidth() * renderTimeDelta / (msOffset * 1000) + oldHorOffset;
        }
      }
    }

    float halfWidth = (imageViewport.getWidth()) / 2;
    float oppositeWidth =  imageViewport.getWidth() * (0.5f - transformedSrcUvRect.getCenterX() + (cutout.getCenterX() - 0.5f));
    float halfHeight = (imageViewport.getHeight()) / 2;
    float oppositeHeight =  imageViewport.getHeight() * (0.5f - transformedSrcUvRect.getCenterY() + (cutout.getCenterY() - 0.5f));
    // The viewport centre is shifted by how far the cutout centre lies from the visible UV centre.
    // For example, width 1000, UV centre 0.5 and cutout centre 0.7 give x = 500 + 1000*0.2 = 700.
    // onDrag compares each drag's start point against this point.
    lastTouchX = halfWidth + oppositeWidth;
    lastTouchY = halfHeight + oppositeHeight;

    float aspect = (float) width / height;
    ProgressAnimator sceneZoomAnimation = this.sceneZoomAnimation;
    if (sceneZoomAnimation.update()) {
      float animatedSceneZoom = sceneZoomAnimation.currentValue;
    }

    // OpenGL Matrix calls post-multiply, so they apply to points in reverse order. A point is
    // moved so the texture centre (0.5, 0.5) is at the origin, stretched by aspect so the rotation
    // is not skewed, rotated about the negative z axis, then un-stretched and moved back.
    Matrix.translateM(transformMatrix, 0, 0.5f, 0.5f, 0f);
    Matrix.scaleM(transformMatrix, 0, 1f / aspect, 1f, 0f);
    // Here's where we rotate the screen:
    Matrix.rotateM(transformMatrix, 0, rotationAngle, 0f, 0f, -1f);
    Matrix.scaleM(transformMatrix, 0, aspect, 1f, 0f);
    Matrix.translateM(transformMatrix, 0, -0.5f, -0.5f, 0f);

    TranslationInfo state = getSecondaryState();
    if (state != null) {
      // Each case moves both edges by the same offset, so the rect keeps its size. EAST and SOUTH
      // subtract the offset; NORTH and WEST add it.
      switch (state.direction) {
        case EAST -> {
          float oldOffset = transformedSrcUvRect.left;
          float horizontalOffsetVal = horizontalOffset;
          transformedSrcUvRect.left = oldOffset - horizontalOffsetVal;
          transformedSrcUvRect.right -= horizontalOffsetVal;
        }
        case NORTH -> {
          float oldOffset1 = transformedSrcUvRect.top;
          float verticalOffsetVal = verticalOffset;
          transformedSrcUvRect.top = oldOffset1 + verticalOffsetVal;
          transformedSrcUvRect.bottom += verticalOffsetVal;
        }
        case SOUTH -> {
          float oldOffset2 = transformedSrcUvRect.top;
          float verticalOffsetVal2 = verticalOffset;
          transformedSrcUvRect.top = oldOffset2 - verticalOffsetVal2;
          transformedSrcUvRect.bottom -= verticalOffsetVal2;
        }
        case WEST -> {
          float oldOffset3 = transformedSrcUvRect.left;
          float horizontalOffsetVal2 = horizontalOffset;
          transformedSrcUvRect.left = oldOffset3 + horizontalOffsetVal2;
          transformedSrcUvRect.right += horizontalOffsetVal2;
        }
      }
    }

    return false;
  }

  public final void setRotation(float v) {
    // Java's % keeps the sign of the dividend, so the angle stays within (-360, 360). For example,
    // -370 becomes -10, not 350.
    rotationAngle = v % 360f;
  }

  public final float computeRotationStep(final RotationInfo info) {
    // A higher intensity gives a shorter period and faster rotation: 60 / 2 = 30. An intensity of
    // 0 gives an infinite period, which makes the per-frame step 0.
    return info.timeToOneRotation / rotationSpeedIntensity.invoke();
  }

  public final TranslationInfo getSecondaryState() {
    WallpaperAnimatedImageLayer wallpaperAnimatedImageLayer = layer;
    // Returns null when there is no layer or no translation info. Every caller treats null as "do
    // not translate".
    return wallpaperAnimatedImageLayer != null ? wallpaperAnimatedImageLayer.translationInfo : null;
  }

  public final RotationInfo getPrimaryState() {
    WallpaperAnimatedImageLayer wallpaperAnimatedImageLayer = this.layer;
    // Returns null when there is no layer or no rotation info. Callers then skip rotation
    // entirely.
    return wallpaperAnimatedImageLayer != null ? wallpaperAnimatedImageLayer.rotationInfo : null;
  }

  @Override
  public void onTouchEvent(final MotionEvent touchEvent) { }

  @Override
  public void setZoomProgress(float zoom, boolean animate) {
    nh.p_2.f(new Function0<Unit>() {
      @Override
      public Unit invoke() {
        Logger2.debug("setSceneZoom(), url=%s", url);
        return Unit.INSTANCE;
      }
    });

    // Inverts the progress: zoom 1 maps to scene level 0, and zoom 0 maps to 1.
    float sceneLevel = 1f - zoom;
    if (animate) {
      Function0<Unit> after = new Function0<Unit>() {
        @Override
        public Unit invoke() {
          sceneZoom = sceneLevel;
          return Unit.INSTANCE;
        }
      };
      // The animation starts from the current sceneZoom. The field takes the target value only
      // when the animator runs the callback.
      sceneZoomAnimation.start(sceneZoom, sceneLevel, after);
    } else {
      sceneZoom = sceneLevel;
    }
  }

  @Override
  public void onFlick(final FlickInfo flick) {
    nh.p_2.f(new Function0<Unit>() {
      @Override
      public Unit invoke() {
        Logger2.debug("flick(), url=%s", url);
        return Unit.INSTANCE;
      }
    });

    // Begun up front. Every path that starts no animator calls restoreFpsCallback itself.
    // Otherwise the new animator is given restoreFpsCallback.
    targetRefreshRateController.beginHeavyAnimation("AnimatedLayerAnimationController: flick()");

    ProgressAnimator progressAnimator = null;

    TranslationInfo secondaryState = getSecondaryState();
    if (secondaryState != null) {
      // A flick across the translation axis is dropped entirely, including its rotation part.
      if (!DirectionKt.sameAxisAs(secondaryState.direction, flick.direction)) {
        restoreFpsCallback.invoke();
        return;
      }
      // A flick along the axis can reverse the translation direction.
      secondaryState.direction = flick.direction;
      // Faster flicks last longer and start from a shorter period. For example, velocity 2 gives
      // 240 frames and a start value of timeToOneTranslation/20. The end value is
      // timeToOneTranslation itself.
      int frames = MathKt.roundToInt(flick.velocity * 120);
      progressAnimator = new ProgressAnimator(frames, timeRepository, renderTimeDelta, animInterpolator, animationEnabled);
      flickAnimation = progressAnimator;
      float msPerTranslation = secondaryState.timeToOneTranslation;
      progressAnimator.start(msPerTranslation / (flick.velocity * 10), msPerTranslation, restoreFpsCallback);
    }

    RotationInfo primaryState = getPrimaryState();
    // Only flicks that are not north/south rotate the layer, and HOME_OFFSET flicks never do.
    if (primaryState != null && !DirectionKt.isNorthSouth(flick.direction) && flick.flickType != FlickType.HOME_OFFSET) {
      if (flick.avoidAnimOverlap) {
        // When overlap must be avoided and a flick or touch rotation is already running, the
        // rotation part is skipped. The FPS request ends here only if no translation animator took
        // it over.
        if ((flickAnimation != null && flickAnimation.update()) || rotationController.isAnimating()) {
          if (progressAnimator == null) {
            restoreFpsCallback.invoke();
          }
          return;
        }
      }

      GestureListener gestureListener = directionTracker;
      FlickType flickType = flick.flickType;
      Direction direction = flick.direction;
      // The tracker is told about the flick first, so applyTransform's sign follows this flick's
      // direction.
      gestureListener.onGesture(new GestureEvent.Flick(flickType, direction));

      ProgressAnimator flickCopy = flickAnimation;
      // Chaining applies only while a flick animator is running, only to DEVICE_FLICK or
      // SINGLE_TAP, and only while within the cap.
      if (flickCopy != null && flickCopy.update()
          && (flick.flickType == FlickType.DEVICE_FLICK || flick.flickType == FlickType.SINGLE_TAP)
          && flickCount <= FLICK_RESET_TIMEOUT) {
        int frameCount;
        float continuationSpeed;

        if (flickCount < FLICK_RESET_TIMEOUT) {
          // Each chained flick adds 5% to the duration and divides the end value by 1.2. For
          // example, 200 becomes 210, and an end value of 30 gives a start value of 25.
          frameCount = MathKt.roundToInt(flickCopy.duration * 1.05f);
          float speedCopy = flickCopy.endValue;
          continuationSpeed = speedCopy / 1.2f;
          flickCount = flickCount + 1;
        } else {
          // The first animator seen at the cap is kept as the reference, so later capped flicks
          // stop compounding the change.
          if (flickStartAnimation == null) {
            flickStartAnimation = flickCopy;
          }

          frameCount = flickCopy.duration;
          long timeDelta = timeRepository.getStartMillis() - lastFlickTime;
          ProgressAnimator flicStartCopy = flickStartAnimation;
          Intrinsics.checkNotNull(flicStartCopy);

          // Within 700 of the last chained flick, the reference end value is reused. After that,
          // it is multiplied by 1.2 for every further 700/8 elapsed. For example, 1400 elapsed
          // gives 1.2^8, about 4.3 times.
          if (timeDelta <= 700L) {
            continuationSpeed = flicStartCopy.endValue;
          } else {
            continuationSpeed = flicStartCopy.endValue
                * (float) Math.pow(1.2f, (float) ((timeDelta - 700.0) / 700.0 * 8));
          }
        }

        progressAnimator = new ProgressAnimator(frameCount, timeRepository, renderTimeDelta, animInterpolator, animationEnabled);
        flickAnimation = progressAnimator;
        progressAnimator.start(continuationSpeed, computeRotationStep(primaryState), restoreFpsCallback);
        // Marks the start of the 700 window checked above.
        lastFlickTime = timeRepository.getStartMillis();
        Job flickJob = this.flickJob;
        if (flickJob != null) {
          flickJob.cancel(null);
        }
        this.flickJob = BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE,
            CoroutineStart.DEFAULT, new ResetMultiFlickCountContinuation(this, null));
      } else {
        float flickSpeed;
        if (flick.flickType == FlickType.DEVICE_FLICK) {
          flickSpeed = 1.0f;
        } else {
          flickSpeed = postDragRotationIntensity.invoke();
        }
        // For example, velocity 1 with both scales at 1 gives 350 frames and a start value of
        // timeToOneRotation/17, ending at the speed-scaled period.
        int rotationFrames = MathKt.roundToInt(flick.velocity * 350 * flickSpeed * primaryState.inputRotationScaler);
        progressAnimator = new ProgressAnimator(rotationFrames, timeRepository, renderTimeDelta, animInterpolator, animationEnabled);
        flickAnimation = progressAnimator;
        float initialSpeed = computeRotationStep(primaryState);
        progressAnimator.start(primaryState.timeToOneRotation /
            (flick.velocity * 17 * flickSpeed * primaryState.inputRotationScaler),
            initialSpeed, restoreFpsCallback);
        // A non-chained flick restarts the chain count and clears the reference animator.
        flickCount = 0;
        flickStartAnimation = null;
      }
    }
    if (progressAnimator == null) {
      restoreFpsCallback.invoke();
    }
  }

  public final boolean isOppositeRotationActive() {
    RotationInfo info = getPrimaryState();
    // True only when the setting is on and the layer asks for opposite rotation. onDrag then
    // negates the drag rotation.
    return oppositeRotationEnabled.invoke() && info != null && info.rotateInOppositeDirection;
  }

  @Override
  public void onDrag(DragEvent dragEvent, float width, float height) {
    nh.p_2.f(new Function0<Unit>() {
      @Override
      public Unit invoke() {
        Logger2.debug("drag(), url=%s", url);
        return Unit.INSTANCE;
      }
    });

    RotationInfo primaryState = getPrimaryState();
    if (primaryState != null) {
      // Stays 0 while the rotation controller is active, so the drag then only updates state and
      // direction.
      float inputRotation = 0f;
      // Begun once per drag; onDragEnd ends it unless a flick animator is still running.
      if (!dragging) {
        dragging = true;
        targetRefreshRateController.beginHeavyAnimation("AnimatedLayerAnimationController: drag()");
      }

      // Horizontal movement wins. Vertical movement counts only when distanceX is exactly 0, and
      // zoom only when both distances are 0.
      if (dragEvent.distanceX != 0f) {
        Direction dir;
        if (dragEvent.distanceX > 0) {
          dir = Direction.EAST;
        } else {
          dir = Direction.WEST;
        }
        // 57.295776 converts radians to degrees
        float dragRotation = dragEvent.distanceX / width * 57.295776f;
        // A drag that starts above the reference point flips both the direction and the sign of
        // the rotation.
        if (dragEvent.startTouchPoint != null && dragEvent.startTouchPoint.y < lastTouchY) {
          dir = DirectionKt.invertDirection(dir);
          dragRotation = -dragRotation;
        }

        TouchStateController controller = rotationController;
        // An active controller switches to ZOOM_PLUS_TOUCH, which the zoom branch below then
        // leaves in place.
        if (controller.isActive()) {
          controller.setState(ZoomState.ZOOM_PLUS_TOUCH);
        }
        directionTracker.onGesture(new GestureEvent.DragTouch(dir));
        if (isOppositeRotationActive()) {
          dragRotation = -dragRotation;
        }
        if (!rotationController.isActive()) {
          inputRotation = dragRotation;
        }
      } else if (dragEvent.distanceY != 0f) {
        Direction dir;
        // Upward motion (negative distanceY) counts as EAST. A drag that starts left of the
        // reference point flips it.
        if (dragEvent.distanceY < 0) {
          dir = Direction.EAST;
        } else {
          dir = Direction.WEST;
        }
        float dragRotation = -(dragEvent.distanceY / height) * 57.295776f;
        if (dragEvent.startTouchPoint != null && dragEvent.startTouchPoint.x < lastTouchX) {
          dir = DirectionKt.invertDirection(dir);
          dragRotation = -dragRotation;
        }
        TouchStateController controller = rotationController;
        if (controller.isActive()) {
          controller.setState(ZoomState.ZOOM_PLUS_TOUCH);
        }
        directionTracker.onGesture(new GestureEvent.DragTouch(dir));

        if (isOppositeRotationActive()) {
          dragRotation = -dragRotation;
        }
        if (!rotationController.isActive()) {
          inputRotation = dragRotation;
        }
      } else {
        Float eventZoom = dragEvent.systemZoomDelta;
        if (eventZoom != null && eventZoom != 0.0f) {
          TouchStateController controller = rotationController;
          float eventDelta = dragEvent.systemZoomDelta;
          // The zoom direction is set from the sign of the delta, unless touch and zoom are
          // already combined.
          if (controller.state != ZoomState.ZOOM_PLUS_TOUCH) {
            controller.setState(eventDelta > 0 ? ZoomState.ZOOM_INCREASING : ZoomState.ZOOM_DECREASING);
          }

          float controllerRotation = controller.controller.computeDelta(eventDelta);
          float invertedRotation = -controllerRotation;
          float finalRotation = controller.listener.getDirection() != Direction.EAST ? invertedRotation : controllerRotation;

          float oldRot = rotationAngle;
          // The controller's step is signed by its direction and scaled by inputRotationScaler.
          setRotation(oldRot + finalRotation * primaryState.inputRotationScaler);

          directionTracker.onGesture(GestureEvent.Idle.INSTANCE);
        }
        // Zoom events and events with no movement never reach the drag-to-angle conversion below.
        return;
      }

      float oldRot2 = rotationAngle;
      // The drag angle is scaled by 360/period. For example, a drag of 0.1 width gives 5.73, and
      // with period 60 that becomes 5.73*6 ≈ 34.4 degrees.
      setRotation((inputRotation * 360 / primaryState.timeToOneRotation) + oldRot2);
    }
  }

  @Override
  public void reset() {
    nh.p_2.f(new Function0<Unit>() {
      @Override
      public Unit invoke() {
        Logger2.debug("cancelFlick(), url=%s", url);
        return Unit.INSTANCE;
      }
    });

    ProgressAnimator flickAnimation = this.flickAnimation;
    if (flickAnimation != null) {
      // Only the flick animator is finished. The angle, offsets and chain count keep their values.
      flickAnimation.finish();
    }
  }

  @Override
  public void onDragEnd() {
    nh.p_2.f(new Function0<Unit>() {
      @Override
      public Unit invoke() {
        Logger2.debug("dragEnd(), url=%s", url);
        return Unit.INSTANCE;
      }
    });

    // Nothing happens unless onDrag started a drag, so a stray end cannot end a request that
    // onDrag never began.
    if (dragging) {
      TouchStateController controller = this.rotationController;
      if (controller.isActive()) {
        controller.setState(ZoomState.NOT_ACTIVE);
      }

      dragging = false;
      ProgressAnimator flickAnimation = this.flickAnimation;
      if (flickAnimation == null || !flickAnimation.update()) {
        targetRefreshRateController.endHeavyAnimation("AnimatedLayerAnimationController: dragEnd()");
      }
    }
  }


  /**
   * Kotlin default-arguments form: bit 512 of i marks the tenth parameter as defaulted and selects
   * TRUE_SUPPLIER; otherwise the supplier passed here is used. str is not forwarded, and url
   * becomes null.
   */
  public AnimatedLayerAnimationController(
      WallpaperAnimatedImageLayer layer,
      TimestampSource timeRepository,
      DeviceRefreshRate deviceRefreshRate,
      RenderTimeDelta renderTimeDelta,
      RefreshRateController targetRefreshRateController,
      TargetRefreshRateDescriptor targetRefreshRateDescriptor,
      Function0 isAnimationEnabled,
      Function0 rotationSpeedIntensity,
      Function0 postDragRotationIntensity,
      Function0 isOppositeRotationEnabled,
      String str,
      int i
  ) {
    this(
        layer,
        timeRepository,
        deviceRefreshRate,
        renderTimeDelta,
        targetRefreshRateController,
        targetRefreshRateDescriptor,
        isAnimationEnabled,
        rotationSpeedIntensity,
        postDragRotationIntensity,
        (i & 512) != 0
            ? DefaultOppositeRotationProvider.TRUE_SUPPLIER : isOppositeRotationEnabled,
        null
    );
  }

  /**
   * Shared supplier that always returns true. It is used when the opposite-rotation setting is
   * defaulted.
   */
  private static final class DefaultOppositeRotationProvider extends Lambda<Boolean> implements Function0<Boolean> {
    public static final DefaultOppositeRotationProvider TRUE_SUPPLIER = new DefaultOppositeRotationProvider();

    private DefaultOppositeRotationProvider() {
      super(0);
    }

    @Override
    public Boolean invoke() {
      return true;
    }
  }
}
