package unnamed;

import android.view.View;
import android.widget.EditText;

import app.res2.ResourceIds;
import app.message.GetPhoneFragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * Dispatches kinds 0 to 6 to GetPhoneFragment actions; owner must be a GetPhoneFragment or every
 * kind fails with ClassCastException.
 */
public final class AccountActionListener implements View.OnClickListener {
    public final int kind;
    public final Object owner;

    
    public AccountActionListener(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                GetPhoneFragment.appointPhone((GetPhoneFragment) this.owner);
                return;
            case 1:
                GetPhoneFragment.blacklistPhone((GetPhoneFragment) this.owner);
                return;
            case 2:
                GetPhoneFragment.releasePhone((GetPhoneFragment) this.owner);
                return;
            case 3:
                // Copies whatever et_phone holds at click time, including an empty string.
                GetPhoneFragment getPhoneFragment = (GetPhoneFragment) this.owner;
                EditText editText = (EditText) getPhoneFragment.findViewCached(ResourceIds.et_phone);
                Intrinsics.checkExpressionValueIsNotNull(editText, "et_phone");
                GetPhoneFragment.copyToClipboard(getPhoneFragment, editText.getText().toString());
                return;
            case 4:
                GetPhoneFragment.sendMessage((GetPhoneFragment) this.owner);
                return;
            case 5:
                GetPhoneFragment.triggerOpenProgramAdd((GetPhoneFragment) this.owner);
                return;
            case 6:
                GetPhoneFragment.getPhone((GetPhoneFragment) this.owner);
                return;
            // Any kind outside 0 to 6 ends in a NullPointerException from throw null.
            default:
                throw null;
        }
    }
}
