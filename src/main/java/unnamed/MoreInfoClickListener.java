package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;
import android.widget.LinearLayout;

import app.res2.ResourceIds;

import com.braravel.obdavex.ui.RegisterActivity;

/**
 * kind 1 toggles more_info_layout, kind 0 triggers registration; owner must be a RegisterActivity.
 */
public final class MoreInfoClickListener implements View.OnClickListener {
    public final int kind;
    public final Object owner;

    
    public MoreInfoClickListener(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        if (kind != 0) {
            if (kind == 1) {
                LinearLayout linearLayout = (LinearLayout) ((RegisterActivity) this.owner).findViewCached(ResourceIds.more_info_layout);
                Intrinsics.checkExpressionValueIsNotNull(linearLayout, "more_info_layout");
                // Looks up the same view id again, so the visibility read and the visibility set
                // act on one layout.
                LinearLayout linearLayout2 = (LinearLayout) ((RegisterActivity) this.owner).findViewCached(ResourceIds.more_info_layout);
                Intrinsics.checkExpressionValueIsNotNull(linearLayout2, "more_info_layout");
                // toggle: visible becomes GONE, anything else becomes VISIBLE
                linearLayout.setVisibility(linearLayout2.getVisibility() != 0 ? 0 : 8);
                return;
            }
            // Any kind other than 0 or 1 ends in a NullPointerException from throw null.
            throw null;
        }
        RegisterActivity.access$submitRegistration((RegisterActivity) this.owner);
    }
}
