package app.parser;

/** The schedule a JsonParser parses for. */
public interface Schedule {
}
