package poi.slides.adapters;

import java.util.HashMap;
import java.util.function.Consumer;

import org.apache.poi.xslf.usermodel.XMLSlideShow;
import org.openxmlformats.schemas.presentationml.x2006.main.CTSlideIdListEntry;
import org.openxmlformats.schemas.presentationml.x2006.main.CTSlideMasterIdListEntry;

/**
 * Implementation of {@link Consumer} that hands slide master or slide id-list entries
 * to the slide show together with a map
 */
public final class SlideIdListConsumer implements Consumer {
    /**
     * map passed along with each entry
     */
    public final HashMap slide;
    /**
     * parent slide-show instance
     */
    public final XMLSlideShow slideShow;
    /**
     * 0 for slide master entries, otherwise slide entries
     */
    public final int kind;

    public SlideIdListConsumer(XMLSlideShow slideShow, HashMap slide, int kind) {
        this.kind = kind;
        this.slideShow = slideShow;
        this.slide = slide;
    }

    /**
     * Passes a slide master or slide id-list entry to the slide show
     *
     * @param t the id-list entry
     */
    @Override
    public final void accept(Object t) {
        switch (kind) {
            case 0:
                // Kind 0 expects slide-master entries; any other kind casts to slide entries, so
                // the kind must match the list being iterated.
                XMLSlideShow.a(slideShow, slide, (CTSlideMasterIdListEntry) t);
                return;

        }
        XMLSlideShow.b(slideShow, slide, (CTSlideIdListEntry) t);
    }
}
