/*
 * Reacts to the blacklist answer for the number in et_phone of the get-message tab. Success resets
 * the tab for a new number and stops YzmService's wait for that number's code under the selected
 * project; any other answer only reports failure.
 */
package app.message;

import android.content.Context;
import android.widget.EditText;
import android.widget.TextView;

import app.program.store.Program;
import app.res2.ResourceIds;
import app.utils.ToastUtils;
import app.utils.ViewUtils;

import com.braravel.obdavex.YzmService;

import io.reactivex.functions.Consumer;

/**
 * Handles the blacklist result. Only "1" counts as success. Anything else, including null, is
 * treated as a failure.
 */
public final class MessageBlacklistResultConsumer<T> implements Consumer<String> {
    public final GetMessageFragment fragment;

    public MessageBlacklistResultConsumer(GetMessageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(String result) {
        // Calling equals on the literal keeps a null result from throwing.
        if ("1".equals(result)) {
            ToastUtils.show("拉黑成功");
            // The number is read before et_phone is emptied below, because stopYzm still needs it.
            String phone = ViewUtils.textOf((EditText) this.fragment.findViewCached(ResourceIds.et_phone), "et_phone");
            TextView textView;
            textView = (TextView) this.fragment.findViewCached(ResourceIds.tv_message);
            // On success the message, code and phone fields are cleared, and both request buttons
            // are re-enabled for a new number.
            textView.setText("");
            textView = (TextView) this.fragment.findViewCached(ResourceIds.tv_yzm);
            textView.setText("");
            ((EditText) this.fragment.findViewCached(ResourceIds.et_phone)).setText("");
            this.fragment.findViewCached(ResourceIds.btn_appoint_phone).setEnabled(true);
            this.fragment.findViewCached(ResourceIds.btn_get_phone).setEnabled(true);
            Context context = this.fragment.getContext();
            // A detached fragment has no context; the throw stops here before stopYzm or
            // clearMessage run, leaving the views already cleared.
            if (context == null) {
                throw new NullPointerException();
            }
            Program program = GetMessageFragment.getProgram(this.fragment);
            if (program == null) {
                throw new NullPointerException();
            }
            // stopYzm gets both the number and the selected project's pid; clearMessage runs only
            // after it returns.
            YzmService.stopYzm(context, phone, program.getPid());
            GetMessageFragment.clearMessage(this.fragment);
        } else {
            // On failure only the message view is cleared. Both buttons keep their current state.
            ToastUtils.show("拉黑失败");
            ((TextView) this.fragment.findViewCached(ResourceIds.tv_message)).setText("");
        }
    }
}
