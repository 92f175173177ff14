package unnamed;

import android.os.UserManager;

/**
 * The system UserManager, once fetched.
 */
public final class UserManagerHolder {
    public static UserManager userManager;
}
