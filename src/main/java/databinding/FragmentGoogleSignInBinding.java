package databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.signin.SignInDialogViewModel;

import com.google.android.gms.common.SignInButton;

/**
 * Base for the Google sign-in sheet: the description, the sign-in button and the progress bar,
 * and the bound view model.
 */
public abstract class FragmentGoogleSignInBinding extends ViewDataBinding {
  @NonNull
  public final TextView description;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final SignInButton signInButton;

  @Nullable
  protected SignInDialogViewModel mViewModel;

  protected FragmentGoogleSignInBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView description, ProgressBar progressBar, SignInButton signInButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
    this.progressBar = progressBar;
    this.signInButton = signInButton;
  }

  public abstract void setViewModel(@Nullable SignInDialogViewModel viewModel);

  @Nullable
  public SignInDialogViewModel getViewModel() {
    return mViewModel;
  }
}
