/*
 * Rebuilds the province adapter on every delivery in a fixed order, so the placeholder sits at
 * position 0 and the provinces follow in the order received.
 */
package app.message;

import java.util.List;

import io.reactivex.functions.Consumer;

/**
 * Fills the province spinner of the get-message tab, after the "省份" placeholder.
 */
public final class MessageProvinceListConsumer implements Consumer<List<String>> {
    public final GetMessageFragment fragment;

    public MessageProvinceListConsumer(GetMessageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(List<String> provinces) {
        fragment.getProvinceAdapter().clear();
        fragment.getProvinceAdapter().add("省份");
        fragment.getProvinceAdapter().addAll(provinces);
    }
}
