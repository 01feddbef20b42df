/*
 * Adapts two-argument operations to the one-argument Function interface. The first operand is
 * fixed at construction as `target`; the second arrives as the argument to `apply`. The selector
 * chooses which library call receives the pair, and the casts on both sides must match that call's
 * types. One instance can be reused across many `apply` calls, with the same target each time.
 */
package callbacks;

import java.io.File;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

import org.apache.commons.compress.archivers.zip.ZipArchiveEntry;
import org.apache.commons.compress.compressors.FileNameUtil;
import org.apache.poi.openxml4j.opc.ZipPackage;
import org.apache.poi.ss.formula.eval.ValueEval;
import org.apache.poi.ss.formula.functions.LogicalFunction;
import org.apache.poi.util.GenericRecordXmlWriter;
import org.apache.poi.xddf.usermodel.text.XDDFTextBody;
import org.apache.poi.xddf.usermodel.text.XDDFTextParagraph;
import org.apache.poi.xslf.usermodel.XMLSlideShow;
import org.apache.poi.xslf.usermodel.XSLFFontInfo;
import org.apache.poi.xssf.usermodel.XSSFEvaluationWorkbook;
import org.apache.poi.xssf.usermodel.XSSFSheet;
import org.apache.xmlbeans.impl.schema.SchemaTypeLoaderImpl;
import org.apache.xmlbeans.impl.soap.Detail;
import org.apache.xmlbeans.impl.soap.Text;
import org.apache.xmlbeans.impl.store.DomImpl;
import org.apache.xmlbeans.impl.tool.MavenPlugin;
import org.openxmlformats.schemas.drawingml.x2006.main.CTTextParagraph;
import org.openxmlformats.schemas.drawingml.x2006.main.CTTextSpacing;
import org.openxmlformats.schemas.presentationml.x2006.main.CTEmbeddedFontListEntry;

public final class FunctionDispatcher implements Function {

	public final Object target;

	/**
	 * Fixed for the life of the instance, so every `apply` call on one dispatcher uses the same
	 * operation.
	 */
	public final int selector;

	public FunctionDispatcher(Object target, int selector) {
		this.selector = selector;
		this.target = target;
	}

	@Override
	public final Object apply(Object entrySet) {

		switch (selector) {
			case 0: return MavenPlugin.b((File) target, (String) entrySet);
			case 1: return ZipPackage.b((ZipPackage) target, (ZipArchiveEntry) entrySet);
			case 2: return FileNameUtil.a((Map.Entry) target, (String) entrySet);
			case 3: return LogicalFunction.a((LogicalFunction) target, (ValueEval) entrySet);
			case 4: return ((GenericRecordXmlWriter) target).writeProp((Map.Entry) entrySet);
			// Relativizes the argument against the bound path. For example, target /a/b and
			// argument /a/b/c/d give c/d.
			case 5: return ((Path) target).relativize((Path) entrySet);
			case 6:
			// This call takes the paragraph first and the text body second, the reverse of most
			// other cases.
			return XDDFTextBody.a((CTTextParagraph) entrySet, (XDDFTextBody) target);
			case 7: return XDDFTextParagraph.d((XDDFTextParagraph) target, (CTTextSpacing) entrySet);
			case 8: return XSLFFontInfo.a((XMLSlideShow) target, (CTEmbeddedFontListEntry) entrySet);
			case 9: return XSSFEvaluationWorkbook.a((XSSFSheet) target, (XSSFSheet) entrySet);
			// Returns null when the key is absent. A present value that is not a List makes the
			// cast throw ClassCastException.
			case 10: return (List) ((Map) target).get((String) entrySet);
			case 11: return SchemaTypeLoaderImpl.a((SchemaTypeLoaderImpl) target, (String) entrySet);
			case 12: return DomImpl.w0((Detail) target, (DomImpl.Dom) entrySet);
			// Selector 13 and every unlisted selector land here. The target must be a soap Text
			// node.
			default: return DomImpl.i0((Text) target, (DomImpl.Dom) entrySet);
		}

	}

}
