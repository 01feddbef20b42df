/*
 * Signs the user in with a Google ID token through Credential Manager, and downloads a Drive file
 * into app storage. signIn first looks for a saved email in the "MyPrefsCASH" preferences and
 * calls onSuccess at once if one is found. Otherwise it asks Credential Manager for a Google ID
 * credential asynchronously, saves the email and token, and passes them with the callbacks to a
 * BackgroundTaskRunnable on the shared single-thread executor. Mutable object-level fields hold
 * shared state that every caller sees. downloadBackup works on its own and writes one Drive file
 * to filesDir/restored.db.
 */
package com.example.cash_book.backuputils

import android.content.Context
import android.content.Intent
import android.os.CancellationSignal
import android.util.Log
import androidx.activity.result.ActivityResultLauncher
import androidx.core.content.edit
import androidx.credentials.CredentialManagerCallback
import androidx.credentials.CredentialManager
import androidx.credentials.CustomCredential
import androidx.credentials.GetCredentialRequest
import androidx.credentials.GetCredentialResponse
import androidx.credentials.exceptions.GetCredentialException
import app.callbacks.BackgroundTaskRunnable
import com.example.cash_book.other.SharedPrefsManager
import com.google.android.libraries.identity.googleid.GetGoogleIdOption
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential
import com.google.api.services.drive.Drive
import java.io.File
import java.io.IOException
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

object LoginUtil {
    /**
     * Assigned on each signIn that gets past the saved-email check; the later `!!` depends on that
     * assignment just before it.
     */
    @JvmField
    var credentialManager: CredentialManager? = null
    /**
     * A single thread, so submitted BackgroundTaskRunnable tasks run one at a time in the order
     * they were submitted.
     */
    @JvmField
    val executor: ExecutorService = Executors.newSingleThreadExecutor()
    /**
     * Reset from preferences on every signIn call, so it can become an empty string; it is
     * overwritten with the credential id after a successful sign-in.
     */
    @JvmField
    var accountEmail: String? = null
    /**
     * Replaced on every signIn call and read only later inside the callback, so an earlier sign-in
     * that is still pending hands the newest launcher to its runnable.
     */
    @JvmField
    var signInLauncher: ActivityResultLauncher<Intent>? = null

    @JvmField
    var driveService: Drive? = null

    // Interface for handling success or failure

    interface OnSuccess {
        /**
         * Called directly with the saved email when one exists.
         */
        fun onSuccess(email: String)
    }

    /**
     * Receives "Sign-In Failed" for Credential Manager errors and "Login failed" for every
     * credential-handling failure.
     */
    interface OnFailure {
        fun onFailure(error: String)
    }

    interface AuthorizationCallback

    // Method to handle sign-in

