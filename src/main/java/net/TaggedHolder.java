package net;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.x_2;
import androidx.navigation.l_2;

import analytics.AnalyticsEventSink;

import async.ResultSink;

import cache.ContextHolder;

import calls.RemoteCallHandler;

import com.google.android.gms.common.api.Status;

import telmeto.remoteconfig.ConfigProperty;

import contexts.ContextUtil;

import encode.EncodeOptions;
import encode.FileEncoder;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.interfaces.ECPublicKey;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;
import java.util.logging.Logger;

import logging.EventLogger;

import org.json.JSONException;
import org.json.JSONObject;

import palette.PaletteInfo;

import pool.BufferPool;

import remote.AccessToken;
import remote.AsyncCall;
import remote.BodyWriter;
import remote.BundleListener;
import remote.CallbackWrapper;
import remote.CancelCall;
import remote.ClientProvider;
import remote.MessageBody;
import remote.MessageSink;
import remote.PublishRequest;
import remote.ReceiverHolder;
import remote.RemoteError;
import remote.RequestCall;
import remote.ResultCallback;
import remote.ServiceCallInfo;
import remote.StreamCall;
import remote.StreamWatchCall;
import remote.SubscribeRequest;
import remote.TokenResult;
import remote.WireLog;

import status.StatusUtil;

import app.ads.StringBuilderFactory;

import task.SafeTask;

import time.TimeUtil;

import values.ValueHolder;

/**
 * Each constructor fixes tag and stores value as one type. Every method casts value to the type
 * its own constructor stores, so calling a method meant for another tag throws ClassCastException.
 */
public class TaggedHolder implements FileEncoder, MessageSink, BundleListener, RemoteCallHandler, EventLogger {
    public Object value;
    public final int tag;

    /**
     * Tag 0: getNetworkCacheDir and saveStream read value.
     */
    public TaggedHolder(WallpaperRenderer value) {
        tag = 0;
        this.value = value;
    }

    /**
     * A plain file with the directory's name is deleted first, because mkdirs cannot replace it.
     * Neither result is checked, so the returned directory may still be missing.
     */
    public File getNetworkCacheDir() {
        ContextHolder holder = (ContextHolder) (WallpaperRenderer) value;
        Objects.requireNonNull(holder);
        File cacheDir = new File(holder.context.getCacheDir(), "lottie_network_cache");
        if (cacheDir.isFile()) {
            // noinspection ResultOfMethodCallIgnored
            cacheDir.delete();
        }

        if (!cacheDir.exists()) {
            // noinspection ResultOfMethodCallIgnored
            cacheDir.mkdirs();
        }
        return cacheDir;
    }

    public static String buildCacheFileName(String url, FileType extension, boolean isTemp) {
        StringBuilder builder = StringBuilderFactory.create("lottie_cache_").append(url.replaceAll("\\W+", ""));
        String suffix;
        if (isTemp) {
            Objects.requireNonNull(extension);
            suffix = ".temp" + extension.extension;
        } else {
            suffix = extension.extension;
        }
        return builder.append(suffix).toString();
    }

    @Override
    public String toString() {
        // Only tag 20 prints the list contents. Other tags fall back to the identity form.
        switch (tag) {
            case 20:
                return ((List<?>) value).toString();
            default:
                return super.toString();
        }
    }

    /**
     * Requires a List value. A null argument is stored as "null".
     */
    public TaggedHolder append(Object x) {
        ((List<String>) value).add(String.valueOf(x));
        return this;
    }

    /**
     * Adds "name=value". A null value gives "name=null".
     */
    public TaggedHolder appendParam(String name, Object value) {
        ((List<String>) this.value).add(name + "=" + value);
        return this;
    }

    /**
     * Tag 18 gets a SafeTask for setResult and setException, and 22 gets an insertion-ordered set
     * that drops duplicates. Any other tag gets an ArrayList for append, appendParam and getList.
     */
    public TaggedHolder(int tag) {
        this.tag = tag;
        // Tags 3 and 17 start without a value
        switch (tag) {
            case 3:
            case 17:
                break;
            case 18:
                value = new SafeTask<>();
                break;
            case 22:
                value = new LinkedHashSet<>();
                break;
            default:
                value = new ArrayList<>();
                break;
        }
    }

