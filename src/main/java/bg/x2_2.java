package bg;

import androidx.fragment.app.Fragment;
import dagger.android.support.AndroidSupportInjection;

/** Static helpers that R8 merged into one class; l = AndroidSupportInjection.inject. */
public final class x2_2 {

    private x2_2() {
    }

    public static void l(Fragment fragment) {
        AndroidSupportInjection.inject(fragment);
    }
}
