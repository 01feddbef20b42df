package poi.slides.adapters;

import com.example.cash_book.addataplace.otherd.interfacep.BannrStatus;
import com.example.cash_book.callingScreen.MainCallActivity;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.components.ComponentRegistrarProcessor;
import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.concurrent.UiExecutor;
import com.google.firebase.crashlytics.internal.Logger;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

import java.util.List;
import java.util.function.Consumer;

import org.apache.poi.xslf.model.CharacterPropertyFetcher;
import org.apache.poi.xslf.model.ParagraphPropertyFetcher;
import org.apache.poi.xslf.usermodel.XSLFTextParagraph;
import org.apache.poi.xslf.usermodel.XSLFTextRun;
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
        // Character kinds are 13 to 20, and any other value, including paragraph kinds, reaches
        // XSLFTextRun.a.
        switch (kind) {
            case 13:
                XSLFTextRun.i(
                        properties,
                        setFn
                );
                return;
            case 14:
                XSLFTextRun.j(
                        properties,
                        setFn
                );
                return;
            case 15:
                XSLFTextRun.k(
                        properties,
                        setFn
                );
                return;
            case 16:
                XSLFTextRun.d(
                        properties,
                        setFn
                );
                return;
            case 17:
                XSLFTextRun.h(
                        properties,
                        setFn
                );
                return;
            case 18:
                XSLFTextRun.e(
                        properties,
                        setFn
                );
                return;
            case 19:
                XSLFTextRun.g(
                        properties,
                        setFn
                );
                return;
            case 20:
                XSLFTextRun.c(
                        properties,
                        setFn
                );
                return;
        }
        XSLFTextRun.a(
                properties,
                setFn
        );
    }

    /**
     * Fetches paragraph properties (line spacing & indentation etc.)
     *
     * @param properties Paragraph properties element
     * @param setFn      The setter method for the value
     */
    @Override
    public void fetch(CTTextParagraphProperties properties, Consumer setFn) {
        // Paragraph kinds are 0 to 11, and any other value, including character kinds, reaches
        // XSLFTextParagraph.l.
        switch (kind) {
            case 0:
                XSLFTextParagraph.r(
                        properties,
                        setFn
                );
                return;
            case 1:
                XSLFTextParagraph.A(
                        properties,
                        setFn
                );
                return;
            case 2:
                XSLFTextParagraph.d(
                        properties,
                        setFn
                );
                return;
            case 3:
                XSLFTextParagraph.x(
                        properties,
                        setFn
                );
                return;
            case 4:
                XSLFTextParagraph.I(
                        properties,
                        setFn
                );
                return;
            case 5:
                XSLFTextParagraph.k(
                        properties,
                        setFn
                );
                return;
            case 6:
                XSLFTextParagraph.C(
                        properties,
                        setFn
                );
                return;
            case 7:
                XSLFTextParagraph.j(
                        properties,
                        setFn
                );
                return;
            case 8:
                XSLFTextParagraph.e(
                        properties,
                        setFn
                );
                return;
            case 9:
                XSLFTextParagraph.m(
                        properties,
                        setFn
                );
                return;
            case 10:
                XSLFTextParagraph.b(
                        properties,
                        setFn
                );
                return;
            case 11:
                XSLFTextParagraph.c(
                        properties,
                        setFn
                );
                return;
        }
        XSLFTextParagraph.l(
                properties,
                setFn
        );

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
        switch (kind) {
            case 24:
                return ExecutorsRegistrar.a.get();
            case 25:
                return ExecutorsRegistrar.c.get();
            case 26:
                return ExecutorsRegistrar.b.get();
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
        // The status is ignored; this line only reads a constant.
        int unused = MainCallActivity.DEFAULT_FLAG_VALUE;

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
