package app.format;

import java.util.Locale;

import rp.q_2;
import rp.r_2;

import sp.l_2;

/**
 * Wraps a temporal together with the locale and decimal style of a format context.
 * <p>
 * A chronology or zone override of the context that differs from the temporal's own
 * is checked against the temporal and applied to it.
 */
public final class TemporalResolver {
    
    public Locale locale;
    public vp.e_2 temporal;
    public int depth;
    public DecimalStyle decimalStyle;
    
    /**
     * Overrides equal to the temporal's own chronology or zone are dropped first, so only a real
     * difference leads to a check, a rebuild or a wrapper.
     */
    public TemporalResolver(vp.e_2 temporal, a_2 context) {
        sp.g_2 overrideChrono = context.f;
        q_2 overrideZone = context.g;
        if (overrideChrono != null || overrideZone != null) {
            sp.g_2 temporalChrono = temporal.q(vp.j_2.b);
            q_2 temporalZone = temporal.q(vp.j_2.a);
            sp.b_2 effectiveDate = null;
            // overrides equal to the temporal's own values are ignored
            if (mo.i_2.m(temporalChrono, overrideChrono)) {
                overrideChrono = null;
            }
            if (mo.i_2.m(temporalZone, overrideZone)) {
                overrideZone = null;
            }
            if (overrideChrono != null || overrideZone != null) {
                // at least one non-null and different, so wrap
                sp.g_2 effectiveChrono = overrideChrono != null ? overrideChrono : temporalChrono;
                q_2 effectiveZone = overrideZone != null ? overrideZone : temporalZone;
                // special case: check override zone against instant
                if (overrideZone != null) {
                    // With instant seconds present, the temporal is rebuilt in the override zone
                    // and the constructor returns early, skipping the chronology check and the c_2
                    // wrapper. A null effective chronology falls back to l_2.r.
                    if (temporal.k(vp.a_2.INSTANT_SECONDS)) {
                        sp.g_2 chrono = effectiveChrono == null ? l_2.r : effectiveChrono;
                        temporal = chrono.w(rp.f_2.F(temporal), overrideZone);
                        this.temporal = temporal;
                        this.locale = context.b;
                        this.decimalStyle = context.c;
                        return;
                    } else {
                        // a zone with fixed rules is compared by its offset
                        q_2 fixed = overrideZone;
                        // If the rules lookup throws wp.f_2, the override zone itself is compared
                        // as it stands.
                        try {
                            wp.e_2 rules = overrideZone.w();
                            if (rules.d()) {
                                fixed = rules.a(rp.f_2.r);
                            }
                        } catch (wp.f_2 ex) {
                            // keep the override zone itself
                        }
                        r_2 query = temporal.q(vp.j_2.e);
                        // Only an offset that differs from the temporal's own offset is rejected.
                        // A temporal with no offset accepts any override zone.
                        if (fixed instanceof r_2 && query != null && fixed.equals(query) == false) {
                            throw new rp.a_2("Invalid override zone for temporal: " + overrideZone + " " + temporal);
                        }
                    }
                }
                // special case: check override chronology against date
                if (overrideChrono != null) {
                    if (temporal.k(vp.a_2.EPOCH_DAY)) {
                        effectiveDate = effectiveChrono.k(temporal);
                    } else {
                        // Without an epoch day, the override is rejected if the temporal has any
                        // field whose i() is true. This check is skipped when the override is
                        // l_2.r and the temporal has no chronology.
                        if (overrideChrono != l_2.r || temporalChrono != null) {
                            for (vp.a_2 f : vp.a_2.values()) {
                                if (f.i() && temporal.k(f)) {
                                    throw new rp.a_2("Invalid override chronology for temporal: " + overrideChrono + " " + temporal);
                                }
                            }
                        }
                    }
                }
                // combine available information
                temporal = new c_2(effectiveDate, temporal, effectiveChrono, effectiveZone);
            }
        }
        this.temporal = temporal;
        this.locale = context.b;
        this.decimalStyle = context.c;
    }
    
    /**
     * Decrements the depth.
     */
    public void exit() {
        depth--;
    }
    
    // -----------------------------------------------------------------------
    /**
     * Gets the value of a field, or null if that fails while the depth is positive.
     */
    public Long resolveLong(vp.i_2 field) {
        try {
            return temporal.u(field);
        } catch (rp.a_2 ex) {
            // A depth of zero or below rethrows the failure instead of returning null.
            if (depth > 0) {
                return null;
            } else {
                throw ex;
            }
        }
    }
    
    @Override
    public String toString() {
        return temporal.toString();
    }
    
}
