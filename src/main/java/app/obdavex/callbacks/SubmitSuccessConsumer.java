package app.obdavex.callbacks;

/**
 * Stateless, so one shared instance serves every submit.
 */
public final class SubmitSuccessConsumer<T> implements d.a.d.c_2<String>
{
    public final static SubmitSuccessConsumer INSTANCE = new SubmitSuccessConsumer();

    @Override
    public void accept(final String it) {

        // 提示用户提交成功
        c.d.a.b.f_2.a("提交成功", new Object[0]);

    }
}
