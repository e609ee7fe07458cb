/*
 * Replaces the contents of GetMessageFragment's city adapter with a freshly loaded list, fetching
 * the adapter through the static getter for each step.
 */
package app.message;

import java.util.List;

import io.reactivex.functions.Consumer;

public final class MessageCityListConsumer<T> implements Consumer<List<String>> {
    public final GetMessageFragment fragment;

    public MessageCityListConsumer(GetMessageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(List<String> cities) {
        // Rebuilt with the "城市" placeholder first. An empty list leaves only the placeholder.
        GetMessageFragment.getCityAdapter(this.fragment).clear();
        GetMessageFragment.getCityAdapter(this.fragment).add("城市");
        GetMessageFragment.getCityAdapter(this.fragment).addAll(cities);
    }
}
