package d.a;

public interface g_2<T> {
    void subscribe(f_2<T> emitter);
}
