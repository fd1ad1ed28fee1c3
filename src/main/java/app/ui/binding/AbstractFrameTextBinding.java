package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import tutorial.IntroTutorialItem;

/**
 * Keeps only the frame and label views. The tutorial step is a public field, assigned through
 * setTutorialStep, that starts null.
 */
public abstract class AbstractFrameTextBinding extends ViewDataBinding {

    public final FrameLayout frame;

    public final TextView label;

    public IntroTutorialItem TutorialStep;

    public AbstractFrameTextBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout frame, TextView label, TextView subtitle, TextView subtitle2) {
        super(bindingComponent, root, localFieldCount);


        this.frame = frame;


        this.label = label;




    }

    public abstract void setTutorialStep(IntroTutorialItem TutorialStep);

    public static final int DEFAULT_ID = 0;

}
