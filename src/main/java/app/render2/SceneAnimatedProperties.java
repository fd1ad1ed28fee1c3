/*
 * Holds two sets of alpha and optional color values: the scene fields and the matching next*
 * fields. It provides field-by-field equality, a matching hash and a readable dump. The fields are
 * public and mutable, so equals and hashCode reflect the values at the moment they are called, not
 * the values given at construction.
 */
package app.render2;

import kotlin.jvm.internal.Intrinsics;
import common.HashMixer;
import app.ads.StringBuilderFactory;

public final class SceneAnimatedProperties {

    public float sceneGlobalAlpha;
    public float sceneSingleColorAlpha;

    /**
     * Nullable, like nextSceneSingleColor; two nulls compare equal in equals and a null adds 0 to
     * the hash.
     */
    public Integer sceneSingleColor;
    public float nextSceneGlobalAlpha;
    public float nextSceneSingleColorAlpha;

    public Integer nextSceneSingleColor;

	public SceneAnimatedProperties(
			float sceneGlobalAlpha,
			float sceneSingleColorAlpha,
			Integer sceneSingleColor,
			float nextSceneGlobalAlpha,
			float nextSceneSingleColorAlpha,
			Integer nextSceneSingleColor
	) {
		this.sceneGlobalAlpha = sceneGlobalAlpha;
		this.sceneSingleColorAlpha = sceneSingleColorAlpha;
		this.sceneSingleColor = sceneSingleColor;
		this.nextSceneGlobalAlpha = nextSceneGlobalAlpha;
		this.nextSceneSingleColorAlpha = nextSceneSingleColorAlpha;
		this.nextSceneSingleColor = nextSceneSingleColor;
	}

	@Override
	public boolean equals(Object o) {
		if (this != o) {
			if (o instanceof SceneAnimatedProperties) {
				SceneAnimatedProperties other = (SceneAnimatedProperties) o;
				// Float.compare is used instead of == so that NaN matches NaN and 0.0f differs
				// from -0.0f, which agrees with the floatToIntBits value hashed for the first
				// field; the && chain stops at the first field that differs.
				if (Float.compare(sceneGlobalAlpha, other.sceneGlobalAlpha) == 0
						&& Float.compare(sceneSingleColorAlpha, other.sceneSingleColorAlpha) == 0
						&& Intrinsics.areEqual(sceneSingleColor, other.sceneSingleColor)
						&& Float.compare(nextSceneGlobalAlpha, other.nextSceneGlobalAlpha) == 0
						&& Float.compare(nextSceneSingleColorAlpha, other.nextSceneSingleColorAlpha) == 0
						&& Intrinsics.areEqual(nextSceneSingleColor, other.nextSceneSingleColor)) {
					return true;
				}
			}
			return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		// Each step folds in the next field and multiplies by 31, and the last color is added
		// without a trailing multiply; because the hash follows mutable fields, an instance must
		// not change while it sits in a hash-based collection, or lookups will miss it.
		int result = Float.floatToIntBits(this.sceneGlobalAlpha) * 31;
		result = HashMixer.mixFloat(sceneSingleColorAlpha, result, 31);
		Integer color = this.sceneSingleColor;
		result = (result + (color != null ? color.hashCode() : 0)) * 31;
		result = HashMixer.mixFloat(nextSceneGlobalAlpha, result, 31);
		result = HashMixer.mixFloat(nextSceneSingleColorAlpha, result, 31);
		Integer nextColor = this.nextSceneSingleColor;
		return result + (nextColor != null ? nextColor.hashCode() : 0);
	}

	@Override
	public String toString() {
		// Produces SceneAnimatedProperties(sceneGlobalAlpha=..., ...) with the six fields in
		// declaration order.
		return StringBuilderFactory.create("SceneAnimatedProperties(sceneGlobalAlpha=").append(sceneGlobalAlpha)
				.append(", sceneSingleColorAlpha=").append(sceneSingleColorAlpha)
				.append(", sceneSingleColor=").append(sceneSingleColor)
				.append(", nextSceneGlobalAlpha=").append(nextSceneGlobalAlpha)
				.append(", nextSceneSingleColorAlpha=").append(nextSceneSingleColorAlpha)
				.append(", nextSceneSingleColor=").append(nextSceneSingleColor)
				.append(")").toString();
	}
}
