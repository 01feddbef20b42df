package poi.slides.adapters;

import com.example.cash_book.addataplace.otherd.interfacep.BannrStatus;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.firebase.annotations.concurrent.Background;
import com.google.firebase.annotations.concurrent.Blocking;
import com.google.firebase.annotations.concurrent.Lightweight;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.components.ComponentRegistrarProcessor;
import com.google.firebase.components.Qualified;
import com.google.firebase.concurrent.UiExecutor;
import com.google.firebase.crashlytics.internal.Logger;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

import java.util.List;
import java.util.concurrent.ScheduledExecutorService;
import java.util.function.Consumer;

import org.apache.poi.xslf.model.CharacterPropertyFetcher;
import org.apache.poi.xslf.model.ParagraphPropertyFetcher;
import org.openxmlformats.schemas.drawingml.x2006.main.CTTextCharacterProperties;
import org.openxmlformats.schemas.drawingml.x2006.main.CTTextParagraphProperties;

/**
 * A single class serves several callback interfaces, and kind picks the behaviour; only some of
 * the methods look at kind.
 */
public final class TextPropertyFetcher implements ParagraphPropertyFetcher.ParaPropFetcher,
        CharacterPropertyFetcher.CharPropFetcher, ComponentRegistrarProcessor, Deferred.DeferredHandler,
        ComponentFactory, BannrStatus, OnFailureListener {

    /**
     * internal int flag
     */
    public final int kind;

    public TextPropertyFetcher(int kind) {
        this.kind = kind;
    }

    /**
     * Fetches character properties (char spacing etc.)
     *
     * @param properties Character properties element
     * @param setFn      The setter method for the value
     */
    @Override
    public void fetch(CTTextCharacterProperties properties, Consumer setFn) {
        // Kinds 13 to 20 and the rest were XSLFTextRun's nine (props, val) fetcher lambdas
        // (font size, character spacing, strikethrough, superscript, subscript, text cap, bold,
        // italic, underline); which shrunk name is which cannot be told.
        throw new UnsupportedOperationException("POI internal: XSLFTextRun's CharPropFetcher lambdas are private static lambda$ methods and the shrunk names do not say which property each fetched; no public route");
    }

    /**
     * Fetches paragraph properties (line spacing & indentation etc.)
     *
     * @param properties Paragraph properties element
     * @param setFn      The setter method for the value
     */
    @Override
    public void fetch(CTTextParagraphProperties properties, Consumer setFn) {
        // Kinds 0 to 11 and the rest were XSLFTextParagraph's ParaPropFetcher lambdas; which
        // shrunk name is which cannot be told.
        throw new UnsupportedOperationException("POI internal: XSLFTextParagraph's ParaPropFetcher lambdas are private static lambda$ methods and the shrunk names do not say which property each fetched; no public route");
    }

    /**
     * Returns the registrar's components unchanged.
     *
     * @param registrar the registrar whose components are returned
     */
    @Override
    public List processRegistrar(ComponentRegistrar registrar) {
        // The list is returned as it is, and kind is not used here.
        return registrar.getComponents();
    }

    @Override
    public Object create(ComponentContainer container) {
        // Kinds 24 to 26 return the lazily held executors from ExecutorsRegistrar, and every other
        // kind returns the UI executor.
        // (ExecutorsRegistrar's package-private Lazy fields, reached through the components it
        // publishes: background, blocking, lightweight.)
        switch (kind) {
            case 24:
                return container.get(Qualified.qualified(Background.class, ScheduledExecutorService.class));
            case 25:
                return container.get(Qualified.qualified(Blocking.class, ScheduledExecutorService.class));
            case 26:
                return container.get(Qualified.qualified(Lightweight.class, ScheduledExecutorService.class));
        }
        return UiExecutor.INSTANCE;
    }

    /**
     * Ignores the provider once it becomes available.
     *
     * @param provider {@link Provider} instance
     */
    @Override
    public void handle(Provider provider) {
    }

    /**
     * Ignores the banner status.
     *
     * @param status the reported banner status
     */
    @Override
    public void onBannerStatusChanged(boolean status) {
        // The status is ignored.

    }

    /**
     * Logs a failure to fetch settings.
     */
    @Override
    public void onFailure(Exception ex) {
        // Only logs the failure; it is not rethrown.
        Logger.getLogger().e("Error fetching settings.", ex);
    }
}
