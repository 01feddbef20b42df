/*
 * Predicate that accepts only ImageTypeSpecifier values whose buffered image type is
 * TYPE_BYTE_GRAY; an object of any other class throws ClassCastException.
 */
package app.draw;

import java.util.function.Predicate;

import javax.imageio.ImageTypeSpecifier;

import org.apache.poi.sl.draw.BitmapImageRenderer;

public final class BitmapImageFilter implements Predicate {
    @Override // java.util.function.Predicate
    public final boolean test(Object obj) {
        return ((ImageTypeSpecifier) obj).getBufferedImageType() == java.awt.image.BufferedImage.TYPE_BYTE_GRAY;
    }
}
