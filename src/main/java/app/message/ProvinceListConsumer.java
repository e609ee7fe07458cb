package app.message;

import d.a.d.c_2;

import java.util.List;

public final class ProvinceListConsumer<T> implements c_2 {
    public final PhoneFragment host;

    public ProvinceListConsumer(PhoneFragment phoneFragment) {
        host = phoneFragment;
    }

    @Override
    public void accept(Object o) {
        List list = (List) o;
        PhoneFragment.getProvinceAdapter(host).clear();
        PhoneFragment.getProvinceAdapter(host).add("省份");
        PhoneFragment.getProvinceAdapter(host).addAll(list);
    }
}
