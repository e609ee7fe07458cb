/*
 * Serves two ReportSuggestionActivity clicks by kind: 0 validates and submits a suggestion, and 1
 * opens SuggestionListActivity. A submission needs a chosen type and non-empty content. Each
 * missing piece stops the click with a toast, and the type is checked first. A valid pair goes to
 * ObdaVexRepository.addSuggestion, whose result is handed to SubmitSuccessConsumer or
 * SubmitErrorConsumer.
 */
package unnamed;

import io.reactivex.android.schedulers.AndroidSchedulers;
import kotlin.jvm.internal.Intrinsics;
import app.utils.ToastUtils;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import app.res2.ResourceIds;
import app.obdavex.callbacks.SubmitErrorConsumer;
import app.obdavex.callbacks.SubmitSuccessConsumer;
import app.network.mapper.ObdaVexRepository;

import com.braravel.obdavex.ui.ReportSuggestionActivity;
import com.braravel.obdavex.ui.SuggestionListActivity;

public final class SuggestionClickListener implements View.OnClickListener {
    public final int kind;
    public final Object owner;

    
    public SuggestionClickListener(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        if (kind != 0) {
            if (kind == 1) {
                ReportSuggestionActivity reportSuggestionActivity = (ReportSuggestionActivity) this.owner;
                reportSuggestionActivity.startActivity(new Intent(reportSuggestionActivity, SuggestionListActivity.class));
            } else {
                throw null;
            }
        } else if (TextUtils.isEmpty(ReportSuggestionActivity.getSelectedType((ReportSuggestionActivity) this.owner))) {
            // A null or empty type stops here before the content field is read, so at most one
            // toast shows per click.
            ToastUtils.show("请选择类型");
        } else {
            AppCompatEditText contentInput = (AppCompatEditText) ((ReportSuggestionActivity) this.owner).findViewCached(ResourceIds.et_content);
            Intrinsics.checkExpressionValueIsNotNull(contentInput, "et_content");
            // The content is read from the field at click time.
            String content = String.valueOf(contentInput.getText());
            if (TextUtils.isEmpty(content)) {
                ToastUtils.show("请填写内容");
                return;
            }
            // getSelectedType is called again for the request. observeOn only moves the success
            // and error consumers onto the Android main thread.
            ObdaVexRepository.getInstance().addSuggestion(ReportSuggestionActivity.getSelectedType((ReportSuggestionActivity) this.owner), content).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(SubmitSuccessConsumer.INSTANCE, SubmitErrorConsumer.INSTANCE);
        }
    }
}
