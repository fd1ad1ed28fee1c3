/*
 * Defines a catalogue of single-color wallpaper remixes, all attached to one shared design id,
 * singleColorDesign. Each public Lazy field wraps a stateless singleton Function0 nested below.
 * The first getValue() on a field runs that supplier's invoke() and caches the WallpaperRemixColor
 * it returns, so no color is built until something reads it. The static block is the one
 * exception: it constructs a blue-grey remix while the class loads and keeps no reference to it,
 * so whatever the WallpaperRemixColor constructor does happens at that moment. Static fields and
 * blocks initialize in source order, and that order matters only for singleColorDesign, which
 * everything else reads.
 */
package app.wallpaper.design;

import app.wallpaper.design.WallpaperId.WallpaperDesignId;
import app.wallpaper.design.WallpaperId.WallpaperRemixId;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import static kotlin.LazyKt.lazy;

/**
 * Holds the fixed single-color obnovel. Loading the class builds only the blue-grey remix; every
 * other remix is built when its Lazy field is first read.
 */
public final class ColorDesigns {

    /**
     * Java runs static initializers in source order, so this must stay above the static block;
     * moved below it, the blue-grey remix would receive null as its design. The suppliers read it
     * only inside invoke(), which runs after a Lazy field is read, and by then class
     * initialization has already set it.
     */
    public static final WallpaperDesignId singleColorDesign = new WallpaperDesignId("__singlecolordesign");


    /**
     * Kotlin's lazy() with no thread-safety mode synchronizes the first read, so invoke() runs
     * once even when several threads read the field at the same time. Every later getValue()
     * returns that same remix. If invoke() throws, nothing is cached and the next read tries
     * again. The raw Lazy type makes getValue() return Object, so readers must cast it.
     */
    public static final Lazy blueDesign = lazy(ColorBlueSupplier.INSTANCE);
    /**
     * Its supplier builds the remix under the id colorbluelight, which does not follow this
     * field's name, so code that looks the remix up by id must use that spelling.
     */
    public static final Lazy lightBlueDesign = lazy(ColorLightBlueSupplier.INSTANCE);
    public static final Lazy cyanDesign = lazy(ColorCyanSupplier.INSTANCE);
    public static final Lazy indigoDesign = lazy(ColorIndigoSupplier.INSTANCE);
    public static final Lazy deepPurpleDesign = lazy(ColorDeepPurpleSupplier.INSTANCE);
    public static final Lazy purpleDesign = lazy(ColorPurpleSupplier.INSTANCE);
    public static final Lazy softVioletDesign = lazy(ColorSoftVioletSupplier.INSTANCE);
    public static final Lazy tealDesign = lazy(ColorTealSupplier.INSTANCE);
    public static final Lazy greenDesign = lazy(ColorGreenSupplier.INSTANCE);
    public static final Lazy lightGreenDesign = lazy(ColorLightGreenSupplier.INSTANCE);
    public static final Lazy limeDesign = lazy(ColorLimeSupplier.INSTANCE);
    public static final Lazy yellowDesign = lazy(ColorYellowSupplier.INSTANCE);
    public static final Lazy deepYellowDesign = lazy(ColorDeepYellowSupplier.INSTANCE);
    public static final Lazy softOrangeDesign = lazy(ColorSoftOrangeSupplier.INSTANCE);
    public static final Lazy orangeDesign = lazy(ColorOrangeSupplier.INSTANCE);
    public static final Lazy deepOrangeDesign = lazy(ColorDeepOrangeSupplier.INSTANCE);
    public static final Lazy redDesign = lazy(ColorRedSupplier.INSTANCE);
    public static final Lazy vividPinkDesign = lazy(ColorVividPinkSupplier.INSTANCE);
    public static final Lazy pinkDesign = lazy(ColorPinkSupplier.INSTANCE);
    public static final Lazy lightPinkDesign = lazy(ColorLightPinkSupplier.INSTANCE);
    public static final Lazy tanDesign = lazy(ColorTanSupplier.INSTANCE);
    public static final Lazy brownDesign = lazy(ColorBrownSupplier.INSTANCE);
    /**
     * Fields are read independently: reading greyDesign builds only the grey remix and leaves
     * every other Lazy here uninitialized.
     */
    public static final Lazy greyDesign = lazy(ColorGreySupplier.INSTANCE);

