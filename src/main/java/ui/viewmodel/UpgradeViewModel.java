/*
 * Builds the upgrade screen's title and subtitle once at construction and mirrors the upgrade
 * state into showUpgradeUi. The observer is registered with observeForever in the constructor and
 * removed in onCleared, so it stays attached for the life of the view model.
 */
package ui.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;

import art.cryptowalls.playstore.R;

import app.logging.Logger2;

import app.upgrade2.UpgradeStrings;

import text.MessageBuilder;

import app.upgrade.UpgradeStateSource;

public final class UpgradeViewModel extends ViewModel {
    @Override
    public void onCleared() {
        upgradeStateSource.getUpgraded().removeObserver(upgradeObserver);
    }

    public final UpgradeStateSource upgradeStateSource;

    public final MutableLiveData<Boolean> showUpgradeUi;

    public final MutableLiveData<String> subtitle;

    public final MutableLiveData<String> title;

    public final Observer<Boolean> upgradeObserver;

    public UpgradeViewModel(UpgradeStateSource upgradeStateSource, UpgradeStrings stringRepository) {
        super();
        this.upgradeStateSource = upgradeStateSource;
        showUpgradeUi = new MutableLiveData<>();
        subtitle = new MutableLiveData<>();
        MutableLiveData<String> titleData = new MutableLiveData<>();
        // Fall back to shorter labels when the review title is too long
        String reviewTitle = stringRepository.getString(R.string.leave_review_title);
        // Each step keeps the first label that fits wallpaperLimit; with a limit of 12, a
        // 20-character first label and a 14-character second, the rate label is used even if it is
        // longer.
        if (reviewTitle.length() > stringRepository.wallpaperLimit) {
            reviewTitle = stringRepository.getString(R.string.leave_a_review);
            if (reviewTitle.length() > stringRepository.wallpaperLimit) {
                reviewTitle = stringRepository.getString(R.string.rate);
            }
        }
        titleData.setValue(reviewTitle);
        title = titleData;
        upgradeObserver = new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean enabled) {
                // The upgrade UI is shown unless the value is exactly TRUE, so both false and null
                // show it.
                UpgradeViewModel.this.showUpgradeUi.setValue(!Boolean.TRUE.equals(enabled));
                Logger2.verbose("showUpgradeUi: %b", UpgradeViewModel.this.showUpgradeUi.getValue());
            }
        };
        String overviewTitle = stringRepository.getString(R.string.update_overview_title);
        MessageBuilder messageBuilder = new MessageBuilder(overviewTitle, null);
        messageBuilder.put("major_version_number", "{TODO: Version Code}}");
        subtitle.setValue(messageBuilder.format().toString());
        // Registered last, after the observer field is set; LiveData delivers an existing value to
        // a new observer right away.
        upgradeStateSource.getUpgraded().observeForever(upgradeObserver);
    }

}
