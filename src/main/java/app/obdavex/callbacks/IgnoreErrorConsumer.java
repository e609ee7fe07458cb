package app.obdavex.callbacks;

/**
 * Drops every error; one stateless shared instance serves all callers.
 */
public final class IgnoreErrorConsumer<T> implements d.a.d.c_2<Throwable>
  {
    public static final IgnoreErrorConsumer INSTANCE = new IgnoreErrorConsumer();

    @Override
    public void accept(Throwable throwable) {
        // ignore
    }
}
