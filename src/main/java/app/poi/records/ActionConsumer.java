/*
 * Implements one Consumer whose action is fixed by an integer selector given at construction,
 * together with a target and a context object. On each accept call, the stored target and context
 * and the incoming item are cast to the types that selector expects. They are then handed to one
 * static helper or one functional object. All three fields are final, so an instance performs the
 * same action for every item it receives.
 */
package app.poi.records;

import com.google.common.base.Function;
import com.google.common.base.Predicate;
import com.itextpdf.commons.actions.AbstractITextEvent;
import com.itextpdf.commons.actions.EventManager;
import com.itextpdf.commons.actions.IEventHandler;
import com.zaxxer.sparsebits.SparseBitSet;

import java.io.File;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.TreeMap;
import java.util.function.Consumer;

import javax.xml.transform.Source;

import org.apache.commons.codec.language.bm.PhoneticEngine;
import org.apache.commons.compress.archivers.ArchiveStreamFactory;
import org.apache.commons.compress.archivers.ArchiveStreamProvider;
import org.apache.commons.compress.compressors.CompressorStreamFactory;
import org.apache.commons.compress.compressors.CompressorStreamProvider;
import org.apache.commons.compress.harmony.pack200.CPMethodOrField;
import org.apache.commons.compress.harmony.pack200.CpBands;
import org.apache.commons.io.monitor.FileAlterationListener;
import org.apache.commons.io.monitor.FileAlterationObserver;
import org.apache.commons.io.monitor.FileEntry;
import org.apache.poi.hssf.record.EscherAggregate;
import org.apache.poi.hssf.record.Record;
import org.apache.poi.poifs.crypt.dsig.SignatureConfig;
import org.apache.poi.poifs.crypt.dsig.facets.XAdESXLSignatureFacet;
import org.apache.poi.sl.extractor.SlideShowExtractor;
import org.apache.poi.sl.usermodel.Slide;
import org.apache.xmlbeans.impl.soap.Node;
import org.apache.xmlbeans.impl.soap.SOAPElement;
import org.apache.xmlbeans.impl.soap.SOAPHeaderElement;
import org.apache.xmlbeans.impl.soap.SOAPPart;
import org.apache.xmlbeans.impl.store.DomImpl;
import org.etsi.uri.x01903.v13.CertIDListType;

/**
 * If the selector does not fit the runtime types of target, context or item, a ClassCastException
 * is thrown when accept runs, not when the object is built.
 */
public final class ActionConsumer implements Consumer {
  public final int selector;
  public final Object target, context;
  /**
   * The arguments are stored without checks, so a null target or context is only noticed when a
   * case dereferences it; for example, case 9 calling test on a null predicate throws
   * NullPointerException.
   */
  public ActionConsumer(Object target, Object context, int selector) {this.selector = selector; this.target = target; this.context = context;}
  @Override
  public final void accept(Object item) {
    Object ctx = this.context;
    Object obj = this.target;
    // Cases 4, 9 and 10 do their work inline; every other case passes all three values to a static
    // method and returns.
    switch (this.selector) {
      case 0: EscherAggregate.a((EscherAggregate) obj, (Iterator) ctx, (Record) item);return;
      case 1: PhoneticEngine.b((PhoneticEngine) obj, (StringBuilder) ctx, (String) item);return;
      case 2: ArchiveStreamFactory.d((TreeMap) obj, (ArchiveStreamProvider) ctx, (String) item);return;
      case 3: XAdESXLSignatureFacet.a((CertIDListType) obj, (SignatureConfig) ctx, (X509Certificate) item);return;
      case 4: {
        AbstractITextEvent event = (AbstractITextEvent) obj;
        IEventHandler handler = (IEventHandler) item;
        // reading EventManager's static field initialises that class
        EventManager manager = EventManager.getInstance();
        // A RuntimeException from the handler is added to the context list instead of propagating,
        // so the caller can go on feeding further handlers and inspect the collected failures
        // afterwards; Errors are not caught.
        try {
          handler.onEvent(event);
        } catch (RuntimeException e) {
          ((ArrayList) ctx).add(e);
        }
        return;
      }
      case 5: CompressorStreamFactory.e((TreeMap) obj, (CompressorStreamProvider) ctx, (String) item);return;
      case 6: SlideShowExtractor.d((SlideShowExtractor) obj, (BitSet) ctx, (Slide) item);return;
      case 7: SlideShowExtractor.c((SlideShowExtractor) obj, (SparseBitSet) ctx, (Slide) item);return;
      case 8: CpBands.h((HashMap) obj, (HashMap) ctx, (CPMethodOrField) item);return;
      // This acts as a filter stage: the item reaches the context consumer only when the target
      // predicate returns true; a predicate rejecting null lets "x" through and drops null.
      case 9: if (((Predicate) obj).test(item)) ((Consumer) ctx).accept(item);return;
      // This acts as a map stage: the context function transforms the item first, and its result,
      // not the original item, goes to the target consumer.
      case 10: ((Consumer) obj).accept(((Function) ctx).apply(item));return;
      case 11: FileAlterationObserver.e((FileEntry) obj, (File) ctx, (FileAlterationListener) item);return;
      case 12: DomImpl.t((Node) obj, (String) ctx, (DomImpl.Dom) item);return;
      case 13: DomImpl.u((Node) obj, (SOAPElement) ctx, (DomImpl.Dom) item);return;
      case 14: DomImpl.Z((SOAPPart) obj, (String) ctx, (DomImpl.Dom) item);return;
      case 15: DomImpl.M0((String) obj, (String) ctx, (DomImpl.Dom) item);return;
      case 16: DomImpl.Y0((SOAPElement) obj, (String) ctx, (DomImpl.Dom) item);return;
      case 17: DomImpl.V0((SOAPHeaderElement) obj, (String) ctx, (DomImpl.Dom) item);return;
      // The default covers every selector outside 0 to 17, including negative values.
      default: DomImpl.p0((SOAPPart) obj, (Source) ctx, (DomImpl.Dom) item);return;
    }
  }
}
