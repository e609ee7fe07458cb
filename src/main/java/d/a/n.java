package d.a;

import io.reactivex.ObservableEmitter;

public interface n<T> {
    void subscribe(ObservableEmitter<T> observer);
}
