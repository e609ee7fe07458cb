/*
 * Error handler that discards any throwable; the shared INSTANCE can be passed wherever a failure
 * needs no reaction.
 */
package app.obdavex.callbacks;

import io.reactivex.functions.Consumer;

public final class IgnoreErrorConsumer<T> implements Consumer<Throwable>
  {
    public static final IgnoreErrorConsumer INSTANCE = new IgnoreErrorConsumer();

    @Override
    public void accept(Throwable throwable) {
        // ignore
    }
}