    /**
     * Writes to the temp-named cache file and replaces any file already there. Output is closed
     * before input, and inputStream is always closed here, so the caller must not reuse it.
     */
    public File saveStream(String url, InputStream inputStream, FileType extension) throws IOException {
        String filename = buildCacheFileName(url, extension, true);
        File file = new File(getNetworkCacheDir(), filename);
        try {
            OutputStream output = new FileOutputStream(file);
            try {
                byte[] buffer = new byte[1024];
                int read;
                while ((read = inputStream.read(buffer)) != -1) {
                    output.write(buffer, 0, read);
                }
                output.flush();
            } finally {
                output.close();
            }
        } finally {
            inputStream.close();
        }
        return file;
    }

    /**
     * Tag 5: value is the remote context's private preferences. It is null when that context is
     * missing or any Throwable occurs while fetching them.
     */
    public TaggedHolder(Context appContext) {
        tag = 5;
        try {
            Context context = ContextUtil.getRemoteContext(appContext);
            value = context != null ? context.getSharedPreferences("google_ads_flags", 0) : null;
        } catch (Throwable thr) {
            Log.w("GmscoreFlag", "Error while getting SharedPreferences ", thr);
            value = null;
        }
    }

    /**
     * Returns false when preferences are unavailable, the key is absent, or the read throws.
     */
    public boolean getBooleanFlag(String key) {
        try {
            return ((SharedPreferences) value) != null && ((SharedPreferences) value).getBoolean(key, false);
        } catch (Throwable thr) {
            Log.w("GmscoreFlag", "Error while reading from SharedPreferences ", thr);
            return false;
        }
    }

    /**
     * Tag 4 only. The 64 KiB buffer is borrowed from the pool and returned in finally on every
     * path. The input stream is left open for the caller. A failed write returns false instead of
     * throwing. The second close after success has no effect.
     */
    @Override
    public boolean encode(Object data, File file, EncodeOptions options) {
        InputStream is = (InputStream) data;
        byte[] buffer = ((BufferPool) value).get(65536, byte[].class);
        boolean success = false;
        OutputStream os = null;
        try {
            os = new FileOutputStream(file);
            int read;
            while ((read = is.read(buffer)) != -1) {
                os.write(buffer, 0, read);
            }
            os.close();
            success = true;
        } catch (IOException e) {
            // 3 is Log.DEBUG, so the failure is logged only when debug logging is enabled for this
            // tag.
            if (Log.isLoggable("StreamEncoder", 3)) {
                Log.d("StreamEncoder", "Failed to encode data onto the OutputStream", e);
            }
        } finally {
            if (os != null) {
                try {
                    os.close();
                } catch (IOException ignored) {
                }
            }

            ((BufferPool) value).put(buffer);
        }

        return success;
    }

    public TaggedHolder(OutputStream outputStream) {
        tag = 6;
        value = outputStream;
    }

    public TaggedHolder(ECPublicKey key) {
        tag = 8;
        value = key;
    }

    public TaggedHolder(AnalyticsEventSink value) {
        tag = 19;
        this.value = value;
    }

    /**
     * Tag 19 only. Every event is forwarded with "clx" as the first argument.
     */
    @Override
    public void logEvent(String s, Bundle bundle) {
        ((AnalyticsEventSink) value).logEvent("clx", s, bundle);
    }

    public TaggedHolder(l_2 value) {
        tag = 9;
        this.value = value;
    }

    /**
     * Tag 9 only. The message becomes a Status and is reported as an error through the value's r
     * field, which must be a ResultCallback.
     */
    @Override
    public void onFailure(String message) {
        Status status = StatusUtil.fromMessage(message);
        ((ResultCallback) ((l_2) value).r).onError(status);
    }

    public TaggedHolder(ValueHolder vh) {
        tag = 21;
        value = vh;
    }

