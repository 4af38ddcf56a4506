package app.model;

/** The style a held model uses. */
public interface Style {
}
