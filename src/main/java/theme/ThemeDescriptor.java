/*
 * Describes one selectable theme: its ThemeStyle, a display label, an int style value, whether a
 * light status bar may be used, and a preview image of any type. The class only stores these
 * values and gives them value semantics. equals compares the label by String.equals and
 * previewImage by its own equals, so two descriptors with equal but distinct preview objects still
 * match. Any reference field may be null.
 */
package theme;

import kotlin.jvm.internal.Intrinsics;

import app.ads.StringBuilderFactory;

public final class ThemeDescriptor {
    public final ThemeStyle theme;
    public final String label;
    public final int style;
    public final boolean canUseLightStatusBar;
    public final Object previewImage;

    public ThemeDescriptor(ThemeStyle theme, String label, int style, boolean canUseLightStatusBar, Object previewImage) {
        this.theme = theme;
        this.label = label;
        this.style = style;
        this.canUseLightStatusBar = canUseLightStatusBar;
        this.previewImage = previewImage;
    }

    public String toString() {
        StringBuilder sb = StringBuilderFactory.create("ThemeDescriptor(theme=");
        sb.append(this.theme);
        sb.append(", label=");
        sb.append(this.label);
        sb.append(", style=");
        sb.append(this.style);
        sb.append(", canUseLightStatusBar=");
        sb.append(this.canUseLightStatusBar);
        sb.append(", previewImage=");
        sb.append(this.previewImage);
        sb.append(")");
        return sb.toString();
    }

    public int hashCode() {
        ThemeStyle themeStyle = this.theme;
        int hashCode = (themeStyle != null ? themeStyle.hashCode() : 0) * 31;
        String str = this.label;
        // For example, with a null theme and label, style 5, false and a null preview: 0, then
        // (0*31+5)*31=155, then (155+0)*31=4805, then 4805+0=4805.
        int hashCode2 = (((hashCode + (str != null ? str.hashCode() : 0)) * 31) + this.style) * 31;
        boolean lightStatusBar = this.canUseLightStatusBar;
        int i = (hashCode2 + (lightStatusBar ? 1 : 0)) * 31;
        Object obj = this.previewImage;
        return i + (obj != null ? obj.hashCode() : 0);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof ThemeDescriptor) {
            ThemeDescriptor themeDescriptor = (ThemeDescriptor) obj;
            // Intrinsics.areEqual is null-safe, so a null field matches only another null field.
            if (Intrinsics.areEqual(this.theme, themeDescriptor.theme)
                    && Intrinsics.areEqual(this.label, themeDescriptor.label)
                    && this.style == themeDescriptor.style
                    && this.canUseLightStatusBar == themeDescriptor.canUseLightStatusBar
                    && Intrinsics.areEqual(this.previewImage, themeDescriptor.previewImage)) {
                return true;
            }
            return false;
        }
        return false;
    }
}
