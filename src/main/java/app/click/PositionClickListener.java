/*
 * Forwards each view click to an OnItemClick callback along with the position fixed at
 * construction, so one handler can serve many list views.
 */
package app.click;

import android.view.View;

public final class PositionClickListener implements View.OnClickListener {
   public final OnItemClick listener;
   public final int position;

   public PositionClickListener(OnItemClick listener, int position) {
      this.listener = listener;
      this.position = position;
   }

   public void onClick(View view) {
      this.listener.onItemClick(this.position, view);
   }

   public interface OnItemClick {
      void onItemClick(int position, View view);
   }
}
