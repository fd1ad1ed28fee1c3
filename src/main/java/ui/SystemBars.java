/*
 * Static helpers for an activity's window chrome: a back-press hook bound to a lifecycle owner, an
 * edge-to-edge layout that reports system insets to a ViewportState, theme-driven bar colours, and
 * light or dark bar icon flags. Both applyEdgeToEdge and applyBarColors end by calling the two
 * light-flag setters. Those setters read the decor view's current flags and change one bit each.
 */
package ui;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowInsets;

import androidx.activity.OnBackPressedCallback;
import androidx.fragment.app.FragmentActivity;

import app.prefs.live.ViewportState;
import app.support.ContextHelper;

import eo.p_2;

import kotlin.Unit;

import yl.a_2;

public final class SystemBars {
   public static final void addBackPressedCallback(final FragmentActivity activity, androidx.lifecycle.LifecycleOwner owner, final a_2<Unit> onBackPressed) {
      // The callback is enabled from the start, and the dispatcher removes it when the owner is
      // destroyed, so the lambda does not outlive the owner.
      activity.getOnBackPressedDispatcher().addCallback(owner, new OnBackPressedCallback(true) {
         @Override
         public void handleOnBackPressed() {
            onBackPressed.invoke();
         }
      });
   }

   public static final void applyEdgeToEdge(final Activity activity, final ViewportState windowDimens, final boolean isDarkTheme) {
      p_2.g(windowDimens, "windowDimens");
      Window window = activity.getWindow();
      p_2.f(window, "window");
      View decorView = window.getDecorView();
      // Layout stable, behind the navigation bar and behind the status bar.
      decorView.setSystemUiVisibility(1792);
      decorView.setOnApplyWindowInsetsListener(new View.OnApplyWindowInsetsListener() {
         @Override
         public final WindowInsets onApplyWindowInsets(View view, WindowInsets insets) {
            ViewportState dimens = windowDimens;
            p_2.f(insets, "insets");
            // Each inset dispatch pushes the four system window insets to the ViewportState before
            // the view's default handling runs.
            dimens.updateRect(new Rect(insets.getSystemWindowInsetLeft(), insets.getSystemWindowInsetTop(), insets.getSystemWindowInsetRight(), insets.getSystemWindowInsetBottom()));
            return view.onApplyWindowInsets(insets);
         }
      });
      setLightNavigationBar(activity, isDarkTheme);
      setLightStatusBar(activity, isDarkTheme);
   }

   public static final void applyBarColors(Activity activity, boolean isDarkTheme) {
      Window window = activity.getWindow();
      p_2.f(window, "window");
      window.setNavigationBarColor(ContextHelper.resolveAttributeColor$default(activity, android.R.attr.navigationBarColor, null, false, 6));
      if (Build.VERSION.SDK_INT >= 28) {
         window = activity.getWindow();
         p_2.f(window, "window");
         // The divider colour API exists only from API 28, hence the version gate.
         window.setNavigationBarDividerColor(ContextHelper.resolveAttributeColor$default(activity, android.R.attr.navigationBarDividerColor, null, false, 6));
      }

      window = activity.getWindow();
      p_2.f(window, "window");
      window.setStatusBarColor(ContextHelper.resolveAttributeColor$default(activity, android.R.attr.statusBarColor, null, false, 6));
      setLightStatusBar(activity, isDarkTheme);
      setLightNavigationBar(activity, isDarkTheme);
   }

   // Clears the light navigation bar flag for dark themes and sets it otherwise.
   public static final void setLightNavigationBar(Activity activity, boolean isDarkTheme) {
      // The light navigation bar flag is honoured from API 26; on older versions this method does
      // nothing.
      if (Build.VERSION.SDK_INT >= 26) {
         Window window = activity.getWindow();
         p_2.f(window, "window");
         View decorView = window.getDecorView();
         p_2.f(decorView, "window.decorView");
         int visibility = decorView.getSystemUiVisibility();
         Window currentWindow = activity.getWindow();
         p_2.f(currentWindow, "window");
         View currentDecorView = currentWindow.getDecorView();
         p_2.f(currentDecorView, "window.decorView");
         if (isDarkTheme) {
            // -17 is the bitwise complement of 16, so only that bit is cleared. Starting from
            // 1792, a light theme gives 1808 and a dark theme gives 1792 again.
            visibility &= -17;
         } else {
            visibility |= 16;
         }

         currentDecorView.setSystemUiVisibility(visibility);
      }

   }

   // Clears the light status bar flag for dark themes and sets it otherwise.
   public static final void setLightStatusBar(Activity activity, boolean isDarkTheme) {
      if (Build.VERSION.SDK_INT >= 23) {
         Window window = activity.getWindow();
         p_2.f(window, "window");
         View decorView = window.getDecorView();
         p_2.f(decorView, "window.decorView");
         int visibility = decorView.getSystemUiVisibility();
         Window currentWindow = activity.getWindow();
         p_2.f(currentWindow, "window");
         View currentDecorView = currentWindow.getDecorView();
         p_2.f(currentDecorView, "window.decorView");
         if (isDarkTheme) {
            // -8193 is the complement of 8192, so only that bit changes. For example, 1792 becomes
            // 9984 for a light theme and stays 1792 for a dark one.
            visibility &= -8193;
         } else {
            visibility |= 8192;
         }

         currentDecorView.setSystemUiVisibility(visibility);
      }

   }
}
