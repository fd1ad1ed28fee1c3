package app.settings.items;

import androidx.lifecycle.MutableLiveData;
import app.livedata.SingleLiveData;
import app.prefs.live.ViewAnimations;
import art.cryptowalls.playstore.R;
import gesture.GestureType;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import settings.SettingsItem;
import settings.SettingsState;
import telmeto.feature.FeatureFlag;

/**
 * @param gestureEvent The event to post when the four finger tap item was clicked.
 */
public final class FourFingerTapItem extends Lambda implements Function0 {

    public final SettingsItemFactory settings;

    public final MutableLiveData summary;

    public final SingleLiveData navigationEvent;

    public final SingleLiveData gestureEvent;

    public FourFingerTapItem(SettingsItemFactory settings, MutableLiveData summary, SingleLiveData navigationEvent, SingleLiveData gestureEvent) {
        super(0);
        this.settings = settings;
        this.summary = summary;
        this.navigationEvent = navigationEvent;
        this.gestureEvent = gestureEvent;
    }

    @Override
    public final Object invoke() {
        SettingsState $this$bindNonNull = new SettingsState();
        Config binder = new Config(this);
        Intrinsics.checkNotNullParameter(binder, "dataInitializer");
        binder.invoke($this$bindNonNull);
        return new SettingsItem($this$bindNonNull, R.layout.view_settings_item);
    }

    /**
     * Binds the four-finger tap entry: title, shared summary, unlock state from
     * FeatureFlag.Gestures, and a fallback click that posts the gesture.
     */
    public static final class Config extends Lambda implements Function1 {

        public final FourFingerTapItem factory;

        public Config(FourFingerTapItem factory) {
            super(1);
            this.factory = factory;
        }

        @Override
        public final Object invoke(Object item) {
            SettingsState $this$bindNonNull = (SettingsState) item;
            Intrinsics.checkNotNullParameter($this$bindNonNull, "$receiver");
            String title = factory.settings.stringRepository.getString(R.string.settings_title_gesture_four_finger_tap);
            ViewAnimations.setValueIfNew($this$bindNonNull.titleData, title);
            $this$bindNonNull.bindSummary(factory.summary);
            factory.settings.addSpinItem($this$bindNonNull, FeatureFlag.Gestures, factory.navigationEvent);
            $this$bindNonNull.fallbackClickAction = new Trigger(this);
            return Unit.INSTANCE;
        }
    }

    /**
     * Fallback click for the four-finger tap item; it posts GESTURE_FOUR_FINGER_TAP to the
     * factory's gesture event.
     */
    public static final class Trigger extends Lambda implements Function0 {

        public final Config config;

        public Trigger(Config config) {
            super(0);
            this.config = config;
        }

        @Override
        public final Object invoke() {
            config.factory.gestureEvent.setValue(GestureType.GESTURE_FOUR_FINGER_TAP);
            return Unit.INSTANCE;
        }
    }
}
