/*
 * Holder class whose only member is an empty callback interface for saving a PDF.
 */
package android.print;

public class PdfUtils {

    public interface PdfSaveCallback {
    }


}
