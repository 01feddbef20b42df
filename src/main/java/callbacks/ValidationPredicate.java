/*
 * Provides many unrelated yes/no tests behind the single Predicate interface. A selector fixed at
 * construction picks the test, and the argument is cast to that test's expected type. Tests cover
 * zip, 7z and tar entries, file and path checks, CSS flex properties, inline vertical alignment,
 * delete options and null or empty values. A mismatched argument type throws ClassCastException.
 */
package callbacks;

import com.example.cash_book.model.Entry_Model;
import com.itextpdf.layout.properties.InlineVerticalAlignment;
import com.itextpdf.layout.properties.InlineVerticalAlignmentType;
import com.itextpdf.styledxmlparser.css.CssDeclaration;

import java.io.File;
import java.nio.channels.SeekableByteChannel;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.Provider;
import java.util.Objects;
import java.util.function.Predicate;

import org.apache.commons.compress.archivers.sevenz.SevenZArchiveEntry;
import org.apache.commons.compress.archivers.sevenz.SevenZOutputFile;
import org.apache.commons.compress.archivers.tar.TarArchiveEntry;
import org.apache.commons.compress.archivers.tar.TarArchiveStructSparse;
import org.apache.commons.compress.archivers.zip.UnparseableExtraFieldData;
import org.apache.commons.compress.archivers.zip.ZipArchiveEntry;
import org.apache.commons.compress.archivers.zip.ZipExtraField;
import org.apache.commons.compress.archivers.zip.ZipSplitReadOnlySeekableByteChannel;
import org.apache.commons.io.comparator.CompositeFileComparator;
import org.apache.commons.io.file.DeleteOption;
import org.apache.commons.io.file.PathUtils;
import org.apache.commons.io.file.StandardDeleteOption;
import org.apache.poi.openxml4j.opc.ZipPackage;
import org.apache.poi.poifs.filesystem.POIFSDocumentPath;
import org.apache.poi.sl.extractor.SlideShowExtractor;
import org.apache.poi.util.LocaleID;
import org.apache.poi.xddf.usermodel.text.XDDFTextParagraph;
import org.openxmlformats.schemas.drawingml.x2006.main.CTTextParagraphProperties;

public final class ValidationPredicate implements Predicate {

	public final int selector;

	public ValidationPredicate(int selector) {
		this.selector = selector;
	}

	@Override
	public final boolean test(Object actionChain) {

		// Scratch variable shared by cases 12 to 14, so each of them reads the alignment type only
		// once.
		InlineVerticalAlignmentType alignmentType;

		switch (selector) {
			// Every selector not listed below, and also selector 27, throws instead of returning a
			// result.
			default: throw new UnsupportedOperationException("POI internal: XDDFTextParagraph.k is one of its four private bullet lambdas (getBulletColor/Font/Size/Style predicates); the shrunk name does not say which; no public route");
			case 28: return ((CTTextParagraphProperties) actionChain).isSetMarL();
			case 27: throw new UnsupportedOperationException("POI internal: XDDFTextParagraph.e is one of its four private bullet lambdas (getBulletColor/Font/Size/Style predicates); the shrunk name does not say which; no public route");
			// Cases 12 and 13 apply the same test: true for any alignment other than TOP or
			// BOTTOM.
			case 12: return (alignmentType = ((InlineVerticalAlignment) actionChain).getType()) != InlineVerticalAlignmentType.TOP
			&& alignmentType != InlineVerticalAlignmentType.BOTTOM;
			case 15:
			return true;
			case 13: return (alignmentType = ((InlineVerticalAlignment) actionChain).getType()) != InlineVerticalAlignmentType.TOP
			&& alignmentType != InlineVerticalAlignmentType.BOTTOM;
			// The exact complement of cases 12 and 13.
			case 14: return (alignmentType = ((InlineVerticalAlignment) actionChain).getType()) == InlineVerticalAlignmentType.TOP
			|| alignmentType == InlineVerticalAlignmentType.BOTTOM;
			case 11: return true;
			// Rejects entries named with the "[trash]" prefix and directory entries ending in "/".
			// For example, "docs/" gives false and "docs/a.xml" gives true.
			case 1: return !(((ZipArchiveEntry) actionChain).getName().startsWith("[trash]") || ((ZipArchiveEntry) actionChain).getName().endsWith("/"));
			// Cases 24 and 25 both use identity comparison, which holds because
			// StandardDeleteOption values are enum constants.
			case 24: return (DeleteOption) actionChain == StandardDeleteOption.OVERRIDE_READ_ONLY;
			case 25: return StandardDeleteOption.OVERRIDE_READ_ONLY == (DeleteOption) actionChain;
			case 0: return ((File) actionChain).exists();
			// Treats null and "" alike: both give true.
			case 10: return (String) actionChain == null || ((String) actionChain).isEmpty();
			case 17: return ((CssDeclaration) actionChain).getProperty().equals("flex-wrap");
			// Unboxing a null Integer here throws NullPointerException.
			case 22: return (Integer) actionChain != 0;
			case 5: return Objects.nonNull((byte[]) actionChain);
			case 26: return Objects.isNull((Entry_Model) actionChain);
			case 21: return ((SeekableByteChannel) actionChain).isOpen();
			case 2: return Objects.nonNull((Provider) actionChain);
			case 9: return Objects.isNull((String) actionChain);
			case 8: return Files.isRegularFile((Path) actionChain);
			// True for 7z entries that carry no data stream, such as directories or empty files.
			case 4: return !((SevenZArchiveEntry) actionChain).hasStream();
			case 16: return ((CssDeclaration) actionChain).getProperty().equals("flex-direction");
			case 18: return ((CssDeclaration) actionChain).getProperty().equals("flex-grow");
			case 19: return ((CssDeclaration) actionChain).getProperty().equals("flex-shrink");
			case 3: return Objects.nonNull((SevenZArchiveEntry) actionChain);
			case 7: return UnparseableExtraFieldData.class.isInstance((ZipExtraField) actionChain);
			// A sparse entry passes if either field is positive. Offset 0 with length 0 fails;
			// offset 0 with length 512 passes.
			case 6: return ((TarArchiveStructSparse) actionChain).getOffset() > 0 || ((TarArchiveStructSparse) actionChain).getNumbytes() > 0;
			case 23: return !((LocaleID) actionChain).getLanguageTag().isEmpty();
			// Cases 16 to 20 each match one flex property name exactly, so case and spelling must
			// agree.
			case 20: return ((CssDeclaration) actionChain).getProperty().equals("flex-basis");
		}

	}

}
