package d.a;

import io.reactivex.disposables.Disposable;

public interface j_2<T> {
    void a(Disposable disposable);

    void a(T value);

    void a(Throwable error);

    void c();
}
