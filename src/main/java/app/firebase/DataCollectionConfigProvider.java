/*
 * Supplies a DataCollectionConfigStorage for one FirebaseApp on demand. Each get() call builds a
 * new storage from the saved context, a key string read from the app, and the Publisher that the
 * app resolves by class.
 */
package app.firebase;

import android.content.Context;

import com.google.firebase.FirebaseApp;
import com.google.firebase.events.Publisher;
import com.google.firebase.inject.Provider;
import com.google.firebase.internal.DataCollectionConfigStorage;

public final class DataCollectionConfigProvider implements Provider {
    public final FirebaseApp app;
    public final Context context;

    public DataCollectionConfigProvider(FirebaseApp firebaseApp, Context context) {
        this.app = firebaseApp;
        this.context = context;
    }

    @Override
    public final Object get() {
        Object obj = FirebaseApp.k;
        FirebaseApp firebaseApp = this.app;
        String appKey = firebaseApp.d();
        Publisher publisher = (Publisher) firebaseApp.d.a(Publisher.class);
        Context context = this.context;
        return new DataCollectionConfigStorage(context, appKey, publisher);
    }
}
