package app.res2;

import io.reactivex.functions.Function;

public final class ErrorCodeMapper<T, R> implements Function<Throwable, Object> {
    public static final ErrorCodeMapper INSTANCE = new ErrorCodeMapper();

    @Override
    public Object apply(Throwable it) {
        return "com.obdavex.error.get.yzm";
    }
}
