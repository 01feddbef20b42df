/*
 * Builds the saved-state Bundle for one of three owners, held as a plain Object. Kind 0 treats the
 * owner as a FragmentManager, kind 1 as a SavedStateHandleImpl, and every other kind as a
 * ComponentActivity, so owner and kind must agree or the cast in a() throws. Kind 0 and the
 * default branch each delegate to a single call. Kind 1 first passes the handle's flow and
 * provider entries to handle.a, then turns map handle.a into key-value pairs for BundleKt.a.
 */
package fragment.host;

import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.core.os.BundleKt;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.internal.SavedStateHandleImpl;
import androidx.savedstate.SavedStateRegistry;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;
import kotlin.collections.MapsKt;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class FragmentStateSaver implements SavedStateRegistry.SavedStateProvider {
   public final int kind;
   public final Object owner;

   public FragmentStateSaver(Object owner, int type) {
      this.kind = type;
      this.owner = owner;
   }

   @Override
    public final Bundle a() {
      switch (this.kind) {
         case 0: {
             FragmentManager fragmentManager = (FragmentManager)this.owner;

            return fragmentManager.Y();
         }
         case 1: {
             SavedStateHandleImpl handle = (SavedStateHandleImpl)this.owner;

            // Copy current flow values and nested provider states into the handle before packing it
            Object v;
            // Each MutableStateFlow is read at save time, so the value passed with its key is the
            // flow's latest one.
            for (Map.Entry entry : (Set<Map.Entry>) MapsKt.i(handle.d).entrySet()) {
               String k = (String) entry.getKey();
               v = entry.getValue();
               handle.a(((MutableStateFlow)v).getValue(), k);
            }

            // Provider entries are handled after flow entries, so for a key present in both, the
            // provider's bundle is passed to handle.a last.
            for (Map.Entry entry : (Set<Map.Entry>) MapsKt.i(handle.b).entrySet()) {
               String k = (String) entry.getKey();
               SavedStateRegistry.SavedStateProvider value = (SavedStateRegistry.SavedStateProvider) entry.getValue();
               handle.a(value.a(), k);
            }

                LinkedHashMap states = handle.a;
                Pair<String, Object>[] values;
            if (states.isEmpty()) {
               values = new Pair[0];
            } else {
                // LinkedHashMap iteration follows insertion order, so the pairs follow the order
                // keys were first added, and re-adding a key does not move it.
                ArrayList result = new ArrayList(states.size());
                for (Map.Entry entry : (Set<Map.Entry>) states.entrySet()) {
                   String k = (String) entry.getKey();
                   Object e = entry.getValue();
                   result.add(new Pair(k, e));
                }
               values = (Pair[]) result.toArray(new Pair[0]);
            }
            Bundle bundle = BundleKt.a(Arrays.copyOf(values, values.length));
            return bundle;
         }
         default: {
             ComponentActivity act = (ComponentActivity)this.owner;

            Bundle state = ComponentActivity.b(act);
            return state;
         }
      }
   }
}
