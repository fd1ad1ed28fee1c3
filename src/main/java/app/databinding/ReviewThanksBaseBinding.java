/*
 * Abstract binding base that stores five of the views passed to its constructor: a FrameLayout, a
 * KonfettiView, a MaterialButton, a ConstraintLayout and a TextView. It declares no view-model
 * slot and no abstract setter.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ReviewThanksBaseBinding extends ViewDataBinding {
    public final android.widget.FrameLayout frameLayout;
    public final nl.dionsegijn.konfetti.KonfettiView konfettiView;
    public final com.google.android.material.button.MaterialButton leaveReviewButton;
    public final androidx.constraintlayout.widget.ConstraintLayout thanksLayout;
    public final android.widget.TextView titleView;

    public ReviewThanksBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout frameLayout
        , nl.dionsegijn.konfetti.KonfettiView konfettiView
        , com.google.android.material.button.MaterialButton leaveReviewButton
        , android.widget.TextView reviewMessage
        , android.widget.TextView thanksEmojis
        , androidx.constraintlayout.widget.ConstraintLayout thanksLayout
        , android.widget.TextView title
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameLayout = frameLayout;
        this.konfettiView = konfettiView;
        this.leaveReviewButton = leaveReviewButton;
        this.thanksLayout = thanksLayout;
        // The title parameter is kept as titleView; the other stored views keep their parameter
        // names.
        this.titleView = title;
    }

}
