/*
 * Supplies the store installer package name and builds a store details link by filling the app_id
 * and referrer placeholders of a template through MessageBuilder.
 */
package store.link;

import text.MessageBuilder;

public final class PlayStoreLinker implements StoreLinker {
    @Override
    public String getInstallerPackageName() {
        return "com.android.vending";
    }

    @Override
    public String buildStoreLink(String appId, String referserr) {
        StringBuilder builder = new StringBuilder("https://play.google.com/store/apps/details?id={app_id}&referrer=utm_source%");
        builder.append("3Ddemosource%26utm_medium%3Dapp%26utm_campaign%3D{referrer}");

        MessageBuilder messageBuilder = new MessageBuilder(builder.toString(), null);
        messageBuilder.set("app_id", appId);
        // A null referrer becomes "noneset", so the {referrer} placeholder is filled on every
        // call.
        if(referserr == null) {
            referserr = "noneset";
        }

        messageBuilder.set("referrer", referserr);
        return messageBuilder.build().toString();
    }
}