    static {
        // Blue grey is built here but not kept as a design
        new WallpaperRemixColor(
                new WallpaperRemixId("colorbluegrey"),
                "Blue Grey",
                0xff617d8d,
                singleColorDesign,
                false,
                false,
                0,
                null,
                false,
                null, null, null, null, null, null,
                null, null, null, null, null, null,
                2097136
        );
    }

    /**
     * Declared after the static block, but this makes no difference here, because lazy() only
     * stores the supplier and does not call it during class loading.
     */
    public static final Lazy whiteDesign = lazy(ColorWhiteSupplier.INSTANCE);
    public static final Lazy blackDesign = lazy(ColorBlackSupplier.INSTANCE);


    // Every remix passes the mask 2097136 (0x1FFFF0), so all arguments after the design id take their defaults

    public static final class ColorWhiteSupplier extends Lambda implements Function0 {
        /**
         * One shared instance is enough because the class holds no state; whiteDesign's Lazy keeps
         * a reference to it until the value is first built.
         */
        public static final ColorWhiteSupplier INSTANCE = new ColorWhiteSupplier();

        /**
         * Runs on the first read of whiteDesign. Each call returns a new remix with the id
         * colorwhite, and the Lazy keeps the first one.
         */
        @Override
        public Object invoke() {
            return new WallpaperRemixColor(
                    new WallpaperRemixId("colorwhite"),
                    "White",
                    0xffffffff,
                    singleColorDesign,
                    false,
                    false,
                    0,
                    null,
                    false,
                    null, null, null, null, null, null,
                    null, null, null, null, null, null,
                    2097136
            );
        }

        public ColorWhiteSupplier() {
            // Lambda's constructor takes the function's arity; 0 matches Function0's no-argument
            // invoke().
            super(0);
        }
    }

    public static final class ColorBlackSupplier extends Lambda implements Function0 {
        /**
         * Singleton handed to lazy() for blackDesign.
         */
        public static final ColorBlackSupplier INSTANCE = new ColorBlackSupplier();

        /**
         * Triggered by the first read of blackDesign. Each supplier is independent of the others,
         * so changing this literal affects only blackDesign's remix.
         */
        @Override
        public Object invoke() {
            return new WallpaperRemixColor(
                    new WallpaperRemixId("colorblack"),
                    "Black",
                    0xff010101,
                    singleColorDesign,
                    false,
                    false,
                    0,
                    null,
                    false,
                    null, null, null, null, null, null,
                    null, null, null, null, null, null,
                    2097136
            );
        }

        public ColorBlackSupplier() {
            super(0);
        }
    }

    public static final class ColorGreySupplier extends Lambda implements Function0 {
        public static final ColorGreySupplier INSTANCE = new ColorGreySupplier();

        /**
         * Backs greyDesign with the same argument pattern as the blue-grey remix in the static
         * block. The difference is that this one is built only on first read, not while the class
         * loads.
         */
        @Override
        public Object invoke() {
            return new WallpaperRemixColor(
                    new WallpaperRemixId("colorgrey"),
                    "Grey",
                    0xff9e9e9e,
                    singleColorDesign,
                    false,
                    false,
                    0,
                    null,
                    false,
                    null, null, null, null, null, null,
                    null, null, null, null, null, null,
                    2097136
            );
        }

        public ColorGreySupplier() {
            super(0);
        }
    }

    public static final class ColorBlueSupplier extends Lambda implements Function0 {
        /**
         * Backs blueDesign, the first Lazy declared. Declaring it first does not build it first,
         * because construction waits for the first getValue().
         */
        public static final ColorBlueSupplier INSTANCE = new ColorBlueSupplier();

