/*
 * Replacement for iText pdfHTML's com.itextpdf.html2pdf.HtmlConverter (iText is AGPL/paid and is
 * not used here). Only the member the app calls is present: convertToPdf(String html,
 * OutputStream pdfStream), the report writers' call.
 *
 * It really converts: the HTML string (the app's report, which is not well-formed XML: unclosed
 * <img>, unquoted attributes) is parsed leniently by jsoup and handed as a W3C DOM to openhtmltopdf
 * (io.github.openhtmltopdf:openhtmltopdf-pdfbox, LGPL, on Apache PDFBox), which lays out the HTML
 * with its CSS (@page size, tables, borders, @font-face fonts given as data: URLs or files) and
 * images (data: URLs or files) and writes the PDF to the stream. Relative URLs resolve against the
 * working directory, as iText's default base URI does. The stream is flushed, not closed (the
 * callers close it).
 *
 * Like iText's method it declares no checked exception: a failure is thrown as an
 * UncheckedIOException (iText throws its unchecked PdfException / Html2PdfException).
 */
package com.itextpdf.html2pdf;

import com.openhtmltopdf.pdfboxout.PdfRendererBuilder;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;

import org.jsoup.Jsoup;
import org.jsoup.helper.W3CDom;

public class HtmlConverter {

    private HtmlConverter() {
    }

    /**
     * Converts the HTML string to a PDF written to {@code pdfStream}.
     */
    public static void convertToPdf(String html, OutputStream pdfStream) {
        if (html == null) {
            throw new IllegalArgumentException("html is null");
        }
        if (pdfStream == null) {
            throw new IllegalArgumentException("pdfStream is null");
        }
        String baseUri = new File(System.getProperty("user.dir", ".")).toURI().toString();
        org.jsoup.nodes.Document parsed = Jsoup.parse(html, baseUri);
        org.w3c.dom.Document document = new W3CDom().fromJsoup(parsed);
        try {
            PdfRendererBuilder builder = new PdfRendererBuilder();
            builder.useFastMode();
            builder.withW3cDocument(document, baseUri);
            builder.toStream(pdfStream);
            builder.run();
            // Flushed and left open, whereas iText's converter closes the stream when it finishes
            // the document.
            pdfStream.flush();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
