package d.a;

import io.reactivex.FlowableEmitter;

public interface g_2<T> {
    void subscribe(FlowableEmitter<T> emitter);
}