        @Override
        public Object invoke() {
            return new WallpaperRemixColor(
                    new WallpaperRemixId("colorblue"),
                    "Blue",
                    0xff4485f6,
                    singleColorDesign,
                    false,
                    false,
                    0,
                    null,
                    false,
                    null, null, null, null, null, null,
                    null, null, null, null, null, null,
                    2097136
            );
        }

        public ColorBlueSupplier() {
            super(0);
        }
    }

    public static final class ColorCyanSupplier extends Lambda implements Function0 {
        public static final ColorCyanSupplier INSTANCE = new ColorCyanSupplier();

        /**
         * Across all suppliers only the id, the label and the color literal differ. The design id,
         * the flags, the nulls and the trailing mask are identical, so a new color can be added by
         * copying any supplier and changing those three values.
         */
        @Override
        public Object invoke() {
            return new WallpaperRemixColor(
                    new WallpaperRemixId("colorcyan"),
                    "Cyan",
                    0xff02bcd6,
                    singleColorDesign,
                    false,
                    false,
                    0,
                    null,
                    false,
                    null, null, null, null, null, null,
                    null, null, null, null, null, null,
                    2097136);
        }

        public ColorCyanSupplier() {
            super(0);
        }
    }

    public static final class ColorIndigoSupplier extends Lambda implements Function0 {
        /**
         * Singleton for indigoDesign; the Lazy captures it once when ColorDesigns loads.
         */
        public static final ColorIndigoSupplier INSTANCE = new ColorIndigoSupplier();

        /**
         * If the WallpaperRemixColor constructor throws here, the exception reaches whoever read
         * indigoDesign, and that field stays unset until a later read succeeds.
         */
        @Override
        public Object invoke() {
            return new WallpaperRemixColor(
                    new WallpaperRemixId("colorindigo"),
                    "Indigo",
                    0xff3f51b5,
                    singleColorDesign,
                    false,
                    false,
                    0,
                    null,
                    false,
                    null, null, null, null, null, null,
                    null, null, null, null, null, null,
                    2097136);
        }

        public ColorIndigoSupplier() {
            super(0);
        }
    }

    public static final class ColorDeepPurpleSupplier extends Lambda implements Function0 {
        public static final ColorDeepPurpleSupplier INSTANCE = new ColorDeepPurpleSupplier();

        /**
         * Backs deepPurpleDesign. Its id joins the words with no separator, colordeeppurple, the
         * same way the other multi-word ids here do, apart from colorbluelight.
         */
        @Override
        public Object invoke() {
            return new WallpaperRemixColor(
                    new WallpaperRemixId("colordeeppurple"),
                    "Deep Purple",
                    0xff683ab7,
                    singleColorDesign,
                    false,
                    false,
                    0,
                    null,
                    false,
                    null, null, null, null, null, null,
                    null, null, null, null, null, null,
                    2097136);
        }

        public ColorDeepPurpleSupplier() {
            super(0);
        }
    }

    public static final class ColorPurpleSupplier extends Lambda implements Function0 {
        public static final ColorPurpleSupplier INSTANCE = new ColorPurpleSupplier();

        /**
         * Backs purpleDesign; its Lazy and supplier are separate from deepPurpleDesign's, so
         * building one never builds the other.
         */
        @Override
        public Object invoke() {
            return new WallpaperRemixColor(
                    new WallpaperRemixId("colorpurple"),
                    "Purple",
                    0xff9e27b2,
                    singleColorDesign,
                    false,
                    false,
                    0,
                    null,
                    false,
                    null, null, null, null, null, null,
                    null, null, null, null, null, null,
                    2097136);
        }

        public ColorPurpleSupplier() {
            super(0);
        }
    }

    public static final class ColorSoftVioletSupplier extends Lambda implements Function0 {
        public static final ColorSoftVioletSupplier INSTANCE = new ColorSoftVioletSupplier();

