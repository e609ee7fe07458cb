/*
 * Shared error callback for the carrier load: whatever arrives is cast to Throwable and handed to
 * LogUtils.error.
 */
package app.message;

import app.utils.LogUtils;

import io.reactivex.functions.Consumer;

public final class CardListErrorLogger<T> implements Consumer {
    public static final CardListErrorLogger INSTANCE = new CardListErrorLogger<>();

    @Override
    public void accept(Object error) {
        LogUtils.error((Throwable) error);
    }
}
