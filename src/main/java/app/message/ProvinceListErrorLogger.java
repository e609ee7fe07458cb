/*
 * Error callback for the area load, shared as one instance; the received object is cast to
 * Throwable and logged.
 */
package app.message;

import app.utils.LogUtils;

import io.reactivex.functions.Consumer;

public final class ProvinceListErrorLogger<T> implements Consumer {
    public static final ProvinceListErrorLogger INSTANCE = new ProvinceListErrorLogger<>();

    @Override
    public void accept(Object error) {
        LogUtils.error((Throwable) error);
    }
}
