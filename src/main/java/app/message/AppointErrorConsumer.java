package app.message;

import android.widget.Button;

import app.res2.ResourceIds;

import io.reactivex.functions.Consumer;

public final class AppointErrorConsumer<T> implements Consumer {
    public final GetPhoneFragment host;

    public AppointErrorConsumer(GetPhoneFragment phoneFragment) {
        host = phoneFragment;
    }

    @Override
    public void accept(Object o) {
        Button button = (Button) host.findViewCached(ResourceIds.btn_appoint_phone);
        button.setEnabled(true);
    }
}
