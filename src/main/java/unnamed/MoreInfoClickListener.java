/*
 * Serves two RegisterActivity clicks by kind: 0 calls submitRegistration, and 1 shows or hides the
 * more_info_layout section. Any other kind ends in throw null.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;
import android.widget.LinearLayout;

import app.res2.ResourceIds;

import com.braravel.obdavex.ui.RegisterActivity;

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
                // The layout is looked up on every click through findViewCached. If it is missing,
                // the not-null check fails naming more_info_layout rather than giving a bare
                // NullPointerException.
                LinearLayout moreInfoLayout = (LinearLayout) ((RegisterActivity) this.owner).findViewCached(ResourceIds.more_info_layout);
                Intrinsics.checkExpressionValueIsNotNull(moreInfoLayout, "more_info_layout");
                // toggle: visible becomes GONE, anything else becomes VISIBLE
                moreInfoLayout.setVisibility(moreInfoLayout.getVisibility() != View.VISIBLE ? View.VISIBLE : View.GONE);
                return;
            }
            // Reached by any kind other than 0 and 1.
            throw null;
        }
        ((RegisterActivity) this.owner).submitRegistration();
    }
}
