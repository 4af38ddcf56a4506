package app.factory;

/** The value ItemProvider makes. */
public class Item {
}
