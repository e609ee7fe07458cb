/*
 * Replaces the host PhoneFragment's province adapter contents with a fixed placeholder label
 * followed by the received provinces, so index 0 always holds the placeholder.
 */
package app.message;

import io.reactivex.functions.Consumer;

import java.util.List;

public final class ProvinceListConsumer<T> implements Consumer {
    public final PhoneFragment host;

    public ProvinceListConsumer(PhoneFragment phoneFragment) {
        host = phoneFragment;
    }

    @Override
    public void accept(Object result) {
        List provinces = (List) result;
        PhoneFragment.getProvinceAdapter(host).clear();
        PhoneFragment.getProvinceAdapter(host).add("省份");
        PhoneFragment.getProvinceAdapter(host).addAll(provinces);
    }
}
