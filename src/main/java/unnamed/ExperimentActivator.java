/*
 * Collects an experiment's properties as strings in one map, checks that a map holds the required
 * ones, and copies a map into a Bundle. The constructor stores the start time as its millisecond
 * string and the time to live as a decimal string.
 */
package unnamed;

import android.os.Bundle;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * The properties of an experiment to activate, checked and turned into a bundle.
 */
public final class ExperimentActivator {
    public static final String[] REQUIRED = {"experimentId", "variantId", "experimentStartTime", "triggerEvent"};
    public final HashMap propertyMap = new HashMap();

    public ExperimentActivator(String experimentId, String variantId, String name, Date startTime, String triggerEvent, long timeToLive) {
        propertyMap.put("experimentId", experimentId);
        propertyMap.put("variantId", variantId);
        propertyMap.put("experimentName", name);
        propertyMap.put("experimentStartTime", String.valueOf(startTime.getTime()));
        propertyMap.put("triggerEvent", triggerEvent);
        propertyMap.put("timeToLive", String.valueOf(timeToLive));
    }

    public HashMap getPropertyMap() {
        return propertyMap;
    }

    /**
     * Throws for the first required key that is absent or maps to null; experimentName and
     * timeToLive are not checked.
     */
    public static void validate(Map map) throws ExperimentException {
        for (String key : REQUIRED) {
            if (!map.containsKey(key) || map.get(key) == null) {
                throw new ExperimentException("The active experiment is missing " + key);
            }
        }
    }

    public static Bundle toBundle(Map map) {
        Bundle bundle = new Bundle();
        for (Object key : map.keySet()) {
            // Every value is cast to String, so a value of another type throws here.
            bundle.putString((String) key, (String) map.get(key));
        }
        return bundle;
    }
}
