package app.obdavex.callbacks;

import app.utils.ToastUtils;
import io.reactivex.functions.Action;
import android.app.Activity;
import android.content.Intent;

import com.braravel.obdavex.ui.ProgramAddActivity;

/**
 * Runs once the local insert started by SaveProgramConsumer completes.
 */
public final class SaveSuccessAction implements Action
{
    public final SaveProgramConsumer saver;

    public SaveSuccessAction(SaveProgramConsumer saver)
    {
        this.saver = saver;
    }

    @Override
    public final void run()
    {

        ToastUtils.show("收藏成功");
        // 关闭界面 Notify the caller is OK
        Intent intent = new Intent();
        // The caller reads the saved program back from the "program" extra of the RESULT_OK
        // intent.
        intent.putExtra("program", saver.program);
        saver.activity.setResult(Activity.RESULT_OK, intent);
        saver.activity.finish();

        // finish() does not end this method, so the saving flag is still reset after the screen
        // is asked to close.
        ProgramAddActivity.setSaving(saver.activity, false);

    }
}
