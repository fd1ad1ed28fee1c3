/*
 * Binds a SolmeNixItemViewModel into a Fragment; NoOpSolmeNixItemRenderer implements it.
 */
package app.solmenix;

import telmeto.feature.SolmeNixItemViewModel;

import androidx.fragment.app.Fragment;

public interface SolmeNixItemRenderer {
    void bind(Fragment fragment, SolmeNixItemViewModel solmeNixItemViewModel);
}
