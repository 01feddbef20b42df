/*
 * Answers Credential Manager sign-in requests from the first com.google account in AccountManager,
 * with no network call.
 */
package localsignin;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;
import android.os.CancellationSignal;

import androidx.credentials.ClearCredentialStateRequest;
import androidx.credentials.CreateCredentialRequest;
import androidx.credentials.CreateCredentialResponse;
import androidx.credentials.CredentialManagerCallback;
import androidx.credentials.CredentialOption;
import androidx.credentials.GetCredentialRequest;
import androidx.credentials.GetCredentialResponse;
import androidx.credentials.exceptions.ClearCredentialException;
import androidx.credentials.exceptions.CreateCredentialException;
import androidx.credentials.exceptions.CreateCredentialUnsupportedException;
import androidx.credentials.exceptions.GetCredentialException;
import androidx.credentials.exceptions.NoCredentialException;

import com.google.android.libraries.identity.googleid.GetGoogleIdOption;
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential;

import java.util.concurrent.Executor;

/**
 * Stand-in for Google sign-in (not Google's code): an androidx.credentials provider, registered in
 * the manifest under androidx.credentials.CREDENTIAL_PROVIDER_KEY (the hook the Play-services
 * provider uses), that signs in the first local account of type com.google from AccountManager.
 * A Google ID request gets a GoogleIdTokenCredential for that account with a local, unsigned token;
 * with no such account, or no Google ID option, the request fails with NoCredentialException.
 */
public final class LocalAccountCredentialProvider implements androidx.credentials.CredentialProvider {
    private final Context context;

    public LocalAccountCredentialProvider(Context context) {
        this.context = context;
    }

    @Override
    public boolean isAvailableOnDevice() {
        // Always true here, whereas the Play-services provider reports false when Google Play
        // services is not usable on the device.
        return true;
    }

    @Override
    public void onGetCredential(Context ctx, GetCredentialRequest request, CancellationSignal cancellationSignal,
                                Executor executor, CredentialManagerCallback<GetCredentialResponse, GetCredentialException> callback) {
        Account[] accounts = AccountManager.get(context).getAccountsByType("com.google");
        boolean googleId = false;
        for (CredentialOption option : request.getCredentialOptions()) {
            googleId |= option instanceof GetGoogleIdOption;
        }
        if (!googleId || accounts.length == 0) {
            executor.execute(() -> callback.onError(new NoCredentialException("No local Google account")));
            return;
        }
        GoogleIdTokenCredential credential = new GoogleIdTokenCredential.Builder()
                .setId(accounts[0].name)
                .setIdToken("local-id-token:" + accounts[0].name)
                .build();
        executor.execute(() -> callback.onResult(new GetCredentialResponse(credential)));
    }

    @Override
    public void onCreateCredential(Context ctx, CreateCredentialRequest request, CancellationSignal cancellationSignal,
                                   Executor executor, CredentialManagerCallback<CreateCredentialResponse, CreateCredentialException> callback) {
        executor.execute(() -> callback.onError(new CreateCredentialUnsupportedException("Not supported by the local sign-in")));
    }

    @Override
    public void onClearCredential(ClearCredentialStateRequest request, CancellationSignal cancellationSignal,
                                  Executor executor, CredentialManagerCallback<Void, ClearCredentialException> callback) {
        executor.execute(() -> callback.onResult(null));
    }
}
