/*
 * Runnable that holds three captured objects and a kind code set by whichever constructor was
 * used; run casts them back and carries out the one action for that kind. The actions are: showing
 * a view on a BottomSheetLayout with a SheetViewTransformer; passing a value and error to a
 * listener; writing a list of mutations through a store and registering a completion callback
 * under the returned id; giving a holder a new id and an o0_2 built for a query with w_2.LISTEN;
 * handing a name and value to a handler; and delivering either an error or a response to a
 * callback.
 */
package app.bottomsheet;

import action.bottomsheet.BottomSheetLayout;

import android.view.View;

import java.io.IOException;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.regex.Pattern;

import uj.f0_2;
import uj.g0_2;
import uj.m_2;
import uj.p_2;

import vj.k_2;
import vj.o0_2;
import vj.w_2;

import xj.e_2;

import app.retrofit.y_2;

public final class DispatchRunnable implements Runnable {
    public final Object target;
    public final Object second;
    public final Object third;
    /**
     * Set by the constructor and fixed for the instance; run switches on it to know how to cast
     * target, second and third.
     */
    public final int kind;

    public DispatchRunnable(final BottomSheetLayout target, final View second, final SheetViewTransformer third) {
        this.kind = 0;
        this.target = target;
        this.second = second;
        this.third = third;
    }

    public DispatchRunnable(uj.d_2 target, Object second, com.google.firebase.firestore.c_2 third) {
        this.kind = 1;
        this.target = target;
        this.second = second;
        this.third = third;
    }

    public DispatchRunnable(final p_2 target, final List second, final fg.i_2 third) {
        this.kind = 2;
        this.target = target;
        this.second = second;
        this.third = third;
    }

    public DispatchRunnable(vj.i_2 target, vj.i_2.b_2 second, g0_2 third) {
        this.kind = 3;
        this.target = target;
        this.second = second;
        this.third = third;
    }

    public DispatchRunnable(jf.b_2 target, String second, nk.c_2 third) {
        this.kind = 4;
        this.target = target;
        this.second = second;
        this.third = third;
    }

    public DispatchRunnable(final xp.g_2.b_2.a target, final xp.d_2 second, final y_2 third) {
        this.kind = 6;
        this.target = target;
        this.second = second;
        this.third = third;
    }

    /**
     * Takes kind 5, while the matching constructor that takes a y_2 response takes kind 6; both
     * reach the same callback in run.
     */
    public DispatchRunnable(final xp.g_2.b_2.a target, final xp.d_2 second, final Throwable third) {
        this.kind = 5;
        this.target = target;
        this.second = second;
        this.third = third;
    }

    @Override
    public void run() {
        switch (this.kind) {
            case 0: {
                ((BottomSheetLayout) this.target).showWithSheetView((View) this.second, (SheetViewTransformer) this.third);
                break;
            }
            case 1: {
                final uj.d_2 listener = (uj.d_2) this.target;
                final Object first = this.second;
                final com.google.firebase.firestore.c_2 error = (com.google.firebase.firestore.c_2) this.third;
                // The value and error reach listener.b.a only while listener.c is false; otherwise
                // the call is dropped.
                if (!listener.c) {
                    listener.b.a(first, error);
                    break;
                }
                break;
            }
            case 2: {
                final p_2 client = (p_2) this.target;
                final List mutations = (List) this.second;
                final fg.i_2 completion = (fg.i_2) this.third;
                final f0_2 engine = client.f;
                engine.g("writeMutations");
                final vj.i_2 store = engine.a;
                Objects.requireNonNull(store);
                final ni.i_2 timestamp = new ni.i_2(new Date());
                final HashSet set = new HashSet<>();
                // Collects each mutation's a field; the set keeps a single copy of any repeated
                // value.
                for (final e_2 mutation : (List<e_2>) mutations) {
                    set.add(mutation.a);
                }
                final k_2 writeResult = (k_2) store.a.h("Locally write mutations", new m_2(store, set, mutations, timestamp));
                final int resultId = writeResult.a;
                // The callback map for engine.m is created on first use and stored in engine.j; a
                // completion put under an id already in the map replaces the earlier one.
                Map<Integer, fg.i_2<Void>> callbacks = engine.j.get(engine.m);
                if (callbacks == null) {
                    callbacks = new HashMap<>();
                    engine.j.put(engine.m, callbacks);
                }
                callbacks.put(resultId, completion);
                engine.h(writeResult.b, null);
                engine.b.c();
                break;
            }
            case 3: {
                final vj.i_2 store = (vj.i_2) this.target;
                final vj.i_2.b_2 holder = (vj.i_2.b_2) this.second;
                final g0_2 query = (g0_2) this.third;
                // The id is taken first because it is written to holder.b and also passed into the
                // o0_2 built next.
                final int id = store.j.b();
                holder.b = id;
                holder.a = new o0_2(query, id, store.a.d().g(), w_2.LISTEN);
                store.g.d(holder.a);
            }
            // Ending with return instead of break has the same effect, since nothing follows the
            // switch.
            return;
            case 4: {
                final jf.b_2 handler = (jf.b_2) this.target;
                final String name = (String) this.second;
                final nk.c_2 value = (nk.c_2) this.third;
                final Pattern pattern = nk.d_2.e;
                handler.b(name, value);
                break;
            }
            case 5: {
                final xp.g_2.b_2.a source = (xp.g_2.b_2.a) this.target;
                final xp.d_2 callback = (xp.d_2) this.second;
                final Throwable error = (Throwable) this.third;
                callback.a(source.this$0, error);
                break;
            }
            case 6: {
                final xp.g_2.b_2.a source = (xp.g_2.b_2.a) this.target;
                final xp.d_2 callback = (xp.d_2) this.second;
                final y_2 response = (y_2) this.third;
                // When source.this$0.q.n() returns true the response is not delivered; the
                // callback's a receives an IOException with the message "Canceled" instead.
                if (source.this$0.q.n()) {
                    callback.a(source.this$0, new IOException("Canceled"));
                    break;
                }
                callback.b(source.this$0, response);
                break;
            }
        }
    }
}
