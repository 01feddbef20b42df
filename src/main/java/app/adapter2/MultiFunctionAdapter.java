/*
 * Bundles many unrelated single-method callbacks into one class, so one instance can be handed to
 * Android, Firebase, commons-io or POI APIs that each expect a different functional interface. The
 * final kind value fixed at construction is the only state. Most methods switch on it to choose
 * which library call to make, while several ignore it entirely. Because nothing changes after
 * construction, the methods may be called in any order.
 */
package app.adapter2;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.text.Editable;

import com.example.cash_book.activity.NumberFormatActivity;
import com.example.cash_book.addataplace.otherd.interfacep.BannrStatus;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;
import com.google.firebase.FirebaseCommonRegistrar;
import com.google.firebase.abt.component.AbtComponent;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.platforminfo.LibraryVersionComponent;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.CopyOption;
import java.nio.file.FileVisitor;
import java.nio.file.Files;
import java.nio.file.LinkOption;
import java.nio.file.Path;
import java.nio.file.attribute.FileAttribute;
import java.util.Objects;
import java.util.Set;

import javax.xml.stream.XMLStreamReader;

import org.apache.commons.io.function.IOFunction;
import org.apache.commons.io.function.IOPredicate;
import org.apache.commons.io.function.IOQuadFunction;
import org.apache.commons.io.function.IOTriFunction;
import org.apache.commons.io.function.IOUnaryOperator;
import org.apache.commons.io.output.AbstractByteArrayOutputStream;
import org.apache.commons.io.output.ThresholdingOutputStream;
import org.apache.commons.io.output.UnsynchronizedByteArrayOutputStream;
import org.apache.poi.ooxml.POIXMLDocumentPart;
import org.apache.poi.ooxml.POIXMLRelation;
import org.apache.poi.openxml4j.opc.PackagePart;
import org.apache.poi.xdgf.usermodel.XDGFMasterContents;
import org.apache.poi.xdgf.usermodel.XDGFMasters;
import org.apache.poi.xdgf.usermodel.XDGFPageContents;
import org.apache.poi.xdgf.usermodel.XDGFPages;
import org.apache.poi.xdgf.usermodel.XDGFShape;
import org.apache.poi.xdgf.usermodel.shape.ShapeVisitor;
import org.apache.poi.xdgf.usermodel.shape.ShapeVisitorAcceptor;
import org.apache.poi.xslf.model.ParagraphPropertyFetcher;
import org.apache.poi.xslf.model.TextBodyPropertyFetcher;
import org.apache.poi.xslf.usermodel.XSLFShape;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;

public final class MultiFunctionAdapter implements IOFunction, TextInputLayout.LengthCounter, BannrStatus, IOPredicate, IOUnaryOperator, POIXMLRelation.PackagePartConstructor, ShapeVisitorAcceptor, LibraryVersionComponent.VersionExtractor, XSLFShape.ReparseFactory, ConsentInformation.OnConsentInfoUpdateFailureListener, ComponentFactory {
  /**
   * Selects the branch in every method that switches on it. A value that a switch does not mention
   * falls to that method's default case, so the same kind can mean different things for different
   * interfaces.
   */
  public final int kind;

  public MultiFunctionAdapter(int kind) {
    this.kind = kind;
  }

  @Override
  public boolean accept(XDGFShape xdgfShape) {
    // Lets a shape visitor skip shapes flagged as deleted by returning false for them.
    return !xdgfShape.isDeleted();
  }

  @Override
  public Object create(ComponentContainer componentContainer) {
    // Pulls the app Context from the Firebase component container and passes a Provider handle for
    // the analytics connector rather than a resolved instance.
    return new AbtComponent(componentContainer.get(Context.class), componentContainer.getProvider(com.google.firebase.analytics.connector.AnalyticsConnector.class));
  }

  @Override
  public boolean test(Object value) {
    // True only for null: test(null) is true and test(0) is false.
    return Objects.isNull(value);
  }

  // AbstractByteArrayOutputStream.InputStreamConstructor is protected in commons-io, so not declared above
  public InputStream construct(byte[] buffer, int offset, int length) {
    // Kind 23 wraps the slice buffer[offset, offset+length) in java.io's synchronized
    // ByteArrayInputStream; every other kind uses the commons-io unsynchronized variant over the
    // same slice.
    switch (this.kind) {
      case 23:
        return new ByteArrayInputStream(buffer, offset, length);
      default:
        return new org.apache.commons.io.input.UnsynchronizedByteArrayInputStream(buffer, offset, length);
    }
  }

  @Override
  public void onBannerStatusChanged(boolean status) {
    switch (this.kind) {
      case 10:
        int numberFormatValue = NumberFormatActivity.defaultFormat;
        break;
      default:
        break;
    }
  }

