/*
 * Builds a fixed list of two loading layers, each a drawable paired with rotation settings. As a
 * zero-argument Function0, it is handed to a Kotlin lazy holder, which runs invoke at most once
 * per holder.
 */
package loading;

import app.wallpaper.design.RotationInfo;

import art.cryptowalls.playstore.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import kotlin.collections.CollectionsKt;

public final class LayersFactory extends Lambda implements Function0 {

    public static final LayersFactory instance = new LayersFactory();

    public LayersFactory() {
        // Zero is the function's arity, matching Function0.
        super(0);
    }

    @Override
    public Object invoke() {
        return CollectionsKt.listOf(new LoadingLayerConfig[]{
                new LoadingLayerConfig(R.drawable.loading_layer_0,
                        new RotationInfo(12.0f, true, false, 0.0f, 8)),
                new LoadingLayerConfig(R.drawable.loading_layer_1,
                        new RotationInfo(1.0f, false, true, 0.0f, 8))});
    }

}
