/*
 * Shows one toast on the thread it runs on, which ToastUtils makes the main thread by posting the
 * task to its handler. Any toast still held in ToastUtils.toast is cancelled and replaced, so only
 * the newest stays. The new toast is styled from the gravity, offsets and colours that ToastUtils
 * shares before it is shown.
 */
package app.utils;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.widget.TextViewCompat;

public final class ToastShowTask implements Runnable {

    public final int duration;
    public final CharSequence message;

    public ToastShowTask (CharSequence message, int duration) {
        this.message = message;
        this.duration = duration;
    }

    @Override
    public void run() {
        if (ToastUtils.toast != null) {
            ToastUtils.toast.cancel();
            ToastUtils.toast = null;
        }
        ToastUtils.toast = Toast.makeText(AppContext.getApplication(), this.message, this.duration);
        // A text toast may have no view to restyle (targets from API 30, and the host): it is shown
        // as it is.
        if (ToastUtils.toast.getView() == null) {
            ToastUtils.toast.show();
            return;
        }
        TextView tvMessage = ToastUtils.toast.getView().findViewById(android.R.id.message);
        // The text appearance is reset first, so the message colour set just after it is not
        // overwritten.
        TextViewCompat.setTextAppearance(tvMessage, android.R.style.TextAppearance);
        // -16777217 marks the colour as not set: the theme's colour stays.
        if (ToastUtils.messageColor != -16777217) {
            tvMessage.setTextColor(ToastUtils.messageColor);
        }
        ToastUtils.toast.setGravity(ToastUtils.gravity, ToastUtils.xOffset, ToastUtils.yOffset);
        View toastView = ToastUtils.toast.getView();
        // A background resource takes precedence over a background colour, and the message
        // background is cleared so it does not show over the resource.
        if (ToastUtils.backgroundResId != -1) {
            toastView.setBackgroundResource(ToastUtils.backgroundResId);
            tvMessage.setBackgroundColor(Color.TRANSPARENT);
        } else if (ToastUtils.backgroundColor != -16777217) {
            Drawable toastBackground = toastView.getBackground();
            Drawable messageBackground = tvMessage.getBackground();
            // SRC_IN keeps each drawable's shape and paints it in the chosen colour, and the whole
            // view is filled only when neither drawable exists.
            if (toastBackground != null && messageBackground != null) {
                toastBackground.setColorFilter(new PorterDuffColorFilter(ToastUtils.backgroundColor, PorterDuff.Mode.SRC_IN));
                tvMessage.setBackgroundColor(Color.TRANSPARENT);
            } else if (toastBackground != null) {
                toastBackground.setColorFilter(new PorterDuffColorFilter(ToastUtils.backgroundColor, PorterDuff.Mode.SRC_IN));
            } else if (messageBackground != null) {
                messageBackground.setColorFilter(new PorterDuffColorFilter(ToastUtils.backgroundColor, PorterDuff.Mode.SRC_IN));
            } else {
                toastView.setBackgroundColor(ToastUtils.backgroundColor);
            }
        }

        ToastUtils.toast.show();
    }
}
