package app.obdavex.callbacks;

import app.utils.ToastUtils;
import io.reactivex.functions.Consumer;
import com.braravel.obdavex.ui.ProgramAddActivity;

/**
 * Handles a failed local insert; the screen stays open and only the saving flag is reset.
 */
public final class SaveErrorConsumer<T> implements Consumer<Throwable>
{
    public final SaveProgramConsumer saver;

    public SaveErrorConsumer(SaveProgramConsumer saver)
    {
        this.saver = saver;
    }

    @Override
    public void accept(Throwable throwable)
    {

        ToastUtils.show("收藏成功，保存失败");

        ProgramAddActivity.setSaving(saver.activity, false);

    }
}
