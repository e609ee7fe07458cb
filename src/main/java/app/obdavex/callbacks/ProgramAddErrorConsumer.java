package app.obdavex.callbacks;

public final class ProgramAddErrorConsumer<T> implements d.a.d.c_2<Throwable>
{
    public final static ProgramAddErrorConsumer INSTANCE = new ProgramAddErrorConsumer();

    @Override
    public void accept(Throwable t) {
        c.d.a.b.f_2.a("添加项目失败", new Object[0]);

    }

}
