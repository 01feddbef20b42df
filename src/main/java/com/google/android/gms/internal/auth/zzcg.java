/*
 * Keeps one loader per content Uri in a static registry and reads that provider's key/value rows
 * into a cached map on the first lookup. zze discards the cache, calls zzdc.zzc() and notifies the
 * zzch listeners in zzi, so the next lookup queries again. zzd unregisters every loader's observer
 * and empties the registry.
 */
package com.google.android.gms.internal.auth;

import android.content.ContentResolver;
import android.database.ContentObserver;
import android.database.Cursor;
import android.database.sqlite.SQLiteException;
import android.net.Uri;
import android.os.StrictMode;
import android.util.Log;

import androidx.annotation.GuardedBy;
import androidx.collection.ArrayMap;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public final class zzcg implements zzcl {
    /**
     * Registry of loaders keyed by Uri. Both zza and zzd lock zzcg.class while using it.
     */
    @GuardedBy("zzcg.class")
    private static final Map zzb = new ArrayMap(0);

    /**
     * Projection for the query. zzc reads column 0 as the key and column 1 as the value, so this
     * order matters.
     */
    public static final String[] zza = {"key", "value"};
    /**
     * Cached rows. Null means not yet loaded or the last load failed, and in either case the next
     * zzb call tries the provider again.
     */
    private volatile Map zzh;
    private final ContentObserver zzf;
    private final ContentResolver zzc;
    private final Uri zzd;
    private final Runnable zze;
    private final Object zzg;

    @GuardedBy("this")
    private final List zzi;

    /**
     * Registers the observer for this exact Uri only (notifyForDescendants is false). A
     * SecurityException thrown here propagates to the zza factory.
     */
    private zzcg(ContentResolver resolver, Uri uri, Runnable onChange) {
        this.zzf = new zzcf(this, null);
        this.zzg = new Object();
        this.zzi = new ArrayList();
        Objects.requireNonNull(resolver);
        Objects.requireNonNull(uri);
        this.zzc = resolver;
        this.zzd = uri;
        this.zze = onChange;

        resolver.registerContentObserver(uri, false, zzf);
    }

    public static zzcg zza(ContentResolver resolver, Uri uri,
                           Runnable onChange) {
        synchronized (zzcg.class) {
            // When a loader already exists for the Uri, the resolver and onChange given by later
            // callers are ignored.
            zzcg loader = (zzcg) zzb.get(uri);
            if (loader == null) {
                try {
                    loader = new zzcg(resolver, uri, onChange);
                    zzb.put(uri, loader);
                } catch (SecurityException e) {
                    // The observer could not be registered; give back null instead of crashing
                    return null;
                }
            }
            return loader;
        }
    }

    /**
     * Declared static synchronized, so it takes the same zzcg.class lock as zza and cannot overlap
     * a registration.
     */
    public static synchronized void zzd() {
        for (zzcg loader : (Collection<zzcg>) zzb.values()) {
            loader.zzc.unregisterContentObserver(loader.zzf);
        }
        zzb.clear();
    }

    @Override
    public final Object zzb(String key) {
        // Values are read once from the provider and cached until zze() clears them
        Map values = zzh;
        if (values == null) {
            // Double-checked on the zzg lock: only one thread queries the provider, and the
            // volatile zzh lets other threads see the finished map without locking.
            synchronized (zzg) {
                values = zzh;
                if (values == null) {
                    // Disk reads are allowed for the duration of the query, even on a strict
                    // thread. The previous policy is restored in finally whether or not the load
                    // succeeds.
                    StrictMode.ThreadPolicy threadPolicy = StrictMode.allowThreadDiskReads();
                    try {
                        values = (Map) zzcj.zza(this::zzc);
                    } catch (SecurityException | SQLiteException | IllegalStateException e) {
                        Log.e("ConfigurationContentLdr",
                                "PhenotypeFlag unable to load ContentProvider, using default values");
                        values = null;
                    } finally {
                        StrictMode.setThreadPolicy(threadPolicy);
                    }
                    zzh = values;
                }
            }
        }
        // A failed load behaves like an empty provider, so every key yields null.
        if (values == null) {
            values = Collections.emptyMap();
        }
        return (String) values.get(key);
    }

    /**
     * Returns an empty map for a null cursor or zero rows. If a key repeats, the later row's value
     * wins. The cursor is closed in finally even when reading throws.
     */
    public final Map zzc() {
        Map map;
        Cursor cursor = zzc.query(zzd, zza, null, null, null);
        if (cursor == null) {
            return Collections.emptyMap();
        }
        try {
            int count = cursor.getCount();
            if (count == 0) {
                return Collections.emptyMap();
            }
            // Up to 256 rows use a compact ArrayMap. Larger results use a HashMap sized to the
            // count with load factor 1.0, so 300 rows fill it without a resize.
            if (count <= 256) {
                map = new ArrayMap(count);
            } else {
                map = new HashMap(count, 1.0f);
            }
            while (cursor.moveToNext()) {
                map.put(cursor.getString(0), cursor.getString(1));
            }
            return map;
        } finally {
            cursor.close();
        }
    }

    /**
     * The cache is cleared under zzg, so a load already in progress finishes before the reset and
     * is then discarded.
     */
    public final void zze() {
        synchronized (zzg) {
            zzh = null;
            zzdc.zzc();
        }
        // Listeners are walked under this instance's lock, which also guards zzi.
        synchronized (this) {
            for (zzch listener : (List<zzch>) zzi) {
                listener.zza();
            }
        }
    }
}
