/*
 * Continues ad setup after the consent form closes, for the owner that kind names: 0 for the
 * splash screen, 1 for NetworkManager, any other value for NetworkManagerMain. Each branch can
 * record consent through Preference and start ads. Ads start only when the owner's consent
 * information says they may be requested. The two network managers return early on a form error.
 * The splash branch goes on to record consent and run the check whether or not an error came back.
 */
package app.consent;

import com.example.cash_book.addataplace.ad.SpalshActivity;
import com.example.cash_book.addataplace.otherd.api.NetworkManager;
import com.example.cash_book.addataplace.otherd.api.NetworkManagerMain;
import com.example.cash_book.model.Preference;
import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;

public final class ConsentFormDismissListener implements ConsentForm.OnConsentFormDismissedListener {
    /**
     * The target is cast to the type that kind names, so a mismatched target and kind pair throws
     * ClassCastException when the form is dismissed.
     */
    public final Object target;

    // 0: splash screen, 1: NetworkManager, otherwise NetworkManagerMain.
    public final int kind;

    public ConsentFormDismissListener(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override
    public final void onConsentFormDismissed(FormError formError) {
        Object obj = this.target;
        switch (this.kind) {
            case 0:
                int counter = SpalshActivity.NO_ACTION;
                SpalshActivity spalshActivity = (SpalshActivity) obj;
                spalshActivity.getClass();
                if (formError != null) {
                    formError.getErrorCode();
                    formError.getMessage();
                }
                // Consent is saved before canRequestAds is checked, so it stays recorded even when
                // ads remain off.
                new Preference(spalshActivity).setConsentIsAllow();
                if (spalshActivity.consentInformation.canRequestAds()) {
                    spalshActivity.initAds();
                    return;
                }
                return;
            case 1:
                NetworkManager networkManager = (NetworkManager) obj;
                if (formError != null) {
                    networkManager.getClass();
                    return;
                } else if (networkManager.consentInfo.canRequestAds()) {
                    // For the network managers, consent is stored only after a clean dismissal
                    // with ads allowed, and the manager's own activity supplies the context.
                    new Preference(networkManager.activity).setConsentIsAllow();
                    networkManager.initAds();
                    return;
                } else {
                    return;
                }
            default:
                NetworkManagerMain networkManagerMain = (NetworkManagerMain) obj;
                if (formError != null) {
                    networkManagerMain.getClass();
                    return;
                } else if (networkManagerMain.consentInfo.canRequestAds()) {
                    new Preference(networkManagerMain.activity).setConsentIsAllow();
                    networkManagerMain.initAds();
                    return;
                } else {
                    return;
                }
        }
    }
}
