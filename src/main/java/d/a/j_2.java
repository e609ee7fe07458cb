package d.a;

public interface j_2<T> {
    void a(d.a.b.c_2 disposable);

    void a(T value);

    void a(Throwable error);

    void c();
}
