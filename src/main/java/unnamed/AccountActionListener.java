/*
 * Turns one click-listener class into seven PhoneFragment actions, chosen by the kind fixed at
 * construction. A fragment can bind several instances of this class to itself, one per button.
 * Most kinds call a static PhoneFragment method directly; kind 3 first reads a view.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;

import app.res2.ResourceIds;
import app.message.PhoneFragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * Dispatches kinds 0 to 6 to PhoneFragment actions; owner must be a PhoneFragment or every
 * kind fails with ClassCastException.
 */
public final class AccountActionListener implements View.OnClickListener {
    /**
     * Set once by the constructor. A value outside 0 to 6 is only noticed on click, when it
     * reaches throw null and raises NullPointerException.
     */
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
                PhoneFragment.appointPhone((PhoneFragment) this.owner);
                return;
            case 1:
                PhoneFragment.blacklistPhone((PhoneFragment) this.owner);
                return;
            case 2:
                PhoneFragment.releasePhone((PhoneFragment) this.owner);
                return;
            case 3:
                PhoneFragment fragment = (PhoneFragment) this.owner;
                // The phone field is read at click time, so the copied text is whatever is typed
                // then. The not-null check names et_phone if the lookup returns null.
                EditText phoneInput = (EditText) fragment.findViewCached(ResourceIds.et_phone);
                Intrinsics.checkExpressionValueIsNotNull(phoneInput, "et_phone");
                PhoneFragment.copyToClipboard(fragment, phoneInput.getText().toString());
                return;
            case 4:
                PhoneFragment.sendMessage((PhoneFragment) this.owner);
                return;
            case 5:
                PhoneFragment.openProgramSearch((PhoneFragment) this.owner);
                return;
            case 6:
                PhoneFragment.getPhone((PhoneFragment) this.owner);
                return;
            default:
                throw null;
        }
    }
}
