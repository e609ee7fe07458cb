/*
 * Receives a carrier option response and rebuilds the GetMessageFragment card adapter as a prompt
 * entry followed by the returned items.
 */
package app.message;

import com.braravel.obdavex.data.model.OptionItem;
import com.braravel.obdavex.data.model.OptionItemResponse;

import io.reactivex.functions.Consumer;

public final class CarrierListConsumer<T> implements Consumer<OptionItemResponse> {
    public final GetMessageFragment fragment;

    public CarrierListConsumer(GetMessageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(OptionItemResponse response) {
        // Clearing first stops repeated responses from stacking. The id-0 prompt always lands at
        // position 0, so real carriers start at position 1.
        GetMessageFragment.getCardAdapter(this.fragment).clear();
        GetMessageFragment.getCardAdapter(this.fragment).add(new OptionItem(0, "请选择卡商"));
        GetMessageFragment.getCardAdapter(this.fragment).addAll(response.getData());
    }
}
