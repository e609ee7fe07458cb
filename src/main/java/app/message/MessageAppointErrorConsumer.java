/*
 * Gets the fragment at construction and reaches the button through findViewCached on each failure;
 * the throwable is neither logged nor shown, so every failure gets the same response.
 */
package app.message;

import app.res2.ResourceIds;

import io.reactivex.functions.Consumer;

/**
 * When the appoint request fails, this re-enables the appoint button so the user can try again.
 */
public final class MessageAppointErrorConsumer<T> implements Consumer<Throwable> {
    public final GetMessageFragment fragment;

    public MessageAppointErrorConsumer(GetMessageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(Throwable throwable) {
        this.fragment.findViewCached(ResourceIds.btn_appoint_phone).setEnabled(true);
    }
}
