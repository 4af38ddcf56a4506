package app.core;

/** A model that a ModelHolder holds. */
public interface Model {
}
