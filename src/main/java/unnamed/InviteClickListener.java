package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import app.res2.ResourceIds;

import com.braravel.obdavex.ui.InviteListActivity;
import com.braravel.obdavex.ui.PlatformActivity;

/**
 * kind 0 copies the invite link, kind 1 opens InviteListActivity; owner must be a
 * PlatformActivity.
 */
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
                PlatformActivity platformActivity = (PlatformActivity) this.owner;
                PlatformActivity platformActivity2 = (PlatformActivity) this.owner;
                platformActivity.startActivity(new Intent(platformActivity2, InviteListActivity.class));
            } else {
                // Any kind other than 0 or 1 ends in a NullPointerException from throw null.
                throw null;
            }
        } else {
            PlatformActivity platformActivity3 = (PlatformActivity) this.owner;
            // The link is taken from tv_link's current text, not from stored data.
            TextView textView = (TextView) platformActivity3.findViewCached(ResourceIds.tv_link);
            Intrinsics.checkExpressionValueIsNotNull(textView, "tv_link");
            PlatformActivity.copyLink(platformActivity3, textView.getText().toString());
        }
    }
}
