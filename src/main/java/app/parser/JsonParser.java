/*
 * Contract that turns a JSON object, given a schedule, into a parse result.
 */
package app.parser;

import org.json.JSONException;
import org.json.JSONObject;

import app.model.ParseResult;

public interface JsonParser {
    ParseResult parse(Schedule schedule, JSONObject data) throws JSONException;
}
