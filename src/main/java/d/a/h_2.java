package d.a;

import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

public interface h_2<T> extends Subscriber<T> {
    @Override
    void onSubscribe(Subscription subscription);
}
