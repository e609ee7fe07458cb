/*
 * Maps five SelfFragment menu entries, chosen by kind, to screens. Kinds 0, 1 and 4 start
 * RechargeActivity, ReportSuggestionActivity and SettingActivity through the fragment. Kinds 2 and
 * 3 open WebViewActivity with a fixed title and page, built from the fragment's context. Any other
 * kind ends in throw null.
 */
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
                SelfFragment rechargeHost = (SelfFragment) this.owner;
                rechargeHost.startActivity(new Intent(rechargeHost.getContext(), RechargeActivity.class));
                return;
            case 1:
                SelfFragment suggestionHost = (SelfFragment) this.owner;
                suggestionHost.startActivity(new Intent(suggestionHost.getContext(), ReportSuggestionActivity.class));
                return;
            case 2:
                Context helpContext = ((SelfFragment) this.owner).getContext();
                // A fragment with no context gives null here; the click then does nothing instead
                // of opening the page.
                if (helpContext != null) {
                    // This check cannot fail after the null test above; it only restates it under
                    // the name it1.
                    Intrinsics.checkExpressionValueIsNotNull(helpContext, "it1");
                    WebViewActivity.start(helpContext, "使用教程", "http://www.vendor.example:81/wx.html");
                    return;
                }
                return;
            case 3:
                Context aboutContext = ((SelfFragment) this.owner).getContext();
                // Same guard as kind 2: without a context no page is opened.
                if (aboutContext != null) {
                    Intrinsics.checkExpressionValueIsNotNull(aboutContext, "it1");
                    WebViewActivity.start(aboutContext, "关于我们", "http://www.vendor.example:81/appAbout.htm");
                    return;
                }
                return;
            case 4:
                SelfFragment settingHost = (SelfFragment) this.owner;
                settingHost.startActivity(new Intent(settingHost.getContext(), SettingActivity.class));
                return;
            default:
                // Kinds outside 0 to 4 reach this throw null, which raises NullPointerException.
                throw null;
        }
    }
}
