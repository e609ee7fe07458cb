/*
 * Refills the host PhoneFragment's card adapter from an OptionItemResponse. It clears the adapter,
 * adds a placeholder item with id 0, then appends the response data, so real entries start at
 * position 1.
 */
package app.message;

import com.braravel.obdavex.data.model.OptionItem;
import com.braravel.obdavex.data.model.OptionItemResponse;

import io.reactivex.functions.Consumer;

public final class CardListConsumer<T> implements Consumer {
    public final PhoneFragment host;

    public CardListConsumer(PhoneFragment phoneFragment) {
        host = phoneFragment;
    }

    @Override
    public void accept(Object result) {
        OptionItemResponse optionItemResponse = (OptionItemResponse) result;
        PhoneFragment.getCardAdapter(host).clear();
        PhoneFragment.getCardAdapter(host).add(new OptionItem(0, "请选择卡商"));
        PhoneFragment.getCardAdapter(host).addAll(optionItemResponse.getData());
    }
}
