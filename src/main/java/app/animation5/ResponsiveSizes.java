package app.animation5;

import java.util.List;

import qb.a_2;

public final class ResponsiveSizes extends a_2.c_2 {

    public final a_2.d_2 small;
    public final a_2.d_2 medium;
    public final a_2.d_2 large;
    public final a_2.d_2 xlarge;
    public final a_2.d_2 xxlarge;
    public final a_2.d_2 huge;

    public ResponsiveSizes(Integer small, Integer medium, Integer large, Integer xlarge, Integer xxlarge, Integer huge) {
        this.small = ResponsiveSizes.maybeSize(small);
        this.medium = ResponsiveSizes.maybeSize(medium);
        this.large = ResponsiveSizes.maybeSize(large);
        this.xlarge = ResponsiveSizes.maybeSize(xlarge);
        this.xxlarge = ResponsiveSizes.maybeSize(xxlarge);
        this.huge = ResponsiveSizes.maybeSize(huge);
    }

    @Override
    public void a(List<a_2.d_2> breakpoints) {
    }

    /**
     * Accessors do not follow size order: b huge, c large, d xxlarge, e medium, f xlarge, g small.
     */
    @Override
    public a_2.d_2 b() {
        return this.huge;
    }

    @Override
    public a_2.d_2 c() {
        return this.large;
    }

    @Override
    public a_2.d_2 d() {
        return this.xxlarge;
    }

    @Override
    public a_2.d_2 e() {
        return this.medium;
    }

    @Override
    public a_2.d_2 f() {
        return this.xlarge;
    }

    @Override
    public a_2.d_2 g() {
        return this.small;
    }

    /**
     * A null size gives a null entry, leaving that breakpoint unset; a given value always gets 0
     * as its second argument.
     */
    private static a_2.d_2 maybeSize(Integer value) {
        return value != null ? new a_2.d_2(value, 0) : null;
    }
}