    /**
     * Expects value to be a PaletteInfo or null, as fromJson builds it. A null value gives an
     * empty object. Colors are written as decimal strings, so -16711936 becomes "-16711936".
     * Because put with null drops the key, unset colors are omitted.
     */
    public JSONObject toJson() throws JSONException {
        JSONObject jObj = new JSONObject();
        if ((PaletteInfo) value != null) {
            PaletteInfo palette = (PaletteInfo) value;
            Objects.requireNonNull(palette);
            JSONObject cLWPIObj = new JSONObject();
            cLWPIObj.put("token", palette.token);
            cLWPIObj.put("paletteVibrant", palette.vibrant != null ? Integer.toString(palette.vibrant) : null);
            cLWPIObj.put("paletteVibrantTitleText", palette.vibrantTitleText != null ? Integer.toString(palette.vibrantTitleText) : null);
            cLWPIObj.put("paletteVibrantBodyText", palette.vibrantBodyText != null ? Integer.toString(palette.vibrantBodyText) : null);
            cLWPIObj.put("paletteLightVibrant", palette.lightVibrant != null ? Integer.toString(palette.lightVibrant) : null);
            cLWPIObj.put("paletteLightVibrantTitleText", palette.lightVibrantTitleText != null ? Integer.toString(palette.lightVibrantTitleText) : null);
            cLWPIObj.put("paletteLightVibrantBodyText", palette.lightVibrantBodyText != null ? Integer.toString(palette.lightVibrantBodyText) : null);
            cLWPIObj.put("paletteDarkVibrant", palette.darkVibrant != null ? Integer.toString(palette.darkVibrant) : null);
            cLWPIObj.put("paletteDarkVibrantTitleText", palette.darkVibrantTitleText != null ? Integer.toString(palette.darkVibrantTitleText) : null);
            cLWPIObj.put("paletteDarkVibrantBodyText", palette.darkVibrantBodyText != null ? Integer.toString(palette.darkVibrantBodyText) : null);
            cLWPIObj.put("paletteMuted", palette.muted != null ? Integer.toString(palette.muted) : null);
            cLWPIObj.put("paletteMutedTitleText", palette.mutedTitleText != null ? Integer.toString(palette.mutedTitleText) : null);
            cLWPIObj.put("paletteMutedBodyText", palette.mutedBodyText != null ? Integer.toString(palette.mutedBodyText) : null);
            cLWPIObj.put("paletteLightMuted", palette.lightMuted != null ? Integer.toString(palette.lightMuted) : null);
            cLWPIObj.put("paletteLightMutedTitleText", palette.lightMutedTitleText != null ? Integer.toString(palette.lightMutedTitleText) : null);
            cLWPIObj.put("paletteLightMutedBodyText", palette.lightMutedBodyText != null ? Integer.toString(palette.lightMutedBodyText) : null);
            cLWPIObj.put("paletteDarkMuted", palette.darkMuted != null ? Integer.toString(palette.darkMuted) : null);
            cLWPIObj.put("paletteDarkMutedTitleText", palette.darkMutedTitleText != null ? Integer.toString(palette.darkMutedTitleText) : null);
            cLWPIObj.put("paletteDarkMutedBodyText", palette.darkMutedBodyText != null ? Integer.toString(palette.darkMutedBodyText) : null);
            jObj.put("currentLWPI", cLWPIObj);
        }
        return jObj;
    }

