/*
 * A single-method interface for checking a permission request code.
 */
package unnamed;

public interface RequestCodeValidator {
  public abstract void validateRequestPermissionsRequestCode(int requestCode);
}
