/*
 * Looks up three hidden methods of AbsListView and AdapterView once, when the class loads, and
 * makes them accessible through setAccessible. It publishes them as static fields. reflectionReady
 * is true only when all three were found, so callers should check it before they invoke any of the
 * methods.
 */
package unnamed;

import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;

import java.lang.reflect.Method;

public abstract class ListViewReflection {

    public static final Method positionSelectorMethod;
    public static final Method setNextSelectedPositionIntMethod;
    public static final Method setSelectedPositionIntMethod;
    public static final boolean reflectionReady;

    static {
        // methods found before a lookup fails stay set
        Method positionSelector = null, setSelectedPositionInt = null, setNextSelectedPositionInt = null;
        // Becomes true only after the third lookup succeeds, so a failure at any step leaves it
        // false.
        boolean isValid = false;
        try {
            positionSelector = AbsListView.class
                    .getDeclaredMethod("positionSelector",
                            int.class, View.class, boolean.class, float.class, float.class);
            positionSelector.setAccessible(true);
            setSelectedPositionInt = AdapterView.class
                    .getDeclaredMethod("setSelectedPositionInt", int.class);
            setSelectedPositionInt.setAccessible(true);
            setNextSelectedPositionInt = AdapterView.class
                    .getDeclaredMethod("setNextSelectedPositionInt", int.class);
            setNextSelectedPositionInt.setAccessible(true);
            isValid = true;
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        }
        // The final fields are assigned after the try block so each one is set exactly once,
        // whether the lookups succeed or fail.
        positionSelectorMethod = positionSelector;
        setSelectedPositionIntMethod = setSelectedPositionInt;
        setNextSelectedPositionIntMethod = setNextSelectedPositionInt;
        reflectionReady = isValid;
    }
}
