package d.a;

public interface n<T> {
    void subscribe(m<T> observer);
}
