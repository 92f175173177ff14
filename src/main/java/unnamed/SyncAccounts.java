/*
 * Holds one static Account named "shared" with account type "mobstore".
 */
package unnamed;

import android.accounts.Account;

public abstract class SyncAccounts {
    public static final Account sharedAccount;

    static {
        sharedAccount = new Account("shared", "mobstore");
    }
}
