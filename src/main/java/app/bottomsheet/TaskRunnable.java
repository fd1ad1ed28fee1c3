package app.bottomsheet;

import action.bottomsheet.BottomSheetActivity;
import action.bottomsheet.BottomSheetAdapter;
import action.bottomsheet.BottomSheetLayout;

import ak.l_2;
import ak.o_2;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import art.cryptowalls.playstore.R;

import bg.x2_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Locale;
import java.util.Objects;

import pe.k_2;

import uj.z_2;

import vj.n_2;

import zj.s_2;
import zj.u_2;
import zj.v_2;

/**
 * Runs one of several deferred tasks. Each constructor fixes kind, and run() casts target back to
 * the type that kind implies, so a kind and its target type must stay paired.
 */
public final class TaskRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public TaskRunnable(final BottomSheetActivity.ShowTask target) {
        this.kind = 0;
        this.target = target;
    }

    public TaskRunnable(final BottomSheetLayout.PreDrawTask target) {
        this.kind = 1;
        this.target = target;
    }

    public TaskRunnable(final fk.c_2 target) {
        this.kind = 13;
        this.target = target;
    }

    public TaskRunnable(final Throwable target) {
        this.kind = 10;
        this.target = target;
    }

    public TaskRunnable(final ak.a_2.b_2 target) {
        this.kind = 11;
        this.target = target;
    }

    public TaskRunnable(final zj.a_2 target) {
        this.kind = 6;
        this.target = target;
    }

    public TaskRunnable(final zj.a_2.c_2 target) {
        this.kind = 7;
        this.target = target;
    }

    public TaskRunnable(final s_2 target) {
        this.kind = 8;
        this.target = target;
    }

    public TaskRunnable(final u_2 target) {
        this.kind = 9;
        this.target = target;
    }

    public TaskRunnable(final n_2.d_2 target) {
        this.kind = 5;
        this.target = target;
    }

    public TaskRunnable(final k_2 target) {
        this.kind = 3;
        this.target = target;
    }

    public TaskRunnable(final vj.i_2 target) {
        this.kind = 4;
        this.target = target;
    }

    @Override
    public void run() {
        // Cases ending in break and return behave alike; kinds 10 and 12 always throw.
        switch (this.kind) {
            case 0: {
                final BottomSheetActivity.ShowTask task = (BottomSheetActivity.ShowTask) this.target;
                final BottomSheetActivity layout = task.activity;
                final ArrayList<BottomSheetAdapter.BottomSheetItem> items = task.activity.items;
                final boolean pendingDismiss = task.activity.pendingDismiss;
                final View.OnClickListener clickListener = task.activity.clickListener;
                // Showing requires a sheet layout, and this check runs before any state is
                // touched.
                if (layout.bottomSheetLayout == null) {
                    throw new IllegalArgumentException("Must call setBottomSheetLayout()");
                }
                // While a sheet is already showing, it is dismissed and no new view is built.
                if (layout.bottomSheetLayout.isSheetShowing()) {
                    layout.items = items;
                    layout.pendingDismiss = pendingDismiss;
                    layout.clickListener = clickListener;
                    layout.bottomSheetLayout.dismissSheet(null);
                } else {
                    final RecyclerView view = (RecyclerView) LayoutInflater.from(layout)
                            .inflate(R.layout.view_bottom_sheet_item, null, false);
                    int itemHeightRes = R.dimen.bottom_sheet_list_item_height;
                    // pendingDismiss selects the grid item layout and grid item height; otherwise
                    // the list layout and list height are used.
                    final BottomSheetAdapter adapter = new BottomSheetAdapter(items, pendingDismiss ? R.layout.view_bottom_sheet_grid_item : R.layout.view_bottom_sheet_linear_item,
                            layout.getResources().getDimensionPixelSize(pendingDismiss ? R.dimen.bottom_sheet_grid_item_height : R.dimen.bottom_sheet_list_item_height),
                            clickListener);
                    view.setAdapter(adapter);
                    view.setHasFixedSize(true);
                    if (pendingDismiss) {
                        final int integer = layout.getResources().getInteger(R.integer.bottom_sheet_grid_width);
                        final GridLayoutManager layoutManager = new GridLayoutManager(layout, integer);
                        // The lookup gives every item the full span count, so the grid shows one
                        // item per row.
                        layoutManager.mSpanSizeLookup = new AdapterSpanSizeLookup(adapter, layoutManager);
                        view.setLayoutManager(layoutManager);
                    } else {
                        view.setLayoutManager(new LinearLayoutManager(1, false));
                    }
                    // The grid width and item height are looked up here but not used for the content height.
                    final Resources resources;
                    if (pendingDismiss) {
                        layout.getResources().getInteger(R.integer.bottom_sheet_grid_width);
                        resources = layout.getResources();
                        itemHeightRes = R.dimen.bottom_sheet_grid_item_height;
                    } else {
                        resources = layout.getResources();
                    }
                    resources.getDimensionPixelSize(itemHeightRes);
                    final int titleHeight = layout.getResources().getDimensionPixelSize(R.dimen.bottom_sheet_group_title_item_height);
                    // Content height is one title height per item; e.g. 4 items at 48 px give 192
                    // px, and both heights passed to attachContent are this value.
                    float contentHeight = 0.0f;
                    for (final BottomSheetAdapter.BottomSheetItem item : items) {
                        // A null item throws here, before the sheet is attached.
                        Objects.requireNonNull(item);
                        contentHeight += titleHeight;
                    }
                    layout.attachContent(view, contentHeight, contentHeight);
                }
                // Runs on both branches, so afterwards the activity holds no pending items, flag
                // or listener.
                final BottomSheetActivity activity = task.activity;
                activity.items = null;
                activity.pendingDismiss = null;
                activity.clickListener = null;
            }
            break;
            case 1: {
                final BottomSheetLayout.PreDrawTask task2 = (BottomSheetLayout.PreDrawTask) this.target;
                // Translation is updated only while a sheet view exists.
                if (task2.layout.getSheetView() != null) {
                    task2.layout.updateSheetTranslation();
                }
            }
            break;
            case 2: {
                final pa.i_2 tracker = (pa.i_2) this.target;
                // Takes the tracker lock before the table-state lock; other code that holds both
                // must keep this order to avoid deadlock.
                synchronized (tracker) {
                    tracker.f = false;
                    final pa.i_2.b_2 tableState = tracker.h;
                    synchronized (tableState) {
                        // Every flag is cleared and d is set while the table-state lock is held.
                        Arrays.fill(tableState.b, false);
                        tableState.d = true;
                    }
                }
            }
            return;
            case 3: {
                final k_2 handler = (k_2) this.target;
                handler.d.b(new je.c_2(handler));
            }
            return;
            case 4: {
                final vj.i_2 client = (vj.i_2) this.target;
                client.b.start();
            }
            return;
            case 5: {
                final n_2.d_2 scheduler = (n_2.d_2) this.target;
                final vj.i_2 store = scheduler.b;
                final n_2 outer = scheduler.this$0;
                final n_2.b_2 result = (n_2.b_2) store.a.h("Collect garbage", new pe.g_2(store, outer));
                scheduler.c = true;
                scheduler.a();
            }
            return;
            case 6: {
                final zj.a_2 stream = (zj.a_2) this.target;
                // Expects the stream to still be in Backoff before it is reset to Initial and
                // restarted.
                x2_2.j(stream.g == v_2.Backoff, "State should still be backoff but was %s", stream.g);
                stream.g = v_2.Initial;
                stream.g();
                x2_2.j(stream.d(), "Stream should have started");
            }
            break;
            case 7: {
                final zj.a_2.c_2 callback = (zj.a_2.c_2) this.target;
                // The identity hash is logged in hex so separate stream instances can be told
                // apart.
                l_2.a(1, callback.this$0.getClass().getSimpleName(), "(%x) Stream is open", System.identityHashCode(callback.this$0));
                final zj.a_2 owner = callback.this$0;
                owner.g = v_2.Open;
                owner.k.a();
            }
            break;
            case 8: {
                final s_2 monitor = (s_2) this.target;
                // The timer reference is cleared first; the state must still be UNKNOWN when this
                // fires.
                monitor.c = null;
                x2_2.j(monitor.a == z_2.UNKNOWN, "Timer should be canceled if we transitioned to a different state.");
                // Locale.ENGLISH keeps the number formatting independent of the device locale;
                // afterwards the state moves to OFFLINE.
                monitor.a(String.format(Locale.ENGLISH, "Backend didn't respond within %d seconds\n", 10));
                monitor.b(z_2.OFFLINE);
            }
            break;
            case 9: {
                final u_2 store = (u_2) this.target;
                // Streams restart only while the e flag is set.
                if (store.e) {
                    l_2.a(1, "RemoteStore", "Restarting streams for network reachability change.");
                    store.e();
                }
            }
            break;
            case 10: {
                final Throwable t = (Throwable) this.target;
                // An OutOfMemoryError is rethrown as a new OutOfMemoryError with the original as
                // cause, so it stays an Error; anything else is wrapped in a RuntimeException.
                if (t instanceof OutOfMemoryError) {
                    final OutOfMemoryError ex = new OutOfMemoryError("Firestore (23.0.1) ran out of memory. Check your queries to make sure they are not loading an excessive amount of data.");
                    ex.initCause(t);
                    throw ex;
                }
                throw new RuntimeException("Internal error in Cloud Firestore (23.0.1).", t);
            }
            case 11: {
                final ak.a_2.b_2 delayed = (ak.a_2.b_2) this.target;
                delayed.this$0.d();
                // d() on the owner always runs; the delayed action runs only if b is still set.
                if (delayed.b != null) {
                    delayed.b();
                    delayed.a.run();
                }
            }
            break;
            case 12: {
                final RuntimeException exception = (RuntimeException) this.target;
                final Comparator comparator = o_2.a;
                // Always rethrows the stored exception unchanged.
                throw exception;
            }
            default: {
                // Every kind not listed above, including 13, lands here and requires an fk.c_2
                // target.
                final fk.c_2 worker = (fk.c_2) this.target;
                final Object lock = fk.c_2.m;
                worker.c(false);
                break;
            }
        }
    }
}
