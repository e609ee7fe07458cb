/*
 * Shows the add-project server message: a message containing the success word anywhere is replaced
 * by a fixed success toast, and any other message is shown as sent.
 */
package app.obdavex.callbacks;

import app.utils.ToastUtils;
import io.reactivex.functions.Consumer;
import kotlin.text.StringsKt;

public final class ProgramAddMessageConsumer<T> implements Consumer<String>
{
    public final static ProgramAddMessageConsumer INSTANCE = new ProgramAddMessageConsumer();

    @Override
    public void accept(final String message) {

        if(StringsKt.indexOf(message, "成功", 0, false) >= 0) {
            ToastUtils.show("添加项目成功");
        } else {
            ToastUtils.show(message);
        }

    }


}
