// Stand-in for discrete-scrollview (com.yarolegovich:discrete-scrollview, not served): the item
// transformer interface.
package com.yarolegovich.discretescrollview.transform;

import android.view.View;

/**
 * Changes an item view by its position relative to the centre: 0 is centred, -1 and 1 are one
 * item to the left and right.
 */
public interface DiscreteScrollItemTransformer {
    void transformItem(View item, float position);
}
