package v3;

/** The schedule a JsonParser parses for. */
public interface b5_2 {
}
