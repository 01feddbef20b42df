/*
 * Puts single Android framework and Material calls behind static methods. Each method passes its
 * arguments straight to one platform setter or factory. The class is abstract and has no fields,
 * and its methods neither depend on one another nor need any call order.
 */
package compat.api;

import android.app.job.JobInfo;
import android.graphics.Color;
import android.graphics.ImageDecoder;
import android.graphics.Typeface;
import android.graphics.drawable.AnimatedImageDrawable;
import android.net.NetworkRequest;

import com.google.android.material.bottomappbar.BottomAppBar;

import java.nio.ByteBuffer;

public abstract class ApiCompat {
    public static void disableRepeat(AnimatedImageDrawable animatedImageDrawable) {
        // A repeat count of 0 makes the animation play through once and then stop, instead of
        // looping.
        animatedImageDrawable.setRepeatCount(0);
    }

    public static Typeface createTypeface(int weight, boolean italic) {
        return Typeface.create(Typeface.DEFAULT, weight, italic);
    }

    public static void markImportantWhileForeground(JobInfo.Builder builder) {
        builder.setImportantWhileForeground(true);
    }

    public static void requireNetwork(JobInfo.Builder builder, NetworkRequest networkRequest) {
        builder.setRequiredNetwork(networkRequest);
    }

    public static void clearOutlineAmbientShadow(BottomAppBar bottomAppBar) {
        // A transparent shadow color hides this shadow without changing the bar's elevation; the
        // spot shadow method below does the same for the other shadow.
        bottomAppBar.setOutlineAmbientShadowColor(Color.TRANSPARENT);
    }

    public static void createImageSource(ByteBuffer byteBuffer) {
        ImageDecoder.createSource(byteBuffer);
    }

    public static void clearOutlineSpotShadow(BottomAppBar bottomAppBar) {
        bottomAppBar.setOutlineSpotShadowColor(Color.TRANSPARENT);
    }
}
