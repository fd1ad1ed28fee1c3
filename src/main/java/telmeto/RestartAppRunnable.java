/*
 * Runnable that asks the host's activity for its AppRestarter and has it restart that activity.
 */
package telmeto;

import app.restart.AppRestarter;

import eo.Intrinsics;

public final class RestartAppRunnable implements Runnable
{

    public final MainActivity.RestartHost host;


    public RestartAppRunnable( MainActivity.RestartHost host )
    {
        this.host = host;
    }


    @Override
    public final void run()
    {
        MainActivity activity = host.activity;
        AppRestarter appRestarter = activity.appRestarter;
        // A null restarter is not skipped: the else branch ends in throw null, which raises a
        // NullPointerException.
        if( appRestarter != null )
        {
            appRestarter.restart( activity );
        }
        else
        {
            Intrinsics.n( "appRestarter" );
            throw null;
        }
    }

}
