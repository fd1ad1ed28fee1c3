/*
 * Groups up to three DisplayCutout2 values, one each for the top, left and right sides, any of
 * which may be null. Equality and hashing cover all three fields. fromJson rebuilds a group from
 * an object whose "t", "l" and "r" keys each hold a string in DisplayCutout2.toJson's format,
 * parsed by parseCutout. Any failure during parsing is rethrown unchanged through sneakyThrow, so
 * callers see the original exception without a throws clause.
 */
package app.cutout;

import eo.p_2;

import app.geometry.CutoutBounds;
import app.geometry.CutoutCenter;

import org.json.JSONException;
import org.json.JSONObject;

import app.ads.StringBuilderFactory;

public final class DisplayCutouts {
    public final DisplayCutout2 topCutout;
    public final DisplayCutout2 leftCutout;
    public final DisplayCutout2 rightCutout;

    public DisplayCutouts(DisplayCutout2 displayCutout2, DisplayCutout2 displayCutout22, DisplayCutout2 displayCutout23) {
        this.topCutout = displayCutout2;
        this.leftCutout = displayCutout22;
        this.rightCutout = displayCutout23;
    }

    /**
     * Picks in fixed priority top, then left, then right. For example, with no top but both left
     * and right set, left is returned. Returns null only when all three are null.
     */
    public final DisplayCutout2 firstAvailable() {
        DisplayCutout2 topCutout2 = this.topCutout;
        if (topCutout2 == null) {
            topCutout2 = this.leftCutout;
            if (topCutout2 == null) {
                topCutout2 = this.rightCutout;
                if (topCutout2 == null) {
                    return null;
                }
            }
        }
        return topCutout2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof DisplayCutouts) {
                DisplayCutouts displayCutouts = (DisplayCutouts) obj;
                if (p_2.b(this.topCutout, displayCutouts.topCutout) && p_2.b(this.leftCutout, displayCutouts.leftCutout) && p_2.b(this.rightCutout, displayCutouts.rightCutout)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        DisplayCutout2 displayCutout2 = this.topCutout;
        int i = 0;
        // Folds as 31 * (31 * h(top) + h(left)) + h(right), with null entries counting as 0,
        // consistent with equals.
        int hashCode = (displayCutout2 != null ? displayCutout2.hashCode() : 0) * 31;
        DisplayCutout2 displayCutout22 = this.leftCutout;
        int hashCode2 = (hashCode + (displayCutout22 != null ? displayCutout22.hashCode() : 0)) * 31;
        DisplayCutout2 displayCutout23 = this.rightCutout;
        if (displayCutout23 != null) {
            i = displayCutout23.hashCode();
        }
        return hashCode2 + i;
    }

    @Override
    public final String toString() {
        return StringBuilderFactory.create("DisplayCutouts(topCutout=").append(this.topCutout).append(", leftCutout=").append(this.leftCutout)
                .append(", rightCutout=").append(this.rightCutout).append(")").toString();
    }

    public static final DisplayCutouts fromJson(final String exportString) {
        try {
            // An empty string yields null rather than an empty group. A null string throws
            // NullPointerException, which is caught and rethrown below.
            if (exportString.length() == 0) {
                return null;
            }
            // Malformed input throws JSONException here, and it reaches the caller unwrapped.
            JSONObject jSONObject = new JSONObject(exportString);
            DisplayCutout2 top = parseCutout(jSONObject, "t");
            DisplayCutout2 left = parseCutout(jSONObject, "l");
            DisplayCutout2 right = parseCutout(jSONObject, "r");
            // A group with no sides is returned as null here, unlike CutoutTracker, which does
            // publish all-null groups.
            if (top == null && left == null && right == null) {
                return null;
            }
            return new DisplayCutouts(top, left, right);
        } catch (Throwable throwable) {
            // The original throwable is what escapes; the throw keyword only satisfies the
            // compiler's return-path check.
            throw sneakyThrow(throwable);
        }
    }

    public static final DisplayCutout2 parseCutout(JSONObject jSONObject, String str) throws JSONException {
        DisplayCutout2 displayCutout2 = null;
        // A missing key or an empty string value leaves that side null without error.
        if (jSONObject.has(str)) {
            String string = jSONObject.getString(str);
            p_2.f(string, "exportString");
            if (string.length() > 0) {
                JSONObject jSONObject2 = new JSONObject(string);
                // "b" holds a JSON string, not an object, so it is parsed again, mirroring
                // DisplayCutout2.toJson.
                JSONObject jSONObject3 = new JSONObject(jSONObject2.getString("b"));
                float d = (float) jSONObject3.getDouble("l");
                float d2 = (float) jSONObject3.getDouble("r");
                float d3 = (float) jSONObject3.getDouble("t");
                float d4 = (float) jSONObject3.getDouble("b");
                float f = d;
                float f2 = d3;
                // Values are read in l, r, t, b order but passed as left, top, right, bottom.
                CutoutBounds cutoutBounds = new CutoutBounds(f, f2, d2, d4);
                JSONObject jSONObject4 = new JSONObject(jSONObject2.getString("c"));
                // Only bounds and center are restored; type is recomputed by the constructor from
                // the bounds.
                displayCutout2 = new DisplayCutout2(cutoutBounds, new CutoutCenter((float) jSONObject4.getDouble("x"), (float) jSONObject4.getDouble("y")));
            }
        }
        return displayCutout2;
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased at runtime, so no ClassCastException occurs and the throwable passes
        // through as is.
        throw (T) thrown;
    }
}
