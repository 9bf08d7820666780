// Stand-in for an RxJava-style observer (h.a.a.g.a), written from the app's callers: g(T) gets the answer,
// f(Throwable) the error, and a() runs once the request is over (after g or f). All run on the main thread.
package h.a.a.g;

public abstract class a<T> {
    /** Called with the parsed answer. */
    public abstract void g(T value);

    /** Called with the error (HTTP status, I/O or JSON parse). */
    public abstract void f(Throwable error);

    /** Called once the request is over, after g or f. */
    public void a() {
    }
}
