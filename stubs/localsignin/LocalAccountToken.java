package localsignin;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;

import com.google.android.gms.auth.GoogleAuthException;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stand-in for Google's OAuth token service (not Google's code), a Robolectric shadow registered
 * for every run in robolectric.properties: GoogleAuthUtil.getToken (declared in play-services-auth-base
 * 18.0.10's com.google.android.gms.auth.zzl) answers with a local token for an account of type
 * com.google that is on the device, and fails as Google's does for any other account. There is no
 * Play services here to ask.
 */
@Implements(className = "com.google.android.gms.auth.zzl")
public class LocalAccountToken {
    @Implementation
    protected static String getToken(Context context, Account account, String scope) throws GoogleAuthException {
        for (Account onDevice : AccountManager.get(context).getAccountsByType("com.google")) {
            if (onDevice.equals(account)) {
                // Scope is ignored, unlike Google's getToken, which issues tokens per scope.
                return "local:" + account.name;
            }
        }
        throw new GoogleAuthException("BadUsername");
    }
}
