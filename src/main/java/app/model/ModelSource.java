package app.model;

/** Where a held model came from. */
public interface ModelSource {
}
