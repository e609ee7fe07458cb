package app.message;

import io.reactivex.functions.Consumer;

import java.util.List;

public final class ProvinceListConsumer<T> implements Consumer {
    public final GetPhoneFragment host;

    public ProvinceListConsumer(GetPhoneFragment phoneFragment) {
        host = phoneFragment;
    }

    @Override
    public void accept(Object o) {
        List list = (List) o;
        GetPhoneFragment.getProvinceAdapter(host).clear();
        GetPhoneFragment.getProvinceAdapter(host).add("省份");
        GetPhoneFragment.getProvinceAdapter(host).addAll(list);
    }
}
