package app.message;

import io.reactivex.functions.Consumer;

import java.util.List;

public final class CityListConsumer<T> implements Consumer {
    public final GetPhoneFragment host;

    public CityListConsumer(GetPhoneFragment phoneFragment) {
        host = phoneFragment;
    }

    @Override
    public void accept(Object o) {
        List list = (List) o;
        GetPhoneFragment.getCityAdapter(host).clear();
        GetPhoneFragment.getCityAdapter(host).add("城市");
        GetPhoneFragment.getCityAdapter(host).addAll(list);
    }
}
