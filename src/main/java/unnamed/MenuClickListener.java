package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import app.message.SelfFragment;

import com.braravel.obdavex.ui.RechargeActivity;
import com.braravel.obdavex.ui.ReportSuggestionActivity;
import com.braravel.obdavex.ui.SettingActivity;
import com.braravel.obdavex.ui.WebViewActivity;

/**
 * Menu actions for kinds 0 to 4; owner must be a SelfFragment, and any other kind ends in a
 * NullPointerException from throw null.
 */
public final class MenuClickListener implements View.OnClickListener {
    public final int kind;
    public final Object owner;

    
    public MenuClickListener(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                SelfFragment selfFragment = (SelfFragment) this.owner;
                // Unlike kinds 2 and 3, this passes getContext() to the Intent without a null
                // check.
                selfFragment.startActivity(new Intent(selfFragment.getContext(), RechargeActivity.class));
                return;
            case 1:
                SelfFragment selfFragment2 = (SelfFragment) this.owner;
                selfFragment2.startActivity(new Intent(selfFragment2.getContext(), ReportSuggestionActivity.class));
                return;
            case 2:
                Context context = ((SelfFragment) this.owner).getContext();
                // With no context the click does nothing, so no web page opens.
                if (context != null) {
                    Intrinsics.checkExpressionValueIsNotNull(context, "it1");
                    WebViewActivity.start(context, "使用教程", "http://www.vendor.example:81/wx.html");
                    return;
                }
                return;
            case 3:
                // Same null-context guard as kind 2, here for the second web page.
                Context context2 = ((SelfFragment) this.owner).getContext();
                if (context2 != null) {
                    Intrinsics.checkExpressionValueIsNotNull(context2, "it1");
                    WebViewActivity.start(context2, "关于我们", "http://www.vendor.example:81/appAbout.htm");
                    return;
                }
                return;
            case 4:
                SelfFragment selfFragment3 = (SelfFragment) this.owner;
                // Opens SettingActivity, taking the context the same way as kinds 0 and 1.
                selfFragment3.startActivity(new Intent(selfFragment3.getContext(), SettingActivity.class));
                return;
            default:
                throw null;
        }
    }
}