        /**
         * Runs on the first read of softVioletDesign and builds the remix with the id
         * colorsoftviolet.
         */
        @Override
        public Object invoke() {
            return new WallpaperRemixColor(
                    new WallpaperRemixId("colorsoftviolet"),
                    "Soft Violet",
                    0xffb19bda,
                    singleColorDesign,
                    false,
                    false,
                    0,
                    null,
                    false,
                    null, null, null, null, null, null,
                    null, null, null, null, null, null,
                    2097136
            );
        }

        public ColorSoftVioletSupplier() {
            super(0);
        }
    }


    public static final class ColorTealSupplier extends Lambda implements Function0 {
        public static final ColorTealSupplier INSTANCE = new ColorTealSupplier();

        /**
         * Runs on the first read of tealDesign.
         */
        @Override
        public Object invoke() {
            return new WallpaperRemixColor(
                    new WallpaperRemixId("colorteal"),
                    "Teal",
                    0xff019688,
                    singleColorDesign,
                    false,
                    false,
                    0,
                    null,
                    false,
                    null, null, null, null, null, null,
                    null, null, null, null, null, null,
                    2097136);
        }

        public ColorTealSupplier() {
            super(0);
        }
    }

    public static final class ColorGreenSupplier extends Lambda implements Function0 {
        public static final ColorGreenSupplier INSTANCE = new ColorGreenSupplier();

        /**
         * Runs on the first read of greenDesign and builds the remix with the id colorgreen.
         */
        @Override
        public Object invoke() {
            return new WallpaperRemixColor(
                    new WallpaperRemixId("colorgreen"),
                    "Green",
                    0xff0e9d58,
                    singleColorDesign,
                    false,
                    false,
                    0,
                    null,
                    false,
                    null, null, null, null, null, null,
                    null, null, null, null, null, null,
                    2097136);
        }

        public ColorGreenSupplier() {
            super(0);
        }
    }

    public static final class ColorLightGreenSupplier extends Lambda implements Function0 {
        public static final ColorLightGreenSupplier INSTANCE = new ColorLightGreenSupplier();

        /**
         * Backs lightGreenDesign, whose id is colorlightgreen; unlike the light-blue supplier,
         * here the id follows the field's word order.
         */
        @Override
        public Object invoke() {
            return new WallpaperRemixColor(
                    new WallpaperRemixId("colorlightgreen"),
                    "Light Green",
                    0xff8cc149,
                    singleColorDesign,
                    false,
                    false,
                    0,
                    null,
                    false,
                    null, null, null, null, null, null,
                    null, null, null, null, null, null,
                    2097136);
        }

        public ColorLightGreenSupplier() {
            super(0);
        }
    }

    public static final class ColorLimeSupplier extends Lambda implements Function0 {
        public static final ColorLimeSupplier INSTANCE = new ColorLimeSupplier();

        /**
         * Runs on the first read of limeDesign.
         */
        @Override
        public Object invoke() {
            return new WallpaperRemixColor(
                    new WallpaperRemixId("colorlime"),
                    "Lime",
                    0xffccdc39,
                    singleColorDesign,
                    false,
                    false,
                    0,
                    null,
                    false,
                    null, null, null, null, null, null,
                    null, null, null, null, null, null,
                    2097136);
        }

        public ColorLimeSupplier() {
            super(0);
        }
    }

    public static final class ColorYellowSupplier extends Lambda implements Function0 {
        public static final ColorYellowSupplier INSTANCE = new ColorYellowSupplier();

        /**
         * Backs yellowDesign; deepYellowDesign has its own supplier below, so each of the two is
         * built on its own first read.
         */
        @Override
        public Object invoke() {
            return new WallpaperRemixColor(
                    new WallpaperRemixId("coloryellow"),
                    "Yellow",
                    0xffffeb3d,
                    singleColorDesign,
                    false,
                    false,
                    0,
                    null,
                    false,
                    null, null, null, null, null, null,
                    null, null, null, null, null, null,
                    2097136);
        }

