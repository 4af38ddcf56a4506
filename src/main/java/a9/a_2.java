package a9;

/** A provider: each get makes or returns a value (the shape the app.factory providers implement). */
public interface a_2<T> {
    T get();
}
