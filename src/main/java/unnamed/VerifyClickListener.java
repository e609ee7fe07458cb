/*
 * Dispatches eight GetMessageFragment clicks by kind. Kinds 0, 1, 2, 6 and 7 call the fragment's
 * static actions. Kinds 3 and 4 copy the current text of the et_phone field or the tv_yzm view
 * through copyToClipboard. Kind 5 plays the source returned by getCaptcha with a new MediaPlayer.
 * Any other kind ends in throw null.
 */
package unnamed;

import android.media.MediaPlayer;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import app.res2.ResourceIds;
import app.message.AutoStartPlayer;
import app.message.GetMessageFragment;
import app.utils.LogUtils;

import kotlin.jvm.internal.Intrinsics;

public final class VerifyClickListener implements View.OnClickListener {
    public final int kind;
    public final Object owner;

    
    public VerifyClickListener(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                GetMessageFragment.appointPhone((GetMessageFragment) this.owner);
                return;
            case 1:
                GetMessageFragment.releasePhone((GetMessageFragment) this.owner);
                return;
            case 2:
                GetMessageFragment.blacklistPhone((GetMessageFragment) this.owner);
                return;
            case 3:
                GetMessageFragment phoneHost = (GetMessageFragment) this.owner;
                // Kinds 3 and 4 read the view text when clicked; their not-null checks name the
                // missing view if a lookup returns null.
                EditText phoneInput = (EditText) phoneHost.findViewCached(ResourceIds.et_phone);
                Intrinsics.checkExpressionValueIsNotNull(phoneInput, "et_phone");
                GetMessageFragment.copyToClipboard(phoneHost, phoneInput.getText().toString());
                return;
            case 4:
                GetMessageFragment codeHost = (GetMessageFragment) this.owner;
                TextView codeView = (TextView) codeHost.findViewCached(ResourceIds.tv_yzm);
                Intrinsics.checkExpressionValueIsNotNull(codeView, "tv_yzm");
                GetMessageFragment.copyToClipboard(codeHost, codeView.getText().toString());
                return;
            case 5:
                // When getCaptcha returns null or an empty string, the click does nothing and no
                // player is created.
                if (!TextUtils.isEmpty(GetMessageFragment.getCaptcha((GetMessageFragment) this.owner))) {
                    MediaPlayer mediaPlayer = new MediaPlayer();
                    GetMessageFragment voiceHost = (GetMessageFragment) this.owner;
                    try {
                        // getCaptcha is called again here, and its current result becomes the
                        // player's data source.
                        mediaPlayer.setDataSource(GetMessageFragment.getCaptcha(voiceHost));
                        // Preparation runs in the background. This listener never calls start
                        // itself; playback depends on the prepared callback,
                        // AutoStartPlayer.instance, registered on the next line.
                        mediaPlayer.prepareAsync();
                        mediaPlayer.setOnPreparedListener(AutoStartPlayer.instance);
                        return;
                    } catch (Exception e) {
                        // Exceptions from setDataSource or prepareAsync are logged and the player
                        // is released, so a failed attempt keeps no player resources.
                        LogUtils.error(e);
                        mediaPlayer.release();
                        return;
                    }
                } else {
                    return;
                }
            case 6:
                GetMessageFragment.openProgramAdd((GetMessageFragment) this.owner);
                return;
            case 7:
                GetMessageFragment.getPhone((GetMessageFragment) this.owner);
                return;
            default:
                // Kinds outside 0 to 7 reach this throw null, which raises NullPointerException.
                throw null;
        }
    }
}
