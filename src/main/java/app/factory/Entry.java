package app.factory;

/** The value EntryProvider makes. */
public class Entry {
}