        public ColorYellowSupplier() {
            super(0);
        }
    }

    public static final class ColorDeepYellowSupplier extends Lambda implements Function0 {
        public static final ColorDeepYellowSupplier INSTANCE = new ColorDeepYellowSupplier();

        /**
         * Runs on the first read of deepYellowDesign and builds the remix with the id
         * colordeepyellow.
         */
        @Override
        public Object invoke() {
            return new WallpaperRemixColor(
                    new WallpaperRemixId("colordeepyellow"),
                    "Deep Yellow",
                    0xfff6b300,
                    singleColorDesign,
                    false,
                    false,
                    0,
                    null,
                    false,
                    null, null, null, null, null, null,
                    null, null, null, null, null, null,
                    2097136);
        }

        public ColorDeepYellowSupplier() {
            super(0);
        }
    }

    public static final class ColorSoftOrangeSupplier extends Lambda implements Function0 {
        public static final ColorSoftOrangeSupplier INSTANCE = new ColorSoftOrangeSupplier();

        /**
         * Runs on the first read of softOrangeDesign.
         */
        @Override
        public Object invoke() {
            return new WallpaperRemixColor(
                    new WallpaperRemixId("colorsoftorange"),
                    "Soft Orange",
                    0xfffbbc6f,
                    singleColorDesign,
                    false,
                    false,
                    0,
                    null,
                    false,
                    null, null, null, null, null, null,
                    null, null, null, null, null, null,
                    2097136);
        }

        public ColorSoftOrangeSupplier() {
            super(0);
        }
    }
    public static final class ColorOrangeSupplier extends Lambda implements Function0 {
        public static final ColorOrangeSupplier INSTANCE = new ColorOrangeSupplier();

        /**
         * Backs orangeDesign, built independently of softOrangeDesign and deepOrangeDesign.
         */
        @Override
        public Object invoke() {
            return new WallpaperRemixColor(
                    new WallpaperRemixId("colororange"),
                    "Orange",
                    0xffff9803,
                    singleColorDesign,
                    false,
                    false,
                    0,
                    null,
                    false,
                    null, null, null, null, null, null,
                    null, null, null, null, null, null,
                    2097136);
        }

        public ColorOrangeSupplier() {
            super(0);
        }
    }
    public static final class ColorDeepOrangeSupplier extends Lambda implements Function0 {
        public static final ColorDeepOrangeSupplier INSTANCE = new ColorDeepOrangeSupplier();

        /**
         * Runs on the first read of deepOrangeDesign and builds the remix with the id
         * colordeeporange.
         */
        @Override
        public Object invoke() {
            return new WallpaperRemixColor(
                    new WallpaperRemixId("colordeeporange"),
                    "Deep Orange",
                    0xfffd5822,
                    singleColorDesign,
                    false,
                    false,
                    0,
                    null,
                    false,
                    null, null, null, null, null, null,
                    null, null, null, null, null, null,
                    2097136);
        }

        public ColorDeepOrangeSupplier() {
            super(0);
        }
    }

    public static final class ColorRedSupplier extends Lambda implements Function0 {
        public static final ColorRedSupplier INSTANCE = new ColorRedSupplier();

        /**
         * Runs on the first read of redDesign.
         */
        @Override
        public Object invoke() {
            return new WallpaperRemixColor(
                    new WallpaperRemixId("colorred"),
                    "Red",
                    0xffdd4337,
                    singleColorDesign,
                    false,
                    false,
                    0,
                    null,
                    false,
                    null, null, null, null, null, null,
                    null, null, null, null, null, null,
                    2097136);
        }

        public ColorRedSupplier() {
            super(0);
        }
    }

    public static final class ColorVividPinkSupplier extends Lambda implements Function0 {
        public static final ColorVividPinkSupplier INSTANCE = new ColorVividPinkSupplier();

