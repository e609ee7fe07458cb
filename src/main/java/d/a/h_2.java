package d.a;

public interface h_2<T> extends j.b.b_2<T> {
    @Override
    void a(j.b.c_2 subscription);
}
