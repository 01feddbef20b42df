/*
 * Defers one of thirty branches to whichever thread runs this Runnable. The constructor holds two
 * untyped values and an index; run picks a branch by index, casts both values to the types that
 * branch expects and makes a single call. Nothing is returned, so outcomes leave only through the
 * called method or callback. Many branches deliver a result or error to the callback held by a
 * credential provider controller.
 */
package app.tasks

import android.adservices.topics.GetTopicsRequest
import android.content.Context

import androidx.credentials.CreatePasswordResponse
import androidx.credentials.CreatePublicKeyCredentialResponse
import androidx.credentials.CredentialManagerCallback
import androidx.credentials.GetCredentialResponse
import androidx.credentials.exceptions.ClearCredentialUnknownException
import androidx.credentials.exceptions.CreateCredentialException
import androidx.credentials.exceptions.GetCredentialException
import androidx.credentials.exceptions.GetCredentialUnknownException
import androidx.credentials.exceptions.GetCredentialUnsupportedException
import androidx.credentials.playservices.controllers.BeginSignIn.CredentialProviderBeginSignInController
import androidx.credentials.playservices.controllers.CreatePassword.CredentialProviderCreatePasswordController
import androidx.credentials.playservices.controllers.CreatePublicKeyCredential.CredentialProviderCreatePublicKeyCredentialController
import androidx.credentials.playservices.controllers.GetSignInIntent.CredentialProviderGetSignInIntentController

import com.applovin.impl.mediation.MediationServiceImpl
import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl
import com.applovin.impl.p1
import com.applovin.impl.sdk.AppLovinAdServiceImpl
import com.applovin.impl.sdk.NativeCrashReporter
import com.applovin.impl.sdk.j
import com.applovin.impl.sdk.k
import com.applovin.impl.sdk.m
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl
import com.applovin.impl.sdk.q
import com.applovin.impl.t2_2
import com.applovin.mediation.MaxAd
import com.applovin.sdk.AppLovinAdLoadListener
import com.applovin.sdk.AppLovinBidTokenCollectionListener
import com.applovin.sdk.AppLovinSdkInitializationConfiguration
import com.google.firebase.perf.config.DeviceCacheManager
import com.google.firebase.perf.metrics.AppStartTrace
import com.google.firebase.perf.v1.TraceMetric

import kotlin.jvm.internal.Ref

/**
 * Runs one of several deferred actions; [index] selects which action is applied to the two captured values.
 */
class SwitchRunnable(
    val callback2: Any?,
    val cred: Any?,
    val index: Int
) : Runnable {
    /**
     * Casts to generic types such as the callback or the object reference cannot check type
     * arguments at run time. A wrong argument type shows up later as a ClassCastException where
     * the value is used, not here.
     */
    @Suppress("UNCHECKED_CAST")
    override fun run() {
        // Casts run only when run executes, so a value of the wrong class throws
        // ClassCastException from run. Nullable casts let null reach the called method, but
        // non-null casts, as in branches 6, 8, 19 to 28 and else, throw NullPointerException on
        // null. Any index outside 0 to 28, negative included, falls to the last branch.
        when (index) {
            // Branches 0 to 5, 7, 9 to 18 and 24 pass both values to a static method of the named
            // class, with callback2 as the first argument.
            0 -> MediationServiceImpl.b.a(callback2 as MediationServiceImpl.b?, cred as MaxAd?)
            1 -> com.applovin.impl.mediation.b.a(callback2 as com.applovin.impl.mediation.b?, cred as t2_2?)
            2 -> com.applovin.impl.mediation.c.a(callback2 as com.applovin.impl.mediation.c?, cred as t2_2?)
            3 -> com.applovin.impl.mediation.g_2.p(callback2 as com.applovin.impl.mediation.g_2?, cred as Runnable?)
            4 -> MaxFullscreenAdImpl.b.f(callback2 as MaxFullscreenAdImpl.b?, cred as t2_2?)
            5 -> DeviceCacheManager.a(callback2 as DeviceCacheManager?, cred as Context?)
            // Only the message of the captured exception is wrapped, so its type and stack trace
            // are not passed on.
            6 -> (callback2 as CredentialManagerCallback<Any?, Any>)
                .onError(ClearCredentialUnknownException((cred as Exception).message))
            7 -> AppStartTrace.a(callback2 as AppStartTrace?, cred as TraceMetric.Builder?)
            // The captured value itself is reported as the error, without wrapping.
            8 -> (callback2 as CredentialManagerCallback<Any?, Any>).onError(cred as Any)
            9 -> AppLovinAdServiceImpl.f(callback2 as AppLovinAdLoadListener?, cred as com.applovin.impl.sdk.ad.b?)
            10 -> AppLovinAdServiceImpl.d(callback2 as AppLovinAdServiceImpl?, cred as p1?)
            11 -> NativeCrashReporter.a(callback2 as NativeCrashReporter?, cred as com.applovin.impl.sdk.g_2.b?)
            12 -> j.h(callback2 as j?, cred as String?)
            13 -> j.c(callback2 as j?, cred as AppLovinSdkInitializationConfiguration?)
            14 -> k.a(callback2 as k?, cred as AppLovinBidTokenCollectionListener?)
            15 -> m.a(callback2 as m?, cred as Long?)
            // Only the List type is checked here; its elements are not.
            16 -> q.e(callback2 as q?, cred as List<Nothing>?)
            17 -> q.c(callback2 as q?, cred as String?)
            18 -> q.a(callback2 as q?, cred as GetTopicsRequest?)
            // Branches 19 to 28 and else report through onResult or onError on the controller's
            // callback field.
            19 -> (callback2 as CredentialProviderBeginSignInController).callback
                .onResult(cred as GetCredentialResponse)
            // The reference's element is read when run executes, so a value assigned after
            // scheduling but before running is the one delivered.
            20 -> (callback2 as CredentialProviderBeginSignInController).callback
                .onError((cred as Ref.ObjectRef<GetCredentialException>).element)
            21 -> (callback2 as CredentialProviderBeginSignInController).callback
                .onError(cred as GetCredentialUnknownException)
            22 -> (callback2 as CredentialProviderCreatePasswordController).callback
                .onError(cred as CreateCredentialException)
            23 -> (callback2 as CredentialProviderCreatePasswordController).callback
                .onResult(cred as CreatePasswordResponse)
            24 -> com.applovin.impl.sdk.nativeAd.b.e(
                callback2 as com.applovin.impl.sdk.nativeAd.b?,
                cred as AppLovinNativeAdImpl?
            )
            25 -> (callback2 as CredentialProviderCreatePublicKeyCredentialController).callback
                .onResult(cred as CreatePublicKeyCredentialResponse)
            26 -> (callback2 as CredentialProviderGetSignInIntentController).callback
                .onResult(cred as GetCredentialResponse)
            27 -> (callback2 as CredentialProviderGetSignInIntentController).callback
                .onError((cred as Ref.ObjectRef<GetCredentialException>).element)
            28 -> (callback2 as CredentialProviderGetSignInIntentController).callback
                .onError(cred as GetCredentialUnknownException)
            else -> (callback2 as CredentialProviderGetSignInIntentController).callback
                .onError(cred as GetCredentialUnsupportedException)
        }
    }
}
