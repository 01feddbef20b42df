/*
 * Packs twenty comparison orders over unrelated types into one raw Comparator; the selector given
 * at construction fixes which order compare() applies. Most cases cast both arguments and delegate
 * to an existing static comparison, while others compare file times, file names, purchase times,
 * renderer heights or byte arrays inline. Arguments of the wrong type throw ClassCastException.
 */
package app.poi.records;

import com.android.billingclient.api.Purchase;
import com.applovin.impl.n7;
import com.applovin.impl.o7;
import com.google.common.collect.PeekingIterator;
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;
import com.google.firebase.crashlytics.internal.persistence.CrashlyticsReportPersistence;
import com.itextpdf.layout.renderer.IRenderer;

import java.io.File;
import java.nio.charset.Charset;
import java.util.Comparator;

import org.apache.commons.codec.language.bm.Rule;
import org.apache.commons.compress.archivers.dump.DumpArchiveEntry;
import org.apache.commons.compress.archivers.dump.DumpArchiveInputStream;
import org.apache.commons.compress.harmony.pack200.ClassBands;
import org.apache.commons.compress.harmony.pack200.NewAttributeBands;
import org.apache.commons.compress.harmony.unpack200.IcBands;
import org.apache.commons.compress.harmony.unpack200.IcTuple;
import org.apache.poi.ddf.EscherDggRecord;
import org.apache.poi.hssf.record.BoundSheetRecord;
import org.apache.poi.hssf.record.ColumnInfoRecord;
import org.apache.poi.hssf.record.aggregates.ColumnInfoRecordsAggregate;
import org.apache.poi.openxml4j.opc.PackagePartName;
import org.apache.poi.xslf.usermodel.XSLFGradientPaint;
import org.apache.poi.xssf.util.CTColComparator;
import org.openxmlformats.schemas.drawingml.x2006.main.CTGradientStop;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTCol;

public final class MultiTypeComparator implements Comparator {

	public final int selector;

	public MultiTypeComparator(int selector) {
		this.selector = selector;
	}

	@Override
	public final int compare(Object a, Object b) {
		// Only read by the byte-array branch, where it is returned for equal arrays, giving 0.
		int multiplier = 0;

		switch (selector) {
			case 0 -> {
				return BoundSheetRecord.b(((BoundSheetRecord) a), ((BoundSheetRecord) b));
			}
			case 1 -> {
				return n7.b(((o7) a), ((o7) b));
			}
			case 2 -> {
				return ColumnInfoRecordsAggregate.a(((ColumnInfoRecord) a), ((ColumnInfoRecord) b));
			}
			case 3 -> {
				// Case 3 compares plain strings via PackagePartName.compare, not part-name
				// objects.
				return PackagePartName.compare(((String) a), ((String) b));
			}
			case 4 -> {
				return Rule.Phoneme.a(((Rule.Phoneme) a), ((Rule.Phoneme) b));
			}
			case 5 -> {
				return DumpArchiveInputStream.c(((DumpArchiveEntry) a), ((DumpArchiveEntry) b));
			}
			case 6 -> {
				return ClassBands.d(((NewAttributeBands) a), ((NewAttributeBands) b));
			}
			case 7 -> {
				// Orders renderers tallest first: the height gap is scaled by 1000 and rounded, so
				// a=10, b=12 gives 2000 (a after b), while gaps under 0.0005 round to 0 and
				// compare equal.
				final float ya = ((IRenderer) a).getOccupiedArea().getBBox().getHeight();
				final float yb = ((IRenderer) b).getOccupiedArea().getBBox().getHeight();
				return Math.round((yb - ya) * 1000);
			}
			case 8 -> {
				return IcBands.c((IcTuple) a, (IcTuple) b);
			}
			case 9 -> {
				final var itA = (PeekingIterator) a;
				final var itB = (PeekingIterator) b;

				itA.peek();
				itB.peek();

				// Always fails with a NullPointerException after peeking both heads
				throw null;
			}
			case 10 -> {
				return XSLFGradientPaint.a(((CTGradientStop) a), ((CTGradientStop) b));
			}
			case 11 -> {
				return CTColComparator.a(((CTCol) a), ((CTCol) b));
			}
			case 12 -> {
				return CTColComparator.b(((CTCol) a), ((CTCol) b));
			}
			case 13 -> {
				// Arguments are swapped so the most recently modified file sorts first.
				return Long.compare(((File) b).lastModified(), ((File) a).lastModified());
			}
			case 14 -> {
				return ((CrashlyticsReport.CustomAttribute) a).b()
					.compareTo(((CrashlyticsReport.CustomAttribute) b).b());
			}
			case 15 -> {
				return EscherDggRecord.a(((EscherDggRecord.FileIdCluster) a), ((EscherDggRecord.FileIdCluster) b));
			}
			case 16 -> {
				final Charset UTF_8 = CrashlyticsReportPersistence.e;

				// Reverse name order: b is compared to a, so "b.txt" sorts before "a.txt".
				return ((File) b).getName().compareTo(((File) a).getName());
			}
			case 17 -> {
				final Charset UTF_8 = CrashlyticsReportPersistence.e;
				final int nameLength = CrashlyticsReportPersistence.f;

				// Compares only the first CrashlyticsReportPersistence.f characters of each name;
				// a shorter name makes substring throw StringIndexOutOfBoundsException.
				final String sub1 = ((File) a).getName().substring(0, nameLength);
				final String sub2 = ((File) b).getName().substring(0, nameLength);

				return sub1.compareTo(sub2);
			}
			case 18 -> {
				// Newest purchase first, again by swapping the arguments to Long.compare.
				return Long.compare(((Purchase) b).getPurchaseTime(), ((Purchase) a).getPurchaseTime());
			}
			default -> {
				final byte[] A = ((byte[]) a);
				final byte[] B = ((byte[]) b);

				// Shorter arrays sort first; for equal lengths the first differing byte decides
				// with signed arithmetic, so {1, (byte) 0xFF} vs {1, 0} gives -1 - 0 = -1 and
				// sorts first.
				if (A.length == B.length) {
					for (int i = 0; i < A.length; i++) {
						if (A[i] != B[i]) {
							return A[i] - B[i];
						}
					}
				} else {
					// The length difference cannot overflow, since both lengths are non-negative
					// ints.
					return A.length - B.length;
				}

				return multiplier;
			}
		}

	}

}
