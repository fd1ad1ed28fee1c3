/*
 * Declares builders that turn a dim amount, one or two bitmaps, or a file descriptor source into
 * playback controls. createPlayback yields the seekable kind, and every other creator yields a
 * sized one. release sits beside them in the same contract.
 */
package app.preview.controller;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import io.FileDescriptorProvider;

public interface PreviewFactory {

    void release();

    SeekablePlaybackControl createPlayback(Integer dimAmount);

    SizedPlaybackControl createCrossfade(final Bitmap source, final Bitmap target, String packageName);

    SizedPlaybackControl createStill(Bitmap source, String packageName);

    SizedPlaybackControl createFade(Bitmap source, String packageName);

    SizedPlaybackControl createSlide(Bitmap source, String packageName);

    SizedPlaybackControl createCallbackPreview(@NonNull FileDescriptorProvider fileDescriptorProvider, String packageName, Function1<? super Boolean, Unit> callback);

}
