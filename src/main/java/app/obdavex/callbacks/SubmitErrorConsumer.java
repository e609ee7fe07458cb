package app.obdavex.callbacks;

/**
 * Stateless, so one shared instance serves every submit.
 */
public final class SubmitErrorConsumer<T> implements d.a.d.c_2<Throwable>
{
    public final static SubmitErrorConsumer INSTANCE = new SubmitErrorConsumer();

    @Override
    public void accept(Throwable throwable) {

        // 提示用户提交失败
        c.d.a.b.f_2.a("提交失败", new Object[0]);

    }
}
