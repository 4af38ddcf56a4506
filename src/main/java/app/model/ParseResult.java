package app.model;

/** What a JsonParser builds from one JSON object. */
public interface ParseResult {
}
