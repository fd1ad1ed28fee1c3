/*
 * Shows a row of nine social network icons and turns a tap on any of them into
 * viewModel.onUrlOpened, passing that network's URL string resource. On the first binding pass
 * each icon gets its own click listener, built with a number from 1 to 9 that selects the matching
 * case in onItemClick. Each icon is also shown only when its URL string is non-empty. onItemClick
 * reads the string again when the tap happens. viewModel is the only variable, and it is read at
 * tap time, not during binding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import art.cryptowalls.playstore.R;

import ui.listeners.PositionClickListener;

public class SocialLinksBindingImpl extends ViewModelBindingBase implements PositionClickListener.ItemClickCallback {

    // views
    public final android.widget.ImageView instagramIcon;
    public final android.widget.ImageView facebookIcon;
    public final android.widget.ImageView twitterIcon;
    public final android.widget.ImageView discordIcon;
    public final android.widget.ImageView tiktokIcon;
    public final android.widget.ImageView youtubeIcon;
    public final android.widget.ImageView twitchIcon;
    public final android.widget.ImageView snapchatIcon;
    public final android.widget.ImageView vkIcon;
    // listeners
    public final android.view.View.OnClickListener instagramClickListener;
    public final android.view.View.OnClickListener vkClickListener;
    public final android.view.View.OnClickListener twitchClickListener;
    public final android.view.View.OnClickListener youtubeClickListener;
    public final android.view.View.OnClickListener discordClickListener;
    public final android.view.View.OnClickListener facebookClickListener;
    public final android.view.View.OnClickListener snapchatClickListener;
    public final android.view.View.OnClickListener tiktokClickListener;
    public final android.view.View.OnClickListener twitterClickListener;

    public SocialLinksBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0
            );
        // There are ten slots: slot 0 is the enclosing LinearLayout, and slots 1 to 9 are the
        // icons in the order instagram, facebook, twitter, discord, tiktok, youtube, twitch,
        // snapchat, vk.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 10, null, null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.instagramIcon = (android.widget.ImageView) bindings[1];
        this.instagramIcon.setTag(null);
        this.facebookIcon = (android.widget.ImageView) bindings[2];
        this.facebookIcon.setTag(null);
        this.twitterIcon = (android.widget.ImageView) bindings[3];
        this.twitterIcon.setTag(null);
        this.discordIcon = (android.widget.ImageView) bindings[4];
        this.discordIcon.setTag(null);
        this.tiktokIcon = (android.widget.ImageView) bindings[5];
        this.tiktokIcon.setTag(null);
        this.youtubeIcon = (android.widget.ImageView) bindings[6];
        this.youtubeIcon.setTag(null);
        this.twitchIcon = (android.widget.ImageView) bindings[7];
        this.twitchIcon.setTag(null);
        this.snapchatIcon = (android.widget.ImageView) bindings[8];
        this.snapchatIcon.setTag(null);
        this.vkIcon = (android.widget.ImageView) bindings[9];
        this.vkIcon.setTag(null);
        // Registers this binding on the root view so that DataBindingUtil.getBinding can return
        // it.
        root.setTag(R.id.dataBinding, this);
        // listeners
        instagramClickListener = new PositionClickListener(this, 1);
        vkClickListener = new PositionClickListener(this, 9);
        twitchClickListener = new PositionClickListener(this, 7);
        youtubeClickListener = new PositionClickListener(this, 6);
        discordClickListener = new PositionClickListener(this, 4);
        facebookClickListener = new PositionClickListener(this, 2);
        snapchatClickListener = new PositionClickListener(this, 8);
        tiktokClickListener = new PositionClickListener(this, 5);
        twitterClickListener = new PositionClickListener(this, 3);
        // Runs after all nine listeners exist, so the first pass can attach them; it sets
        // mDirtyFlags to 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the only bit executeBindings tests, so only a pass that follows
                // invalidateAll changes any view.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flags are checked under the lock shared with the setters.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 7 is the one setViewModel reports through notifyPropertyChanged, and any other id
        // returns false. A value that is not a FeedEventsListener throws ClassCastException.
        if (7 == variableId) {
            setViewModel((app.feed.FeedEventsListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(app.feed.FeedEventsListener ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // executeBindings does not test bit 0x1, so the rebind requested here changes no view.
            // Taps see the new value because onItemClick reads viewModel when it runs.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passes 0 observed fields, so there is never a field change to act on.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the bits in one locked step, so a setter that runs during this
            // pass schedules a new pass instead of losing its bit.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners and visibility are set together, once per invalidateAll, from the string
        // resources as they resolve at that moment.
        if ((dirtyFlags & 0x2L) != 0) {
            this.discordIcon.setOnClickListener(discordClickListener);
            this.facebookIcon.setOnClickListener(facebookClickListener);
            this.instagramIcon.setOnClickListener(instagramClickListener);
            this.snapchatIcon.setOnClickListener(snapchatClickListener);
            this.tiktokIcon.setOnClickListener(tiktokClickListener);
            this.twitchIcon.setOnClickListener(twitchClickListener);
            this.twitterIcon.setOnClickListener(twitterClickListener);
            this.vkIcon.setOnClickListener(vkClickListener);
            this.youtubeIcon.setOnClickListener(youtubeClickListener);

            // Each icon's visibility is true only when its URL string is neither null nor empty.
            // For example, an empty social_url_discord passes false to setIsVisible for
            // discordIcon, while its listener stays attached.
            action.databinding.DataBindingAdapters.setIsVisible(this.discordIcon,!(android.text.TextUtils.isEmpty(((discordIcon).getResources().getString((art.cryptowalls.playstore.R.string.social_url_discord))))));
            action.databinding.DataBindingAdapters.setIsVisible(this.facebookIcon,!(android.text.TextUtils.isEmpty(((facebookIcon).getResources().getString((art.cryptowalls.playstore.R.string.social_url_facebook))))));
            action.databinding.DataBindingAdapters.setIsVisible(this.instagramIcon,!(android.text.TextUtils.isEmpty(((instagramIcon).getResources().getString((art.cryptowalls.playstore.R.string.social_url_instagram))))));
            action.databinding.DataBindingAdapters.setIsVisible(this.snapchatIcon,!(android.text.TextUtils.isEmpty(((snapchatIcon).getResources().getString((art.cryptowalls.playstore.R.string.social_url_snapchat))))));
            action.databinding.DataBindingAdapters.setIsVisible(this.tiktokIcon,!(android.text.TextUtils.isEmpty(((tiktokIcon).getResources().getString((art.cryptowalls.playstore.R.string.social_url_tiktok))))));
            action.databinding.DataBindingAdapters.setIsVisible(this.twitchIcon,!(android.text.TextUtils.isEmpty(((twitchIcon).getResources().getString((art.cryptowalls.playstore.R.string.social_url_twitch))))));
            action.databinding.DataBindingAdapters.setIsVisible(this.twitterIcon,!(android.text.TextUtils.isEmpty(((twitterIcon).getResources().getString((art.cryptowalls.playstore.R.string.social_url_twitter))))));
            action.databinding.DataBindingAdapters.setIsVisible(this.vkIcon,!(android.text.TextUtils.isEmpty(((vkIcon).getResources().getString((art.cryptowalls.playstore.R.string.social_url_vk))))));
            action.databinding.DataBindingAdapters.setIsVisible(this.youtubeIcon,!(android.text.TextUtils.isEmpty(((youtubeIcon).getResources().getString((art.cryptowalls.playstore.R.string.social_url_youtube))))));
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onItemClick(int flag, android.view.View callbackArg0) {
        // A flag outside 1 to 9 matches no case and is ignored, and no case uses the view
        // argument.
        switch(flag) {
        // Instagram, flag 1. Each case does nothing while viewModel is null, so taps made before
        // setViewModel are dropped.
        case 1: {
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            app.feed.FeedEventsListener viewModel = this.viewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

            // instagramIcon.getResources().getString(R.string.social_url_instagram)
            java.lang.String instagramIconGetResourcesGetStringR_string_social_url_instagram = (instagramIcon).getResources().getString((art.cryptowalls.playstore.R.string.social_url_instagram));

            // The URL is read from resources again at tap time; it is the same string whose
            // emptiness decided this icon's visibility in executeBindings.
            viewModel.onUrlOpened(
                            instagramIconGetResourcesGetStringR_string_social_url_instagram);
            }
            break;
        }
        // Facebook, flag 2. It follows the same null check and lookup as case 1, using
        // social_url_facebook.
        case 2: {
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            app.feed.FeedEventsListener viewModel = this.viewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

            // facebookIcon.getResources().getString(R.string.social_url_facebook)
            java.lang.String facebookIconGetResourcesGetStringR_string_social_url_facebook = (facebookIcon).getResources().getString((art.cryptowalls.playstore.R.string.social_url_facebook));

            viewModel.onUrlOpened(
                            facebookIconGetResourcesGetStringR_string_social_url_facebook);
            }
            break;
        }
        // Twitter, flag 3. viewModel is read once into a local, so the null check and the call use
        // the same reference even if setViewModel runs in between.
        case 3: {
            // viewModel
            app.feed.FeedEventsListener viewModel = this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

            // twitterIcon.getResources().getString(R.string.social_url_twitter)
            java.lang.String twitterIconGetResourcesGetStringR_string_social_url_twitter = (twitterIcon).getResources().getString((art.cryptowalls.playstore.R.string.social_url_twitter));

            viewModel.onUrlOpened(
                            twitterIconGetResourcesGetStringR_string_social_url_twitter);
            }
            break;
        }
        // Discord, flag 4, reads social_url_discord.
        case 4: {
            // viewModel
            app.feed.FeedEventsListener viewModel = this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

            // discordIcon.getResources().getString(R.string.social_url_discord)
            java.lang.String discordIconGetResourcesGetStringR_string_social_url_discord = (discordIcon).getResources().getString((art.cryptowalls.playstore.R.string.social_url_discord));

            viewModel.onUrlOpened(
                            discordIconGetResourcesGetStringR_string_social_url_discord);
            }
            break;
        }
        // Tiktok, flag 5, reads social_url_tiktok. getString returns a non-null String, so
        // onUrlOpened always receives a string, which may be empty.
        case 5: {
            // viewModel
            app.feed.FeedEventsListener viewModel = this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

            // tiktokIcon.getResources().getString(R.string.social_url_tiktok)
            java.lang.String tiktokIconGetResourcesGetStringR_string_social_url_tiktok = (tiktokIcon).getResources().getString((art.cryptowalls.playstore.R.string.social_url_tiktok));

            viewModel.onUrlOpened(
                    tiktokIconGetResourcesGetStringR_string_social_url_tiktok);
        }
            break;
        }
        // Youtube, flag 6, reads social_url_youtube.
        case 6: {
            // viewModel
            app.feed.FeedEventsListener viewModel = this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

            // youtubeIcon.getResources().getString(R.string.social_url_youtube)
            java.lang.String youtubeIconGetResourcesGetStringR_string_social_url_youtube = (youtubeIcon).getResources().getString((art.cryptowalls.playstore.R.string.social_url_youtube));

            viewModel.onUrlOpened(
                    youtubeIconGetResourcesGetStringR_string_social_url_youtube);
        }
            break;
        }
        // Twitch, flag 7, reads social_url_twitch.
        case 7: {
            // viewModel
            app.feed.FeedEventsListener viewModel = this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

            // twitchIcon.getResources().getString(R.string.social_url_twitch)
            java.lang.String twitchIconGetResourcesGetStringR_string_social_url_twitch = (twitchIcon).getResources().getString((art.cryptowalls.playstore.R.string.social_url_twitch));

            viewModel.onUrlOpened(
                            twitchIconGetResourcesGetStringR_string_social_url_twitch);
            }
            break;
        }
        // Snapchat, flag 8, reads social_url_snapchat.
        case 8: {
            // viewModel
            app.feed.FeedEventsListener viewModel = this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

            // snapchatIcon.getResources().getString(R.string.social_url_snapchat)
            java.lang.String snapchatIconGetResourcesGetStringR_string_social_url_snapchat = (snapchatIcon).getResources().getString((art.cryptowalls.playstore.R.string.social_url_snapchat));

            viewModel.onUrlOpened(
                            snapchatIconGetResourcesGetStringR_string_social_url_snapchat);
            }
            break;
        }
        // Vk, flag 9, the highest flag any listener in the constructor is given.
        case 9: {
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            app.feed.FeedEventsListener viewModel = this.viewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

            // vkIcon.getResources().getString(R.string.social_url_vk)
            java.lang.String vkIconGetResourcesGetStringR_string_social_url_vk = (vkIcon).getResources().getString((art.cryptowalls.playstore.R.string.social_url_vk));

            // Passes the vk URL string exactly as resolved from resources, with no further checks.
            viewModel.onUrlOpened(
                            vkIconGetResourcesGetStringR_string_social_url_vk);
            }
            break;
        }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
