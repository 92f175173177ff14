package unnamed;

import org.json.JSONObject;

/** Reads settings from their JSON form. */
public interface Parser {
    CallConfig parseConfig(ConfigFlags clock, JSONObject json);
}