    @JvmStatic
    fun signIn(context: Context, launcher: ActivityResultLauncher<Intent>, onSuccess: OnSuccess, onFailure: OnFailure) {
            // Stored before the early return, so the saved-email path also replaces the launcher.
            signInLauncher = launcher
        // Load email from SharedPreferences if already signed in
        val prefs = context.getSharedPreferences("MyPrefsCASH", Context.MODE_PRIVATE)
        // The "" default makes a missing key read as empty, and isNullOrEmpty treats that the same
        // as null.
        val savedEmail = prefs.getString("KEY_STORE_EMAIL", "")


        accountEmail = savedEmail
        // A saved email ends the call here, with no credential request and no check of the stored
        // token.
        if (!savedEmail.isNullOrEmpty()) {
            onSuccess.onSuccess(savedEmail)
            return
        }

        // Initialize Credential Manager

        credentialManager = CredentialManager.create(context)

        // Google Sign-In option
        val googleIdOption = GetGoogleIdOption.Builder()
            .setServerClientId("YOUR_WEB_CLIENT_ID.apps.googleusercontent.com")
            .setFilterByAuthorizedAccounts(false)
            .build()

        // Build the Get Credential Request
        val request = GetCredentialRequest(listOf(googleIdOption))

        // Executor to handle async process
        val mainExecutor: ExecutorService = Executors.newSingleThreadExecutor()
        // Kept local, so nothing outside this call can cancel the request.
        val cancellationSignal = CancellationSignal()
        // Credential Manager runs these methods on mainExecutor's background thread, so onSuccess
        // and onFailure are called off the UI thread.
        val callback = object : CredentialManagerCallback<GetCredentialResponse, GetCredentialException> {
            override fun onError(e: GetCredentialException) {
                Log.e("LoginUtil", "Sign-In Failed", e)
                onFailure.onFailure("Sign-In Failed")
            }

            override fun onResult(result: GetCredentialResponse) {
                Log.e("LoginUtil", "Sign-In handleSignIn")

                // Only a CustomCredential of the Google ID token type is accepted; every other
                // branch ends in onFailure("Login failed").
                fun handleSignIn(result: GetCredentialResponse) {
                    // Handle the successfully returned credential.
                    val credential = result.credential
                    if (credential is CustomCredential) {
                        if (credential.type == GoogleIdTokenCredential.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL) {
                            try {
                                // createFrom throws on malformed credential data, and the catch
                                // below turns that into onFailure.
                                val googleIdTokenCredential = GoogleIdTokenCredential
                                    .createFrom(credential.data)
                                val idToken = googleIdTokenCredential.idToken
                                if (idToken != null) {
                                    val email = googleIdTokenCredential.id
                                    // The email goes to the preferences from SharedPrefsManager,
                                    // while the token goes to "MyPrefsCASH", the file signIn reads
                                    // KEY_STORE_EMAIL from.
                                    SharedPrefsManager.getPrefs(context).edit {
                                        putString("KEY_STORE_EMAIL", email)
                                    }
                                    context.getSharedPreferences("MyPrefsCASH", Context.MODE_PRIVATE).edit {
                                        putString("KEY_STORE_TOKEN", idToken)
                                    }

                                    accountEmail = email
                                    Log.e("LoginUtil", "ID Token received")
                                    // Submitting lets this callback return at once; the runnable
                                    // then runs on the shared executor, queued behind any earlier
                                    // task.
                                    executor.submit(
                                        BackgroundTaskRunnable(context,email,onSuccess,signInLauncher,onFailure)
                                    )
                                } else {
                                    Log.e("LoginUtil", "ID Token is null")
                                    onFailure.onFailure("Login failed")
                                }
                            } catch (e: Exception) {
                                Log.e("LoginUtil", "Invalid Google ID Token", e)
                                onFailure.onFailure("Login failed")
                            }
                        } else {
                            // Catch any unrecognized credential type here.
                            Log.e("LoginUtil", "Unexpected Credential Type")
                            onFailure.onFailure("Login failed")
                        }
                    } else {
                        onFailure.onFailure("Login failed")
                    }
                }

                if (result != null) {
                    handleSignIn(result)
                } else {
                    onFailure.onFailure("Login failed")
                }
            }
        }
        // Call getCredential API; with no provider available the manager reports the failure
        // through the same callback, so the caller still gets onFailure.
        credentialManager!!.getCredentialAsync(
            context,
            request,
            cancellationSignal,
            mainExecutor,
            callback
        )
    }
    /**
     * Always writes to the same filesDir/restored.db, replacing any earlier download, and returns
     * its absolute path or null on IOException. The download blocks on the network, so call this
     * off the main thread.
     */
    @JvmStatic
    fun downloadBackup(drive: Drive, fileId: String, context: Context): String? {
        val targetFile = File(context.filesDir, "restored.db")
        try {
            // use closes the output stream whether the download succeeds or throws.
            targetFile.outputStream().use { out ->
                drive.files().get(fileId).executeMediaAndDownloadTo(out)
            }
        } catch (e: IOException) {
            // Only IOException is caught; any other exception passes up to the caller.
            Log.e("GoogleDriveHelper", "Download failed", e)
            return null
        }
        return targetFile.absolutePath
    }

}
