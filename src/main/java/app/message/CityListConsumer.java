/*
 * Replaces the host PhoneFragment's city adapter contents with a fixed placeholder label followed
 * by the received list, so the first real city sits at position 1.
 */
package app.message;

import io.reactivex.functions.Consumer;

import java.util.List;

public final class CityListConsumer<T> implements Consumer {
    public final PhoneFragment host;

    public CityListConsumer(PhoneFragment phoneFragment) {
        host = phoneFragment;
    }

    @Override
    public void accept(Object result) {
        List cities = (List) result;
        PhoneFragment.getCityAdapter(host).clear();
        PhoneFragment.getCityAdapter(host).add("城市");
        PhoneFragment.getCityAdapter(host).addAll(cities);
    }
}
