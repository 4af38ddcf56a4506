package app.parser;

import org.json.JSONException;
import org.json.JSONObject;

import app.model.d_2;
import v3.b5_2;

/**
 * Builds the result for the given schedule from one JSON object; malformed input surfaces as
 * JSONException to the caller.
 */
public interface JsonParser {
    d_2 parse(b5_2 schedule, JSONObject data) throws JSONException;
}
