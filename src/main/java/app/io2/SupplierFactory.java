/*
 * Supplies one value per call, chosen by a fixed kind. The values include scratch buffers and
 * stream instances from commons-io, collection builders from Guava, message and builder objects
 * from log4j, drawing records from POI, and plain JDK objects. Any kind outside 0 to 28, negative
 * ones included, falls through to the default record.
 */
package app.io2;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableRangeSet;
import com.google.common.collect.ImmutableSet;

import java.util.NoSuchElementException;
import java.util.TreeSet;
import java.util.function.Supplier;

import org.apache.commons.io.IOUtils;
import org.apache.commons.io.charset.CharsetEncoders;
import org.apache.commons.io.file.PathUtils;
import org.apache.commons.io.input.BrokenInputStream;
import org.apache.commons.io.input.BrokenReader;
import org.apache.commons.io.input.ReadAheadInputStream;
import org.apache.commons.io.output.BrokenOutputStream;
import org.apache.commons.io.output.BrokenWriter;
import org.apache.logging.log4j.internal.DefaultLogBuilder;
import org.apache.logging.log4j.message.ParameterizedMessage;
import org.apache.logging.log4j.message.ThreadDumpMessage;
import org.apache.poi.ddf.EscherBSERecord;
import org.apache.poi.ddf.EscherBlipRecord;
import org.apache.poi.ddf.EscherContainerRecord;
import org.apache.poi.ddf.EscherDgRecord;
import org.apache.poi.ddf.EscherDggRecord;
import org.apache.poi.ddf.EscherSpRecord;
import org.apache.poi.ddf.EscherSpgrRecord;
import org.apache.poi.ddf.UnknownEscherRecord;
import org.apache.poi.ss.formula.ptg.Deleted3DPxg;
import org.apache.poi.ss.usermodel.DateUtil;

/**
 * Lets one class stand in for many no-argument factories; kind is its only state and never changes
 * after construction.
 */
public final class SupplierFactory implements Supplier {
    // Selects which value get() supplies.
    public final int kind;

    public SupplierFactory(int kind) {
        this.kind = kind;
    }

    @Override // java.util.function.Supplier
    public Object get() {
        // Cases that use new return a fresh object on each call; the others return whatever the
        // named static method returns.
        switch (this.kind) {
            case 0:
                return IOUtils.getScratchByteArrayWriteOnly();
            case 1:
                return IOUtils.byteArray();
            case 2:
                return IOUtils.d();
            case 3:
                return Deleted3DPxg.a();
            case 4:
                return DateUtil.b();
            case 5:
                return CharsetEncoders.a();
            case 6:
                return ImmutableList.m();
            case 7:
                ImmutableRangeSet immutableRangeSet = ImmutableRangeSet.b;
                return new ImmutableRangeSet.Builder();
            case 8:
                int i2 = ImmutableSet.b;
                return new ImmutableSet.Builder();
            case 9:
                // Kind 9 always supplies null, so a caller using it must accept a null value.
                return null;
            case 10:
                return BrokenInputStream.b();
            case 11:
                return BrokenReader.b();
            case 12:
                return ReadAheadInputStream.c();
            case 13:
                return BrokenOutputStream.b();
            case 14:
                return BrokenWriter.a();
            case 15:
                // Returns the temporary directory's path; no file is created.
                return PathUtils.getTempDirectory();
            case 16:
                return new TreeSet();
            case 17:
                return ParameterizedMessage.a();
            case 18:
                return ThreadDumpMessage.a();
            case 19:
                return new DefaultLogBuilder();
            case 20:
                return new StringBuilder();
            case 21:
                // The exception is only created, not thrown; throwing it is left to the caller.
                return new NoSuchElementException();
            case 22:
                return new EscherContainerRecord();
            case 23:
                return new EscherBlipRecord();
            case 24:
                return new UnknownEscherRecord();
            case 25:
                return new EscherSpRecord();
            case 26:
                return new EscherDggRecord();
            case 27:
                return new EscherBSERecord();
            case 28:
                return new EscherDgRecord();
            // Any kind not listed, such as 29 or -1, lands here and gets a new group-shape record.
            default:
                return new EscherSpgrRecord();
        }
    }
}
