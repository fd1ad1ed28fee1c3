/*
 * Four home tabs, each holding the string resource id for its title in titleRes.
 */
package telmeto.home;

import art.cryptowalls.playstore.R;

public enum HomeTab
{

    NEW( R.string.home_page_tab_new ),
    CATEGORIES( R.string.home_page_tab_categories ),
    FEATURED( R.string.home_page_tab_featured ),
    FAVORITES( R.string.home_page_tab_favorites );

    public final int titleRes;


    HomeTab( int titleRes )
    {
        this.titleRes = titleRes;
    }

}
