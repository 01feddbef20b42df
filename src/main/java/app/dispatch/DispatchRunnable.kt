/*
 * Wraps one target object and a kind code in a Runnable; when run, it casts the target to the type
 * that kind expects and performs one action on it, such as refreshing an adapter, committing
 * preference edits, completing a credential request with a result or an error, or advancing the
 * process lifecycle. Whoever creates it must pair each kind with a target of the matching type,
 * because a mismatch shows up only as a cast exception when run executes. Kinds outside 0 to 28
 * all fall through to the process-lifecycle step.
 */
package app.dispatch

import android.content.SharedPreferences
import androidx.credentials.CredentialManagerCallback
import androidx.credentials.exceptions.CreateCredentialUnknownException
import androidx.credentials.exceptions.GetCredentialUnknownException
import androidx.credentials.playservices.controllers.BeginSignIn.CredentialProviderBeginSignInController
import androidx.credentials.playservices.controllers.CreatePassword.CredentialProviderCreatePasswordController
import androidx.credentials.playservices.controllers.GetSignInIntent.CredentialProviderGetSignInIntentController
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner

import com.applovin.adview.AppLovinFullscreenActivity
import com.applovin.impl.communicator.CommunicatorMessageImpl
import com.applovin.impl.communicator.MessagingServiceImpl
import com.applovin.impl.e3_2
import com.applovin.impl.k2_2
import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl
import com.applovin.impl.mediation.g_2
import com.applovin.impl.p1
import com.applovin.impl.q5
import com.applovin.impl.s4_2
import com.applovin.impl.sdk.f
import com.applovin.impl.sdk.k
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl
import com.applovin.impl.t5_2
import com.applovin.impl.w1_2
import com.applovin.impl.x
import com.applovin.impl.y0
import com.applovin.impl.z4
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.applovin.mediation.nativeAds.adPlacer.MaxAdPlacer
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer

import guard.GuardedSection

/** Runs the action selected by [kind] against [target]. */
class DispatchRunnable(val target: Any?, val kind: Int) : Runnable {

    /**
     * Each branch does its own cast. A cast to a nullable type lets a null target through to the
     * static helper, while a cast to a non-null type such as e3_2 fails on null before the call.
     */
    override fun run() {
        when (kind) {
            0 -> AppLovinFullscreenActivity.a(target as AppLovinFullscreenActivity?)
            1 -> (target as e3_2).notifyDataSetChanged()
            2 -> (target as k2_2).notifyDataSetChanged()
            // commit writes the edits synchronously on whichever thread runs this runnable, and
            // its boolean result is dropped, so a failed write goes unreported here.
            3 -> (target as SharedPreferences.Editor).commit()
            4 -> p1.e(target as p1?)
            5 -> q5.e(target as q5?)
            6 -> s4_2.a(target as s4_2?)
            7 -> (target as com.applovin.impl.a_2).b()
            8 -> t5_2.h(target as t5_2?)
            9 -> w1_2.a(target as w1_2?)
            10 -> x.k(target as x?)
            11 -> (target as y0).notifyDataSetChanged()
            12 -> z4.e(target as z4?)
            13 -> {
                val workInitializer = target as WorkInitializer
                // The only work done here is building a new GuardedSection on this initializer
                // with code 9 and passing it to d.b.
                workInitializer.d.b(GuardedSection(workInitializer, 9))
            }
            14 -> MessagingServiceImpl.d(target as CommunicatorMessageImpl?)
            15 -> g_2.k(target as g_2?)
            16 -> MaxFullscreenAdImpl.i(target as MaxFullscreenAdImpl?)
            17 -> MaxFullscreenAdImpl.b.d(target as MaxFullscreenAdImpl.b?)
            18 -> {
                @Suppress("UNCHECKED_CAST")
                val callback = target as CredentialManagerCallback<Any?, *>
                callback.onResult(null)
            }
            19 -> com.applovin.impl.sdk.b.a(target as com.applovin.impl.sdk.b?)
            20 -> f.a(target as f?)
            21 -> k.b(target as k?)
            22 -> {
                val callback = target as CredentialProviderBeginSignInController
                // Kinds 22, 23 and 26 each hand the controller's error path an unknown-failure
                // exception with the same hint about needing an Activity context. Only the
                // controller and exception types differ between them.
                callback.g().a(
                    GetCredentialUnknownException(
                        "Failed to launch the selector UI. Hint: ensure the `context` parameter is an Activity-based context."
                    )
                )
            }
            23 -> {
                val callback = target as CredentialProviderCreatePasswordController
                callback.h.a(
                    CreateCredentialUnknownException(
                        "Failed to launch the selector UI. Hint: ensure the `context` parameter is an Activity-based context."
                    )
                )
            }
            24 -> AppLovinNativeAdImpl.w(target as AppLovinNativeAdImpl?)
            25 -> com.applovin.impl.sdk.network.b.d(target as com.applovin.impl.sdk.network.b?)
            26 -> {
                val callback = target as CredentialProviderGetSignInIntentController
                callback.h().a(
                    GetCredentialUnknownException(
                        "Failed to launch the selector UI. Hint: ensure the `context` parameter is an Activity-based context."
                    )
                )
            }
            27 -> MaxNativeAdView.c(target as MaxNativeAdView?)
            28 -> MaxAdPlacer.c(target as MaxAdPlacer?)
            else -> {
                // Any kind outside 0 to 28, negative ones included, lands here, so the target must
                // be a ProcessLifecycleOwner.
                val owner = target as ProcessLifecycleOwner
                if (owner.b == 0) {
                    owner.c = true
                    owner.f.f(androidx.lifecycle.Lifecycle.Event.ON_PAUSE)
                }
                // This check runs after the one above so that a flag set there counts. With b and
                // a both 0 and c false, the first block sets c and dispatches ON_PAUSE, then this
                // block dispatches ON_STOP and sets d. With a nonzero, only ON_PAUSE is sent.
                if (owner.a == 0 && owner.c) {
                    owner.f.f(androidx.lifecycle.Lifecycle.Event.ON_STOP)
                    owner.d = true
                }
            }
        }
    }
}
