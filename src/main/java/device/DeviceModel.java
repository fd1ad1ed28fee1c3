/*
 * Holds a manufacturer and model pair as a value type and joins them into one underscore-separated
 * name, optionally with all whitespace removed. hashCode and equals look at just these two fields.
 */
package device;

import app.ads.StringBuilderFactory;
import app.ads.StringBuilders;
import kotlin.text.CharsKt;
import eo.Intrinsics;

public final class DeviceModel {
    public final String manufacturer;
    public final String model;

    /**
     * Example: manufacturer "Big Maker" and model "Z 1" give "Big Maker_Z 1", or "BigMaker_Z1"
     * when withoutSpaces is true; a null field shows up as the text "null" through string
     * concatenation.
     */
    public final String getCombinedName(boolean withoutSpaces) {
        // "<manufacturer>_<model>"
        String commonPart = manufacturer + "_" + model;
        if (withoutSpaces) {
            // Drop every whitespace character
            StringBuilder builder = new StringBuilder();
            for (char c : commonPart.toCharArray()) {
                if (!CharsKt.isWhitespace(c)) {
                    builder.append(c);
                }
            }
            commonPart = builder.toString();
        }
        return commonPart;
    }

    public DeviceModel(String manufacturer, String model) {
        this.manufacturer = manufacturer;
        this.model = model;
    }

    @Override
    public String toString() {
        return StringBuilders.appendAndClose(StringBuilderFactory.create("DeviceModel(manufacturer=").append(this.manufacturer).append(", model="), this.model, ")");
    }
    @Override
    public int hashCode() {
        String str = this.manufacturer;
        int result = (str != null ?
            str.hashCode() : 0) * 31;
        String str2 = this.model;
        // Example: with field hashes h1 and h2 the result is 31*h1 + h2, wrapping on int overflow;
        // a null field counts as 0.
        return result + (str2 != null ? str2.hashCode() : 0);
    }
    @Override
    public boolean equals(Object obj) {
        // The same reference returns true at once; otherwise the object must be a DeviceModel and
        // both field checks through Intrinsics.b must pass.
        if (this != obj) {
            if ((obj instanceof DeviceModel)) {
                DeviceModel model = (DeviceModel) obj;
                if (Intrinsics.b(this.manufacturer, model.manufacturer)
                    && Intrinsics.b(this.model, model.model)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }
}
