/*
 * create receives the container from which the factory takes its dependencies.
 */
package components;

/** Makes one component from the dependencies in a container. */
public interface ComponentFactory<T> {
    T create(ComponentContainer container);
}