        /**
         * Backs vividPinkDesign; its id is colorvividpink.
         */
        @Override
        public Object invoke() {
            return new WallpaperRemixColor(
                    new WallpaperRemixId("colorvividpink"),
                    "Vivid Pink",
                    0xffea1e63,
                    singleColorDesign,
                    false,
                    false,
                    0,
                    null,
                    false,
                    null, null, null, null, null, null,
                    null, null, null, null, null, null,
                    2097136);
        }

        public ColorVividPinkSupplier() {
            super(0);
        }
    }

    public static final class ColorPinkSupplier extends Lambda implements Function0 {
        public static final ColorPinkSupplier INSTANCE = new ColorPinkSupplier();

        /**
         * Runs on the first read of pinkDesign and builds the remix with the id colorpink.
         */
        @Override
        public Object invoke() {
            return new WallpaperRemixColor(
                    new WallpaperRemixId("colorpink"),
                    "Pink",
                    0xffff738f,
                    singleColorDesign,
                    false,
                    false,
                    0,
                    null,
                    false,
                    null, null, null, null, null, null,
                    null, null, null, null, null, null,
                    2097136);
        }

        public ColorPinkSupplier() {
            super(0);
        }
    }

    public static final class ColorLightPinkSupplier extends Lambda implements Function0 {
        public static final ColorLightPinkSupplier INSTANCE = new ColorLightPinkSupplier();

        /**
         * Backs lightPinkDesign; its id is colorlightpink.
         */
        @Override
        public Object invoke() {
            return new WallpaperRemixColor(
                    new WallpaperRemixId("colorlightpink"),
                    "Light Pink",
                    0xfffdc5c6,
                    singleColorDesign,
                    false,
                    false,
                    0,
                    null,
                    false,
                    null, null, null, null, null, null,
                    null, null, null, null, null, null,
                    2097136);
        }

        public ColorLightPinkSupplier() {
            super(0);
        }
    }

    public static final class ColorTanSupplier extends Lambda implements Function0 {
        public static final ColorTanSupplier INSTANCE = new ColorTanSupplier();

        /**
         * Runs on the first read of tanDesign.
         */
        @Override
        public Object invoke() {
            return new WallpaperRemixColor(
                    new WallpaperRemixId("colortan"),
                    "Tan",
                    0xffe8d1a8,
                    singleColorDesign,
                    false,
                    false,
                    0,
                    null,
                    false,
                    null, null, null, null, null, null,
                    null, null, null, null, null, null,
                    2097136);
        }

        public ColorTanSupplier() {
            super(0);
        }
    }

    public static final class ColorBrownSupplier extends Lambda implements Function0 {
        public static final ColorBrownSupplier INSTANCE = new ColorBrownSupplier();

        /**
         * Runs on the first read of brownDesign and builds the remix with the id colorbrown.
         */
        @Override
        public Object invoke() {
            return new WallpaperRemixColor(
                    new WallpaperRemixId("colorbrown"),
                    "Brown",
                    0xff795549,
                    singleColorDesign,
                    false,
                    false,
                    0,
                    null,
                    false,
                    null, null, null, null, null, null,
                    null, null, null, null, null, null,
                    2097136);
        }

        public ColorBrownSupplier() {
            super(0);
        }
    }

    public static final class ColorLightBlueSupplier extends Lambda implements Function0 {
        public static final ColorLightBlueSupplier INSTANCE = new ColorLightBlueSupplier();

        /**
         * The label reads Light Blue, but the id passed to WallpaperRemixId is colorbluelight.
         * Renaming one leaves the other as it is.
         */
        @Override
        public Object invoke() {
            return new WallpaperRemixColor(
                    new WallpaperRemixId("colorbluelight"),
                    "Light Blue",
                    0xff03a9f5,
                    singleColorDesign,
                    false,
                    false,
                    0,
                    null,
                    false,
                    null, null, null, null, null, null,
                    null, null, null, null, null, null,
                    2097136);
        }

        public ColorLightBlueSupplier() {
            super(0);
        }
    }
}
