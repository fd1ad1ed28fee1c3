/*
 * Declares the abstract binding base for a scrolling screen of four cards with two buttons, body
 * text and a toolbar. The constructor forwards the component, root and field count to
 * ViewDataBinding and stores the cards, buttons, scroll view, body text and toolbar as public
 * final fields. Two model slots exist, a CreditsViewModel and a CreditsActions, and each has its
 * own abstract setter for the subclass to implement.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import app.credits.CreditsActions;
import app.credits.CreditsViewModel;

import com.google.android.material.button.MaterialButton;

public abstract class CardListBinding extends ViewDataBinding {
  public final CardView firstCard;

  public final CardView secondCard;

  public final MaterialButton firstButton;

  public final CardView thirdCard;

  public final MaterialButton secondButton;

  public final ScrollView scrollView;

  public final TextView bodyText;

  public final CardView fourthCard;

  public final Toolbar toolbar;

  /**
   * Filled by the subclass's setSecondaryViewModel, independently of mViewModel.
   */
  public CreditsActions mSecondaryViewModel;

  public CreditsViewModel mViewModel;

  public CardListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView firstCard, CardView secondCard, MaterialButton firstButton, ImageView imageView2,
      TextView textView1, TextView textView3, CardView thirdCard, MaterialButton secondButton,
      ImageView imageView5, TextView textView7, TextView textView9, TextView textView10,
      ScrollView scrollView, TextView bodyText, CardView fourthCard, TextView fourthTitle,
      TextView fourthEmail, TextView fourthWebsite, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstCard = firstCard;
    this.secondCard = secondCard;
    this.firstButton = firstButton;
    this.thirdCard = thirdCard;
    this.secondButton = secondButton;
    this.scrollView = scrollView;
    this.bodyText = bodyText;
    this.fourthCard = fourthCard;
    this.toolbar = toolbar;
  }

  public abstract void setSecondaryViewModel(CreditsActions secondaryViewModel);

  public abstract void setViewModel(CreditsViewModel viewModel);
}
