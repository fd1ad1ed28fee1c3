/*
 * Runs each request with Retrofit's Call.execute, blocking the calling thread, and turns every
 * outcome other than a successful response with a body into an ActionException. Bucket and
 * wallpaper-data requests go through WallpaperApiService with the version from WallpaperApiVersion
 * and carry an ErrorStatusCode mapped from the HTTP code. Remix and design obnovel requests go
 * through PreviewApiService with no version and carry only a message, so callers cannot tell those
 * failures apart by status.
 */
package app.wallpapers.repository;

import telmeto.error.ErrorStatusCode;
import telmeto.wallpapers.network.model.BucketsNetwork;
import telmeto.wallpapers.network.model.WallpaperData;
import telmeto.wallpapers.network.model.WallpaperDesignObnovelNetwork;
import telmeto.wallpapers.network.model.WallpaperRemixNetwork;
import telmeto.wallpapers.network.services.PreviewApiService;
import telmeto.wallpapers.network.services.WallpaperApiService;
import telmeto.wallpapers.network.services.WallpaperApiVersion;

import app.bucket.Bucket;
import app.failure.ActionException;
import app.wallpaper.design.WallpaperId.WallpaperRemixId;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.Call;
import retrofit2.Response;

public final class WallpaperNetworkManagerImpl implements WallpaperNetworkManager {

	@NotNull
	public final WallpaperApiService wallpaperApi;

	@NotNull
	public final PreviewApiService previewApi;

	@NotNull
	public final WallpaperApiVersion apiVersion;

	public WallpaperNetworkManagerImpl(
			@NotNull WallpaperApiService wallpaperApiService,
			@NotNull WallpaperApiVersion wallpaperApiVersion,
			@NotNull PreviewApiService previewApiService) {
		super();

		Intrinsics.checkNotNullParameter(wallpaperApiService, "wallpaperApiService");
		Intrinsics.checkNotNullParameter(wallpaperApiVersion, "wallpaperApiVersion");
		Intrinsics.checkNotNullParameter(previewApiService, "previewApiService");
		wallpaperApi = wallpaperApiService;
		apiVersion = wallpaperApiVersion;
		previewApi = previewApiService;
	}

	@Override
	@NotNull
	public BucketsNetwork fetchBuckets() {
		try {
			String version = this.apiVersion.getApiVersion();
			Response response = this.wallpaperApi.getAllBuckets(version).execute();
			BucketsNetwork body = (BucketsNetwork) response.body();
			// A 2xx response with a null body, such as a 204, fails the same way as an error
			// status, using the HTTP reason phrase as the message.
			if (!response.isSuccessful() || body == null) {
				String message = response.raw().message();
				Intrinsics.checkNotNullExpressionValue(message, "message()");
				ErrorStatusCode statusCode = ErrorStatusCode.Companion.fromCode(response.raw().code());
				throw new ActionException(message, statusCode);
			}

			return body;
		} catch (Exception e) {
			// Every failure is printed to standard error, including HTTP errors, before anything
			// is rethrown.
			e.printStackTrace();
			// The ActionException thrown above also lands in this catch, so it is rethrown
			// unchanged to keep its status code. Other exceptions, such as an IOException from
			// execute, lose their type and status and keep only their message, or an empty message
			// when they have none.
			if (!(e instanceof ActionException)) {
				String message = e.getMessage();
				if (message == null) {
					message = "";
				}

				throw new ActionException(message);
			} else {
				throw (ActionException) e;
			}
		}
	}

	@Override
	@NotNull
	public WallpaperData fetchWallpaperData(@NotNull Bucket bucket) {
		Intrinsics.checkNotNullParameter(bucket, "bucket");

		try {
			String version = this.apiVersion.getApiVersion();
			String bucketId = bucket.bucketId;
			Response response = this.wallpaperApi.getAllWallpaperData(version, bucketId).execute();
			WallpaperData body = (WallpaperData) response.body();
			if (!response.isSuccessful() || body == null) {
				String message = response.raw().message();
				Intrinsics.checkNotNullExpressionValue(message, "message()");
				ErrorStatusCode statusCode = ErrorStatusCode.Companion.fromCode(response.raw().code());
				throw new ActionException(message, statusCode);
			}

			return body;
		} catch (Exception e) {
			e.printStackTrace();
			if (!(e instanceof ActionException)) {
				String message = e.getMessage();
				if (message == null) {
					message = "";
				}

				throw new ActionException(message);
			} else {
				throw (ActionException) e;
			}
		}
	}

	@Override
	@NotNull
	public WallpaperDesignObnovelNetwork fetchDesignObnovel(
			@NotNull WallpaperRemixId remixId, @Nullable Bucket bucket) {

		try {
			Call<WallpaperDesignObnovelNetwork> call;
			// Without a bucket, or when no bucket-specific call is made, the plain request is used.
			if (bucket == null
					|| (call = this.previewApi.getWallpaperDesignJson(remixId.idString, bucket.bucketId)) == null) {
				call = this.previewApi.getWallpaperDesignJson(remixId.idString);
			}

			Response response = call.execute();
			WallpaperDesignObnovelNetwork body = (WallpaperDesignObnovelNetwork) response.body();
			// No status code is attached, so an HTTP error and a network failure reach the caller
			// looking alike apart from the message.
			if (!response.isSuccessful() || body == null) {
				String message = response.raw().message();
				Intrinsics.checkNotNullExpressionValue(message, "message()");
				throw new ActionException(message);
			}

			return body;
		} catch (Exception e) {
			e.printStackTrace();
			// There is no instanceof check here, so the ActionException thrown for a bad response
			// is caught as well and replaced by a new one built from its getMessage.
			String message = e.getMessage();
			if (message == null) {
				message = "";
			}

			throw new ActionException(message);
		}
	}

	@Override
	@NotNull
	public WallpaperRemixNetwork fetchRemix(
			@NotNull WallpaperRemixId remixId, @Nullable Bucket bucket) {

		try {
			Call<WallpaperRemixNetwork> call;
			// Without a bucket, or when no bucket-specific call is made, the plain request is used.
			if (bucket == null
					|| (call = this.previewApi.getWallpaperRemixJson(remixId.idString, bucket.bucketId)) == null) {
				call = this.previewApi.getWallpaperRemixJson(remixId.idString);
			}

			Response response = call.execute();
			WallpaperRemixNetwork body = (WallpaperRemixNetwork) response.body();
			// Same failure handling as fetchDesignObnovel: message only, no status code.
			if (!response.isSuccessful() || body == null) {
				String message = response.raw().message();
				Intrinsics.checkNotNullExpressionValue(message, "message()");
				throw new ActionException(message);
			}

			return body;
		} catch (Exception e) {
			e.printStackTrace();
			// As in fetchDesignObnovel, the ActionException for a bad response is caught too and
			// rewrapped from its message.
			String message = e.getMessage();
			if (message == null) {
				message = "";
			}

			throw new ActionException(message);
		}
	}
}
