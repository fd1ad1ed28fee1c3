package app.bottomsheet;

import android.graphics.Typeface;

import k9.d_2;

import vp.e_2;
import vp.i_2;
import vp.j_2;
import vp.k_2;
import vp.m_2;
import vp.n_2;

public abstract class AbstractTemporalAccessor implements SheetViewTransformer, e_2 {
    public AbstractTemporalAccessor(int i) {}

    public abstract void submit(Runnable runnable);

    public abstract void release();

    public abstract void addSuppressed(Throwable error, Throwable suppressed);

    public abstract void update(byte[] data, int offset, int length);

    @Override
    public int t(final i_2 field) {
        return m(field).a(u(field), field);
    }

    @Override
    public n_2 m(final i_2 field) {
        // Fields of type vp.a_2 must pass k(field) or an m_2 is thrown; any other field type
        // resolves its range from this accessor.
        if (field instanceof vp.a_2) {
            if (k(field)) {
                return field.n();
            }
            throw new m_2(FieldMessages.messageWith("Unsupported field: ", field));
        }
        return field.k(this);
    }

    @Override
    public <R> R q(final k_2<R> query) {
        // These three queries always answer null here; every other query is evaluated against this
        // accessor.
        if (query == j_2.a || query == j_2.b || query == j_2.c) {
            return null;
        }
        return query.a(this);
    }

    public abstract void post(Runnable runnable);

    public abstract boolean isReady();

    public abstract void onResourceReady(Object resource, d_2 transition);

    public abstract void onFailed(int reason);

    public abstract void onTypefaceLoaded(Typeface typeface, boolean synchronous);
}
