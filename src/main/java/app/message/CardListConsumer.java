package app.message;

import com.braravel.obdavex.data.model.OptionItem;
import com.braravel.obdavex.data.model.OptionItemResponse;

import io.reactivex.functions.Consumer;

public final class CardListConsumer<T> implements Consumer {
    public final GetPhoneFragment host;

    public CardListConsumer(GetPhoneFragment phoneFragment) {
        host = phoneFragment;
    }

    @Override
    public void accept(Object o) {
        OptionItemResponse optionItemResponse = (OptionItemResponse) o;
        GetPhoneFragment.getCardAdapter(host).clear();
        GetPhoneFragment.getCardAdapter(host).add(new OptionItem(0, "请选择卡商"));
        GetPhoneFragment.getCardAdapter(host).addAll(optionItemResponse.getData());
    }
}
