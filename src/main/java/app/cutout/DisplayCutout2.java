/*
 * Holds one cutout's bounds and visual center, plus a type produced by handing a CutoutType
 * supplier to wi.a_2.B. toJson writes the bounds under "b" and the center under "c", each as a
 * nested JSON string; DisplayCutouts.parseCutout reads that format back. Equality, hashing and
 * toString use only bounds and visualCenter, so two cutouts with the same geometry are equal
 * whatever type holds.
 */
package app.cutout;

import eo.p_2;

import app.geometry.CutoutBounds;
import app.geometry.CutoutCenter;

import java.util.Objects;

import nl.e_2;

import org.json.JSONException;
import org.json.JSONObject;

import app.ads.StringBuilderFactory;

public final class DisplayCutout2 {
    public final CutoutBounds bounds;
    public final CutoutCenter visualCenter;
    public final e_2 type;

    public DisplayCutout2(CutoutBounds cutoutBounds) {
        // The center is taken from the bounds' own visualCenter value, so callers with only a rect
        // need not compute it.
        this(cutoutBounds, (CutoutCenter) cutoutBounds.visualCenter.getValue());
    }

    public DisplayCutout2(CutoutBounds cutoutBounds, CutoutCenter visualCenter) {
        p_2.g(visualCenter, "visualCenter");
        this.bounds = cutoutBounds;
        this.visualCenter = visualCenter;
        // A roughly square cutout is taken to be a punch hole
        this.type = wi.a_2.B(new yl.a_2() {
            @Override
            public final CutoutType invoke() {
                CutoutBounds bounds = DisplayCutout2.this.bounds;
                p_2.g(bounds, "$this$inferDisplayCutoutType");
                // Division is in double after the cast. An 80x80 cutout gives 1.0, which is
                // PunchHole, and 300x80 gives 3.75, which is Unknown. A zero height yields
                // Infinity or NaN, and both fall to Unknown.
                double ratio = (double) bounds.width() / bounds.height();
                // Lower bound is exclusive and upper inclusive: 0.63 itself is Unknown, 1.35 is
                // PunchHole.
                return ratio > 0.63F && ratio <= 1.35 ? CutoutType.PunchHole : CutoutType.Unknown;
            }
        });
    }

    public final String toJson() throws JSONException {
        return new JSONObject() {
            {
                CutoutBounds bounds = DisplayCutout2.this.bounds;
                Objects.requireNonNull(bounds);
                JSONObject jSONObject2 = new JSONObject();
                // Keys l, t, r and b hold the four edges as floats; parseCutout reads the same
                // keys.
                jSONObject2.put("l", Float.valueOf(bounds.left));
                jSONObject2.put("t", Float.valueOf(bounds.top));
                jSONObject2.put("r", Float.valueOf(bounds.right));
                jSONObject2.put("b", Float.valueOf(bounds.bottom));
                String jSONObject3 = jSONObject2.toString();
                p_2.f(jSONObject3, "JSONObject().apply {\n   \u2026 bottom)\n    }.toString()");
                // The nested object is stored as a string, not a JSONObject, so readers must parse
                // "b" a second time, as parseCutout does.
                put("b", jSONObject3);
                CutoutCenter cutoutCenter = DisplayCutout2.this.visualCenter;
                Objects.requireNonNull(cutoutCenter);
                JSONObject jSONObject4 = new JSONObject();
                jSONObject4.put("x", Float.valueOf(cutoutCenter.x));
                jSONObject4.put("y", Float.valueOf(cutoutCenter.y));
                String jSONObject5 = jSONObject4.toString();
                p_2.f(jSONObject5, "JSONObject().apply {\n   \u2026(\"y\", y)\n    }.toString()");
                // Output looks like {"b":"{\"l\":..}","c":"{\"x\":..,\"y\":..}"}, with the center
                // stored the same string-in-string way.
                put("c", jSONObject5);
            }
        }.toString();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // type is left out, so equality rests on geometry alone, matching hashCode.
            return (obj instanceof DisplayCutout2) && p_2.b(this.bounds, ((DisplayCutout2) obj).bounds) && p_2.b(this.visualCenter, ((DisplayCutout2) obj).visualCenter);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        CutoutBounds cutoutBounds = this.bounds;
        int i = 0;
        // Combines as 31 * hash(bounds) + hash(center), with null fields counting as 0.
        int hashCode = (cutoutBounds != null ? cutoutBounds.hashCode() : 0) * 31;
        CutoutCenter cutoutCenter = this.visualCenter;
        if (cutoutCenter != null) {
            i = cutoutCenter.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public final String toString() {
        return StringBuilderFactory.create("DisplayCutout(bounds=").append(this.bounds).append(", visualCenter=").append(this.visualCenter).append(")").toString();
    }
}
