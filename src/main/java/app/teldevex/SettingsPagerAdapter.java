/*
 * Supplies the pages of the trigger picker pager, each a RecyclerView listing one tab's rows from
 * the view model. The page count and titles come from the view model's tabTitles, and the page
 * position picks which LiveData list feeds the page. The bottom inset is tracked from a
 * RectProvider while the lifecycle owner is active, and it is applied as bottom padding when each
 * page is built.
 */
package app.teldevex;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import app.prefs.live.RectProvider;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import settings.ListObserver;
import settings.SettingsAdapter;
import settings.SettingsItem;

public final class SettingsPagerAdapter extends PagerAdapter {
    public final TeldeVexViewModel viewModel;

    public final LifecycleOwner lifecycleOwner;

    /**
     * Holds the last bottom value seen from the inset provider. It stays 0 until the first Rect
     * arrives, and pages read it only at the moment they are created.
     */
    public int bottomInset;

    public SettingsPagerAdapter(
        TeldeVexViewModel viewModel,
        LifecycleOwner lifecycleOwner,
        RectProvider insetProvider
    ) {
        super();

        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        Intrinsics.checkNotNullParameter(insetProvider, "insetProvider");

        this.viewModel = viewModel;
        this.lifecycleOwner = lifecycleOwner;

        // The observer is tied to lifecycleOwner. A change affects only pages built after it,
        // because pages that already exist keep the padding they were given.
        insetProvider.getRectLiveData().observe(lifecycleOwner, new Observer<Rect>() {
            @Override
            public void onChanged(Rect rect) {
                bottomInset = rect.bottom;
            }
        });
    }

    @Override
    public int getCount() {
        return viewModel.tabTitles.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(object, "object");

        // instantiateItem returns the RecyclerView itself as the page key, so a page matches its
        // view by plain equality.
        return object.equals(view);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return viewModel.tabTitles.get(position);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        RecyclerView recyclerView = new RecyclerView(container.getContext());

        SettingsAdapter adapter = new SettingsAdapter(lifecycleOwner);

        LiveData<List<SettingsItem>> settingsLiveData;

        // Positions follow the order of tabTitles: 0 is the action list, 1 is the app list, and
        // any higher position falls to the shortcut items.
        if (position == 0) {
            settingsLiveData = viewModel.actionItems;
        } else if (position == 1) {
            settingsLiveData = viewModel.appItems;
        } else {
            settingsLiveData = viewModel.shortcutItems;
        }

        Intrinsics.checkNotNullParameter(settingsLiveData, "settingsItems");
        // Every new page gets its own adapter and its own mediator source, so a page that is
        // created again subscribes afresh.
        adapter.mediator.addSource(settingsLiveData, new ListObserver<>(adapter));

        recyclerView.setAdapter(adapter);

        recyclerView.setLayoutManager(new LinearLayoutManager(container.getContext()));

        // With clipping turned off, the bottom padding lets the last row scroll clear of the inset
        // area instead of being hidden under it.
        recyclerView.setClipToPadding(false);

        recyclerView.setPadding(
            recyclerView.getPaddingLeft(),
            recyclerView.getPaddingTop(),
            recyclerView.getPaddingRight(),
            bottomInset
        );

        container.addView(recyclerView);

        return recyclerView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        Intrinsics.checkNotNullParameter(object, "object");

        // The page key is the RecyclerView, so the key is cast back to a View and removed from the
        // container.
        container.removeView((View) object);
    }
}
