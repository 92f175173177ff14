/*
 * Reads and clears fields of an InputMethodManager through Field objects passed in by the caller,
 * and turns access failures into a null or false result instead of an exception. If a field is not
 * accessible, the getters return null and clearView returns false.
 */
package unnamed;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.lang.reflect.Field;

public final class ReflectiveInputMethodAccess extends FieldAccessor {
    public final Field objectField;
    public final Field viewField;
    public final Field clearField;

    public ReflectiveInputMethodAccess(Field field, Field field2, Field field3) {
        this.objectField = field;
        this.viewField = field2;
        this.clearField = field3;
    }

    @Override // unnamed.FieldAccessor
    public final View getView(InputMethodManager inputMethodManager) {
        try {
            // A field value that is not a View also yields null, through the caught
            // ClassCastException.
            return (View) this.viewField.get(inputMethodManager);
        } catch (IllegalAccessException | ClassCastException unused) {
            return null;
        }
    }

    @Override // unnamed.FieldAccessor
    public final Object getObject(InputMethodManager inputMethodManager) {
        try {
            return this.objectField.get(inputMethodManager);
        } catch (IllegalAccessException unused) {
            return null;
        }
    }

    @Override // unnamed.FieldAccessor
    public final boolean clearView(InputMethodManager inputMethodManager) {
        try {
            // Writes null into the field; other exceptions, such as IllegalArgumentException for a
            // wrong target object, are not caught and propagate.
            this.clearField.set(inputMethodManager, null);
            return true;
        } catch (IllegalAccessException unused) {
            return false;
        }
    }
}
