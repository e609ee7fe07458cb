/*
 * Click handler that forwards any click to the owning toolbar activity's onBackPressed, so the
 * view it is set on acts as Back.
 */
package app.obdavex.callbacks;

import android.view.View;

public final class BackClickListener implements View.OnClickListener
  {
    public final BaseToolbarActivity owner;

    public BackClickListener(BaseToolbarActivity owner)
    {
        this.owner = owner;
    }

    @Override
    public final void onClick(View it) {
        this.owner.onBackPressed();
    }
}
