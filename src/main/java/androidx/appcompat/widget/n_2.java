package androidx.appcompat.widget;

import android.app.Activity;
import android.view.View;

import androidx.core.view.ViewKt;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.NavOptions;
import androidx.navigation.NavOptionsBuilder;
import androidx.navigation.NavOptionsBuilderKt;
import androidx.navigation.Navigation;
import androidx.navigation.fragment.NavHostFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Navigation and view helpers the app calls under this name: they hand over to the navigation and
 * core-ktx functions of the same meaning.
 */
public final class n_2 {
    private n_2() {
    }

    public static NavController j(Activity activity, int viewId) {
        return Navigation.findNavController(activity, viewId);
    }

    public static NavController k(Fragment fragment) {
        return NavHostFragment.findNavController(fragment);
    }

    public static NavOptions m(Function1<? super NavOptionsBuilder, Unit> optionsBuilder) {
        return NavOptionsBuilderKt.navOptions(optionsBuilder);
    }

    public static void p(View view, boolean visible) {
        ViewKt.setVisible(view, visible);
    }
}
