package app.obdavex.callbacks;

/**
 * Stateless, so one shared instance serves every caller.
 */
public final class ProgramAddMessageConsumer<T> implements d.a.d.c_2<String>
{
    public final static ProgramAddMessageConsumer INSTANCE = new ProgramAddMessageConsumer();

    @Override
    public void accept(final String message) {

        // Any result of 0 or more counts as success; any other message is passed on unchanged.
        boolean contains = e.h.o.a(message, "成功", 0, false, 2) >= 0;
        if(contains) {
            c.d.a.b.f_2.a("添加项目成功", new Object[0]);
        } else {
            c.d.a.b.f_2.a(message, new Object[0]);
        }

    }


}
