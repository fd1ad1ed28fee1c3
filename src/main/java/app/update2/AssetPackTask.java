/*
 * Runs one of three asset pack service calls, chosen by the constructor used. With an
 * AssetPackUpdater and a string it sends an update-info request; with a list of pack names it
 * cancels downloads; with a map it syncs packs. Each constructor sets state, target and payload
 * together, and a() casts payload and target by state, so the types always match. A
 * RemoteException from any call is logged under that call's label and passed to completer.k
 * wrapped in a RuntimeException.
 */
package app.update2;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.play.core.assetpacks.b_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import net.d_2;

import th.f_2;

public final class AssetPackTask extends th.g_2 {
    public final int state;
    public final Object target;
    public final Object payload;
    public final d_2 completer;

    public AssetPackTask(b_2 target, d_2 source, List payload, d_2 completer) {
        super(source);
        this.state = 1;
        this.target = target;
        this.payload = payload;
        this.completer = completer;
    }

    @Override
    public final void a() {
        // State 0 comes from the AssetPackUpdater constructor, 1 from the List constructor and 2
        // from the Map constructor. State 2 is handled by the default branch.
        switch(this.state) {
            case 0:
                try {
                    if (false) {
                        throw (RemoteException)null;
                    }

                    AssetPackUpdater target = (AssetPackUpdater)this.target;
                    // The extras built from the updater and the payload string are sent with a
                    // RequestInstallCallback holding the same updater, completer and payload.
                    target.connection.k.j(((AssetPackUpdater)this.target).packageName, AssetPackUpdater.buildRequestExtras((AssetPackUpdater)this.target, (String)this.payload), new RequestInstallCallback((AssetPackUpdater)this.target, this.completer, (String)this.payload));
                } catch (RemoteException e) {
                    AssetPackUpdater.logger.a(e, "requestUpdateInfo(%s)", (Object)this.payload);
                    this.completer.k(new RuntimeException(e));
                }

                return;
            case 1:
                Collection packNames = (List)this.payload;
                f_2 log = com.google.android.play.core.assetpacks.b_2.f;
                // Each pack name becomes its own Bundle under the key module_name, in list order.
                // An empty list sends an empty list of bundles.
                ArrayList bundles = new ArrayList(packNames.size());
                Iterator iterator = packNames.iterator();

                while(iterator.hasNext()) {
                    Object packName = iterator.next();
                    Bundle bundle = new Bundle();
                    bundle.putString("module_name", (String)packName);
                    bundles.add(bundle);
                }

                try{
                    if (false) {
                        throw (RemoteException)null;
                    }

                    b_2 target = (b_2)this.target;
                    target.c.k.j0(((b_2)this.target).a, bundles, com.google.android.play.core.assetpacks.b_2.h(), new oh.f_2<>((b_2)this.target, this.completer, (byte[])null));
                } catch (RemoteException e) {
                    com.google.android.play.core.assetpacks.b_2.f.a(e, "cancelDownloads(%s)", (Object)this.payload);
                    this.completer.k(new RuntimeException(e));
                }
                return;
            default:
                try{
                    if (false) {
                        throw (RemoteException)null;
                    }

                    b_2 target = (b_2)this.target;
                    target.c.k.t(((b_2)this.target).a, com.google.android.play.core.assetpacks.b_2.i((Map)this.payload), new oh.h_2((b_2)this.target, this.completer, 0));
                } catch (RemoteException e) {
                    com.google.android.play.core.assetpacks.b_2.f.a(e, "syncPacks");
                    this.completer.k(new RuntimeException(e));
                }
        }
    }

    public AssetPackTask(b_2 target, d_2 source, Map payload, d_2 completer) {
        super(source);
        this.state = 2;
        this.target = target;
        this.payload = payload;
        this.completer = completer;
    }

    public AssetPackTask(AssetPackUpdater target, d_2 source, String payload, d_2 completer) {
        super(source);
        this.state = 0;
        this.target = target;
        this.payload = payload;
        this.completer = completer;
    }
}
