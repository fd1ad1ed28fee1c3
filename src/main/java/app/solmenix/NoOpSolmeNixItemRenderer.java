/*
 * SolmeNixItemRenderer whose bind ignores the fragment and view model it receives.
 */
package app.solmenix;

import telmeto.feature.SolmeNixItemViewModel;

import androidx.fragment.app.Fragment;

public final class NoOpSolmeNixItemRenderer implements SolmeNixItemRenderer {
    @Override // app.solmenix.SolmeNixItemRenderer
    public void bind(Fragment fragment, SolmeNixItemViewModel itemViewModel) {
    }
}
