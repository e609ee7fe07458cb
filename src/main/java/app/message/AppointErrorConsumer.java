/*
 * Error handler for the appoint-phone request that re-enables the appoint button on the host
 * PhoneFragment whatever the error, so the user can retry.
 */
package app.message;

import app.res2.ResourceIds;

import io.reactivex.functions.Consumer;

public final class AppointErrorConsumer<T> implements Consumer {
    public final PhoneFragment host;

    public AppointErrorConsumer(PhoneFragment phoneFragment) {
        host = phoneFragment;
    }

    @Override
    public void accept(Object error) {
        host.findViewCached(ResourceIds.btn_appoint_phone).setEnabled(true);
    }
}
