package localsignin;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stand-in for the device's credential set-up (not Google's code), a Robolectric shadow registered
 * for every run in robolectric.properties. The SDK 35 device has the framework credential service
 * but no Google provider behind it, so it would never answer; androidx.credentials is told that
 * the framework service is not available and uses the manifest's provider, the local sign-in
 * (LocalAccountCredentialProvider).
 */
@Implements(className = "androidx.credentials.CredentialProviderFrameworkImpl")
public class NoFrameworkCredentialProvider {
    @Implementation
    public boolean isAvailableOnDevice() {
        // Always false, unlike androidx, which answers true from SDK 34.
        return false;
    }
}