    /**
     * Builds a tag 3 holder. Without a "currentLWPI" object, value stays null and toJson returns
     * an empty object again.
     */
    public static TaggedHolder fromJson(JSONObject jObj) throws JSONException {
        TaggedHolder wrapper = new TaggedHolder(3);
        JSONObject cLWPIJObj = jObj.optJSONObject("currentLWPI");
        if (cLWPIJObj != null) {
            PaletteInfo palette = new PaletteInfo(null);
            palette.token = cLWPIJObj.optString("token");
            palette.vibrant = PaletteInfo.optColor(cLWPIJObj, "paletteVibrant");
            palette.vibrantTitleText = PaletteInfo.optColor(cLWPIJObj, "paletteVibrantTitleText");
            palette.vibrantBodyText = PaletteInfo.optColor(cLWPIJObj, "paletteVibrantBodyText");
            palette.lightVibrant = PaletteInfo.optColor(cLWPIJObj, "paletteLightVibrant");
            palette.lightVibrantTitleText = PaletteInfo.optColor(cLWPIJObj, "paletteLightVibrantTitleText");
            palette.lightVibrantBodyText = PaletteInfo.optColor(cLWPIJObj, "paletteLightVibrantBodyText");
            palette.darkVibrant = PaletteInfo.optColor(cLWPIJObj, "paletteDarkVibrant");
            palette.darkVibrantTitleText = PaletteInfo.optColor(cLWPIJObj, "paletteDarkVibrantTitleText");
            palette.darkVibrantBodyText = PaletteInfo.optColor(cLWPIJObj, "paletteDarkVibrantBodyText");
            palette.muted = PaletteInfo.optColor(cLWPIJObj, "paletteMuted");
            palette.mutedTitleText = PaletteInfo.optColor(cLWPIJObj, "paletteMutedTitleText");
            palette.mutedBodyText = PaletteInfo.optColor(cLWPIJObj, "paletteMutedBodyText");
            palette.lightMuted = PaletteInfo.optColor(cLWPIJObj, "paletteLightMuted");
            palette.lightMutedTitleText = PaletteInfo.optColor(cLWPIJObj, "paletteLightMutedTitleText");
            palette.lightMutedBodyText = PaletteInfo.optColor(cLWPIJObj, "paletteLightMutedBodyText");
            palette.darkMuted = PaletteInfo.optColor(cLWPIJObj, "paletteDarkMuted");
            palette.darkMutedTitleText = PaletteInfo.optColor(cLWPIJObj, "paletteDarkMutedTitleText");
            palette.darkMutedBodyText = PaletteInfo.optColor(cLWPIJObj, "paletteDarkMutedBodyText");
            wrapper.value = palette;
        }
        return wrapper;
    }

    public TaggedHolder(ReceiverHolder receiverHolder) {
        tag = 7;
        value = receiverHolder;
    }

    @Override
    public void onError(RemoteError error) {
        throw null;
    }

    /**
     * Here value is the client and this.value is the request. Tags 10 to 14 pick subscribe,
     * publish, cancel, watch and request. Tag 15 and any other tag fall through to callAsync. Each
     * branch stores the wrapped sink on the request before it issues the call.
     */
    @Override
    public void accept(Object value, Object callback) {
        switch (tag) {
            case 10: {
                ServiceCallInfo request = (ServiceCallInfo) this.value;
                ClientProvider connection = (ClientProvider) value;
                ResultSink callback2 = (ResultSink) callback;
                request.callback = new CallbackWrapper<>(request, callback2);
                connection.getService().subscribe(new SubscribeRequest(request.owner.getIdentifier()), request.serviceCallback);
                break;
            }
            case 11: {
                StreamCall request = (StreamCall) this.value;
                ClientProvider client = (ClientProvider) value;
                ResultSink listener2 = (ResultSink) callback;
                request.callback = new CallbackWrapper<>(request, listener2);
                client.getService().publish(new PublishRequest(request.owner.getIdentifier(), request.request), request.serviceCallback);
                break;
            }
            case 12: {
                CancelCall request = (CancelCall) this.value;
                ClientProvider client = (ClientProvider) value;
                ResultSink listener2 = (ResultSink) callback;
                request.callback = new CallbackWrapper<>(request, listener2);
                client.getService().cancel(request.request, request.serviceCallback);
                break;
            }
            case 13: {
                StreamWatchCall request = (StreamWatchCall) this.value;
                ClientProvider client = (ClientProvider) value;
                ResultSink listener2 = (ResultSink) callback;
                request.callback = new CallbackWrapper<>(request, listener2);
                client.getService().watch(request.request, request.serviceCallback);
                break;
            }
            case 14: {
                RequestCall request = (RequestCall) this.value;
                ClientProvider client = (ClientProvider) value;
                ResultSink listener2 = (ResultSink) callback;
                request.callback = new CallbackWrapper<>(request, listener2);
                client.getService().request(request.request, request.serviceCallback);
                break;
            }
            default: {
                AsyncCall request = (AsyncCall) this.value;
                ClientProvider client = (ClientProvider) value;
                ResultSink listener2 = (ResultSink) callback;
                request.callback = new CallbackWrapper<>(request, listener2);
                client.getService().callAsync(request.request, request.serviceCallback);
                break;
            }
        }
    }

