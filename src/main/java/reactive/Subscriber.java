package reactive;

/**
 * Redeclares onSubscribe from the reactive-streams Subscriber and adds no further methods.
 */
public interface Subscriber<T> extends org.reactivestreams.Subscriber<T> {
    @Override
    void onSubscribe(org.reactivestreams.Subscription s);
}