  @Override
  public Object apply(Object value) throws IOException {
    // Kinds 1, 3, 4 and 5 cast value to Path, so any other type throws ClassCastException, and
    // IOException from Files propagates. Kind 1 yields a Boolean that is true only if something
    // was deleted. Kinds 4 and 5 return a Stream and a DirectoryStream that keep the file or
    // directory open until the caller closes them.
    switch (this.kind) {
      case 1:
        return Files.deleteIfExists((Path) value);
      case 3:
        return Files.getFileStore((Path) value);
      case 4:
        return Files.lines((Path) value);
      case 5:
        return Files.newDirectoryStream((Path) value);
      case 12:
        // Kind 12 returns the argument unchanged.
        return IOUnaryOperator.identity().apply(value);
      default:
        // Any other kind discards value and returns the shared NullOutputStream singleton.
        return org.apache.commons.io.output.NullOutputStream.INSTANCE;
    }
  }

  // IOTriFunction's andThen clashes with IOFunction's, so the interface is not declared above
  public Object apply(Object first, Object second, Object third) throws IOException {
    // Each branch casts third to a specific array type, so callers must pass FileAttribute[],
    // LinkOption[] or CopyOption[] to match the kind; a plain Object[] fails with
    // ClassCastException.
    switch (this.kind) {
      case 0:
        return Files.createSymbolicLink((Path) first, (Path) second, (FileAttribute[]) third);
      case 6:
        // Returns a Map from attribute name to value; for example, second set to
        // basic:size,lastModifiedTime gives two entries.
        return Files.readAttributes((Path) first, (String) second, (LinkOption[]) third);
      case 7:
        return Files.createTempDirectory((Path) first, (String) second, (FileAttribute[]) third);
      default:
        // Any kind other than 0, 6 or 7 copies the stream into the path and returns the byte count
        // as a Long. Without REPLACE_EXISTING in third, an existing target makes it throw.
        return Files.copy((InputStream) first, (Path) second, (CopyOption[]) third);
    }
  }

  // IOQuadFunction's andThen clashes with IOFunction's, so the interface is not declared above
  public Object apply(Object first, Object second, Object third, Object fourth) throws IOException {
    // Ignores kind. Third is the maximum depth and is unboxed, so a null Integer throws
    // NullPointerException. Depth 0 visits only the start path, and depth 1 also visits its direct
    // entries.
    return Files.walkFileTree((Path) first, (Set) second, ((Integer) third).intValue(), (FileVisitor) fourth);
  }

  @Override
  public int countLength(Editable editable) {
    int[][] states = null; // TextInputLayout's state table is private
    // Null counts as empty: null gives 0, while the text abc gives 3.
    if (editable != null) {
      return editable.length();
    }
    return 0;
  }

  @Override
  public POIXMLDocumentPart init(PackagePart packagePart) {
    // Kinds 13 to 15 pick a specific XDGF part wrapper; every other kind, including unknown ones,
    // builds page contents.
    switch (this.kind) {
      case 13:
        return new XDGFMasters(packagePart);
      case 14:
        return new XDGFMasterContents(packagePart);
      case 15:
        return new XDGFPages(packagePart);
      default:
        return new XDGFPageContents(packagePart);
    }
  }

  @Override
  public String extract(Object contextObject) {
    Context context = (Context) contextObject;
    // contextObject must be an Android Context or the cast throws. Missing application info yields
    // an empty string rather than null.
    switch (this.kind) {
      case 19:
        ApplicationInfo applicationInfo = context.getApplicationInfo();
        return applicationInfo != null ? String.valueOf(applicationInfo.targetSdkVersion) : "";
      case 20:
        ApplicationInfo applicationInfo2 = context.getApplicationInfo();
        return applicationInfo2 != null ? String.valueOf(applicationInfo2.minSdkVersion) : "";
      case 21:
        // Checks the features in a fixed order and the first match wins, so a device reporting
        // both television and watch yields tv. If none of the four matches, the result is an empty
        // string.
        return context.getPackageManager().hasSystemFeature("android.hardware.type.television") ? "tv" : context.getPackageManager().hasSystemFeature("android.hardware.type.watch") ? "watch" : context.getPackageManager().hasSystemFeature("android.hardware.type.automotive") ? "auto" : context.getPackageManager().hasSystemFeature("android.hardware.type.embedded") ? "embedded" : "";
      default:
        String installerPackageName = context.getPackageManager().getInstallerPackageName(context.getPackageName());
        // Spaces and slashes become underscores, so a b/c becomes a_b_c. A null installer name
        // gives an empty string.
        return installerPackageName != null ? installerPackageName.replace(' ', '_').replace('/', '_') : "";
    }
  }

  @Override
  public void onConsentInfoUpdateFailure(FormError formError) {
  }

  @Override
  public XmlObject parse(XMLStreamReader reader) throws XmlException {
    // Both branches parse the reader as one element and keep only a child. Kind 26 returns the
    // paragraph's pPr only when it is set and null otherwise, while other kinds return the body's
    // bodyPr. Malformed XML surfaces as XmlException.
    switch (this.kind) {
      case 26:
        org.openxmlformats.schemas.drawingml.x2006.main.CTTextParagraph para = org.openxmlformats.schemas.drawingml.x2006.main.CTTextParagraph.Factory.parse(reader); return (para != null && para.isSetPPr()) ? para.getPPr() : null;
      default:
        org.openxmlformats.schemas.drawingml.x2006.main.CTTextBody body = org.openxmlformats.schemas.drawingml.x2006.main.CTTextBody.Factory.parse(reader); return (body != null) ? body.getBodyPr() : null;
    }
  }
}