    /**
     * Tag 18. Only the first setResult or setException completes the task, and later calls return
     * silently. Listeners are dispatched after the lock is released, so they do not run while this
     * method holds task.lock.
     */
    public void setResult(Object result) {
        SafeTask task = (SafeTask) value;
        synchronized (task.lock) {
            if (task.complete) return;
            task.complete = true;
            task.result = result;
        }
        task.listeners.dispatch(task);
    }

    /**
     * Follows the same first-wins rule, so a task that already has a result keeps it.
     */
    public void setException(Exception exception) {
        SafeTask task = (SafeTask) value;
        synchronized (task.lock) {
            if (task.complete) return;
            task.complete = true;
            task.exception = exception;
        }
        task.listeners.dispatch(task);
    }

    /**
     * Tags 10 to 15 select the service call that accept makes.
     */
    public TaggedHolder(ServiceCallInfo serviceCallInfo) {
        tag = 10;
        value = serviceCallInfo;
    }

    public TaggedHolder(StreamCall streamCall) {
        tag = 11;
        value = streamCall;
    }

    public TaggedHolder(CancelCall cancelCall) {
        tag = 12;
        value = cancelCall;
    }

    public TaggedHolder(StreamWatchCall streamWatchCall) {
        tag = 13;
        value = streamWatchCall;
    }

    public TaggedHolder(RequestCall requestCall) {
        tag = 14;
        value = requestCall;
    }

    public TaggedHolder(AsyncCall asyncCall) {
        tag = 15;
        value = asyncCall;
    }

    public TaggedHolder(BufferPool pool) {
        tag = 4;
        value = pool;
    }

    /**
     * Unchecked cast. Only holders whose value is a List, such as the int constructor's default
     * case, may call this.
     */
    public List<ConfigProperty<Object>> getList() {
        return ((List<ConfigProperty<Object>>) value);
    }

    /**
     * Tag 9. Expiry is parsed from the access token itself, and the token type is always "Bearer".
     */
    @Override
    public void onSuccess(Object data) {
        TokenResult response = (TokenResult) data;
        long expiresInSeconds = TimeUtil.parseExpiresIn(response.accessToken);
        String tokenType = "Bearer";
        AccessToken token = new AccessToken(response.refreshToken, response.accessToken, Long.valueOf(expiresInSeconds), tokenType);
        l_2 listener = (l_2) value;
        x_2.p((x_2) listener.s, token, null, Boolean.FALSE, (ResultCallback) listener.r, this);
    }

    /**
     * Writes the message to the wrapped output stream and closes the stream afterwards.
     */
    @Override
    public void write(MessageBody body) throws IOException {
        try {
            OutputStream outputStream = (OutputStream) value;
            // Even when body is null, finally still closes the stream.
            Objects.requireNonNull(body);
            int b = body.getSerializedSize();
            Logger logger = WireLog.logger;
            // The buffer is the body size capped at 4096, so a 300-byte body gets 300 and a
            // 10000-byte body gets 4096.
            int bufferSize = b > 4096 ? 4096 : b;
            BodyWriter codedBufferStream = new BodyWriter(outputStream, bufferSize);
            body.writeTo(codedBufferStream);
            // Pushes bytes still held in the buffer. Nothing is written when it is empty.
            if (codedBufferStream.position > 0) {
                codedBufferStream.flushBuffer();
            }
        } finally {
            ((OutputStream) value).close();
        }
    }
}
