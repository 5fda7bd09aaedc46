// Stand-in for Play services' ObjectWrapper: hands an object (the activity) to a service call.
package d.c.b.b.g;

public final class b_2<T> {
    public final T a;

    public b_2(T object) {
        this.a = object;
    }
}
