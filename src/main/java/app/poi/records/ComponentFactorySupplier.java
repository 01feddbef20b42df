/*
 * Returns one object per get() call, chosen by a fixed integer index: Apache POI record,
 * encryption and signature helpers, a SparseBitSet, an empty ArrayList, the Bouncy Castle factory,
 * or iText form, page-tree, MAC and annotation-flattening objects. Branches that use new create a
 * fresh object on every call. Several iText branches first construct a helper and discard it, so
 * that construction runs before the returned object is made. Results come back as Object through
 * the raw Supplier type, so callers must cast them.
 */
package app.poi.records;

import com.itextpdf.bouncycastleconnector.BouncyCastleFactoryCreator;
import com.itextpdf.forms.fields.merging.MergeFieldsStrategy;
import com.itextpdf.forms.util.RegisterDefaultDiContainer;
import com.itextpdf.kernel.di.pagetree.DefaultPageTreeListFactory;
import com.itextpdf.kernel.mac.StandaloneMacContainerLocator;
import com.itextpdf.kernel.utils.annotationsflattening.DefaultAnnotationFlattener;
import com.itextpdf.kernel.utils.annotationsflattening.PdfAnnotationFlattenFactory;
import com.itextpdf.kernel.utils.annotationsflattening.RemoveWithoutDrawingFlattener;
import com.zaxxer.sparsebits.SparseBitSet;

import java.util.ArrayList;
import java.util.function.Supplier;

import org.apache.poi.hssf.record.ExternalNameRecord;
import org.apache.poi.hssf.record.IndexRecord;
import org.apache.poi.hssf.usermodel.HSSFCellStyle;
import org.apache.poi.poifs.crypt.Decryptor;
import org.apache.poi.poifs.crypt.Encryptor;
import org.apache.poi.poifs.crypt.agile.AgileEncryptionInfoBuilder;
import org.apache.poi.poifs.crypt.binaryrc4.BinaryRC4EncryptionInfoBuilder;
import org.apache.poi.poifs.crypt.cryptoapi.CryptoAPIEncryptionInfoBuilder;
import org.apache.poi.poifs.crypt.dsig.facets.KeyInfoSignatureFacet;
import org.apache.poi.poifs.crypt.dsig.facets.OOXMLSignatureFacet;
import org.apache.poi.poifs.crypt.dsig.facets.Office2010SignatureFacet;
import org.apache.poi.poifs.crypt.dsig.facets.XAdESSignatureFacet;
import org.apache.poi.poifs.crypt.dsig.services.TSPTimeStampService;
import org.apache.poi.poifs.crypt.standard.StandardEncryptionInfoBuilder;
import org.apache.poi.poifs.crypt.xor.XOREncryptionInfoBuilder;

public final class ComponentFactorySupplier implements Supplier {
    /**
     * Fixed selector for get(); 0 to 28 have their own branches and any other value goes to the
     * default.
     */
    public final int i;

    public ComponentFactorySupplier(int i){
        this.i = i;
    }

    @Override
    public Object get() {
        return switch (i){
            case 0 -> ExternalNameRecord.a();
            case 1->IndexRecord.a();
            case 2->HSSFCellStyle.b();
            case 3->new SparseBitSet(1);
            case 4->Decryptor.a();
            case 5->new BinaryRC4EncryptionInfoBuilder();
            case 6-> new CryptoAPIEncryptionInfoBuilder();
            case 7-> new StandardEncryptionInfoBuilder();
            case 8-> new AgileEncryptionInfoBuilder();
            case 9->new XOREncryptionInfoBuilder();
            case 10-> Encryptor.a();
            case 11-> new OOXMLSignatureFacet();
            case 12-> new KeyInfoSignatureFacet();
            case 13-> new XAdESSignatureFacet();
            case 14-> new Office2010SignatureFacet();
            case 15-> TSPTimeStampService.a();
            // Indices 16 and 17 make the identical getFactory() call.
            case 16->BouncyCastleFactoryCreator.getFactory();
            case 17-> BouncyCastleFactoryCreator.getFactory();
            case 18->new ArrayList<>();
            // A block with yield lets the forms RegisterDefaultDiContainer be constructed, and its
            // instance dropped, before MergeFieldsStrategy is created.
            case 19 -> {
                // reading the static field makes sure the owning class is initialized first
                new RegisterDefaultDiContainer();
                yield new MergeFieldsStrategy();
            }
            case 20-> {
                // Fully qualified because this kernel RegisterDefaultDiContainer shares its simple
                // name with the imported forms class.
                new com.itextpdf.kernel.utils.RegisterDefaultDiContainer();
                yield new DefaultPageTreeListFactory(50_000);
            }
            case 21-> {
                new com.itextpdf.kernel.utils.RegisterDefaultDiContainer();
                yield new StandaloneMacContainerLocator();
            }
            case 22-> {
                // Cases 22 to 28 and default all construct a throwaway PdfAnnotationFlattenFactory
                // first. Only index 24 then returns a RemoveWithoutDrawingFlattener; the others
                // return a DefaultAnnotationFlattener.
                new PdfAnnotationFlattenFactory();
                yield new DefaultAnnotationFlattener();
            }
            case 23-> {
                new PdfAnnotationFlattenFactory();
                yield new DefaultAnnotationFlattener();
            }
            case 24-> {
                new PdfAnnotationFlattenFactory();
                yield new RemoveWithoutDrawingFlattener();
            }
            case 25-> {
                new PdfAnnotationFlattenFactory();
                yield new DefaultAnnotationFlattener();
            }
            case 26-> {
                new PdfAnnotationFlattenFactory();
                yield new DefaultAnnotationFlattener();
            }
            case 27-> {
                new PdfAnnotationFlattenFactory();
                yield new DefaultAnnotationFlattener();
            }
            case 28-> {
                new PdfAnnotationFlattenFactory();
                yield new DefaultAnnotationFlattener();
            }
            // Any index outside 0 to 28, such as -1 or 29, lands here and gets the same result as
            // 22, 23 and 25 to 28.
            default -> {
                new PdfAnnotationFlattenFactory();
                yield new DefaultAnnotationFlattener();
            }
        };
    }
}
