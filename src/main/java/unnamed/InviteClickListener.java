/*
 * Handles two clicks on a PlatformActivity, chosen by kind: 0 copies the text shown in tv_link
 * through PlatformActivity.copyLink, and 1 opens InviteListActivity. Any other kind ends in throw
 * null.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import app.res2.ResourceIds;

import com.braravel.obdavex.ui.InviteListActivity;
import com.braravel.obdavex.ui.PlatformActivity;

public final class InviteClickListener implements View.OnClickListener {
    public final int kind;
    public final Object owner;

    
    public InviteClickListener(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        if (kind != 0) {
            if (kind == 1) {
                PlatformActivity activity = (PlatformActivity) this.owner;
                activity.startActivity(new Intent(activity, InviteListActivity.class));
            } else {
                throw null;
            }
        } else {
            PlatformActivity activity = (PlatformActivity) this.owner;
            // The link text is read when clicked, not when the listener is built, so later changes
            // to the view are what get copied.
            TextView linkView = (TextView) activity.findViewCached(ResourceIds.tv_link);
            Intrinsics.checkExpressionValueIsNotNull(linkView, "tv_link");
            PlatformActivity.copyLink(activity, linkView.getText().toString());
        }
    }
}
