/*
 * Wraps AndroidX BiometricPrompt so an activity can ask the user to authenticate with a strong
 * biometric or the device credential and then receive one of three callbacks. The constructor
 * checks availability first, and only if that check passes does it build the prompt and its info.
 * startAuthentication then shows the prompt. Results arrive on the main thread through
 * BiometricCallback.
 */
package com.example.cash_book.other;

import android.app.Activity;
import android.util.Log;

import androidx.biometric.BiometricManager;
import androidx.biometric.BiometricPrompt;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import java.util.concurrent.Executor;

public class BiometricHelper {
    public BiometricPrompt biometricPrompt;
    public BiometricPrompt.PromptInfo promptInfo;

    public BiometricHelper(Activity activity, BiometricCallback callback) {
        // If the check fails, both fields stay null, no callback ever fires, and
        // startAuthentication does nothing.
        if (!canAuthenticate(activity)) {
            return;
        }

        Executor executor = ContextCompat.getMainExecutor(activity);

        // This cast throws ClassCastException unless the activity is a FragmentActivity, which
        // BiometricPrompt requires.
        FragmentActivity fragmentActivity = (FragmentActivity) activity;
        // Each library event maps to one callback method, and errorCode and errString are dropped,
        // so the caller cannot tell a cancel from other errors.
        BiometricPrompt.AuthenticationCallback authenticationCallback = new BiometricPrompt.AuthenticationCallback() {
            @Override
            public void onAuthenticationError(int errorCode, CharSequence errString) {
                callback.onError();
            }

            @Override
            public void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result) {
                callback.onSuccess();
            }

            @Override
            public void onAuthenticationFailed() {
                callback.onFailed();
            }
        };
        biometricPrompt = new BiometricPrompt(fragmentActivity, executor, authenticationCallback);

        // Allows the same authenticators that canAuthenticate checks. Because DEVICE_CREDENTIAL is
        // allowed, the builder does not accept a negative button, so none is set.
        promptInfo = new BiometricPrompt.PromptInfo.Builder()
                .setTitle("Biometric Login")
                .setAllowedAuthenticators(BiometricManager.Authenticators.BIOMETRIC_STRONG
                        | BiometricManager.Authenticators.DEVICE_CREDENTIAL)
                .build();
    }

    /** Shows the system prompt built in the constructor (nothing when the device can't authenticate). */
    public void startAuthentication() {
        if (biometricPrompt != null) {
            biometricPrompt.authenticate(promptInfo);
        }
    }

    /**
     * Returns true only for BIOMETRIC_SUCCESS. The three listed errors are logged, and any other
     * status returns false without a log.
     */
    public static boolean canAuthenticate(Activity activity) {
        BiometricManager biometricManager = BiometricManager.from(activity);
        int canAuthenticate = biometricManager.canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_STRONG
                | BiometricManager.Authenticators.DEVICE_CREDENTIAL);
        switch (canAuthenticate) {
            case BiometricManager.BIOMETRIC_SUCCESS:
                return true;
            case BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE:
                Log.e("BiometricHelper", "No biometric features available on this device.");
                break;
            case BiometricManager.BIOMETRIC_ERROR_HW_UNAVAILABLE:
                Log.e("BiometricHelper", "Biometric features are currently unavailable.");
                break;
            case BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED:
                Log.e("BiometricHelper", "The user hasn't associated any biometric credentials with their account.");
                break;
            default:
                break;
        }

        return false;
    }

    /**
     * onFailed can fire several times in one prompt, while onSuccess or onError ends it.
     */
    public interface BiometricCallback {
        void onSuccess();
        void onError();
        void onFailed();
    }
}
