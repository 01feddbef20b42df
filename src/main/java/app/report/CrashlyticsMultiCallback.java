/*
 * One object serves several library callback interfaces, and each method does its own fixed job;
 * only create reads the mode. init wraps a package part as a Word numbering part, and apply
 * serializes a Crashlytics report to UTF-8 JSON bytes. create initializes the DataTransport
 * runtime and returns a transport factory, and provideObjectInputStream delegates to FileUtility.
 * onComplete and onFailure only read a report directory, and onFailure also logs the error.
 */
package app.report;

import android.content.Context;
import android.util.Log;

import com.example.cash_book.other.GlobalHer;
import com.google.android.datatransport.Transformer;
import com.google.android.datatransport.TransportScheduleCallback;
import com.google.android.datatransport.cct.CCTDestination;
import com.google.android.datatransport.runtime.TransportRuntime;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;
import com.google.firebase.crashlytics.internal.model.serialization.CrashlyticsReportJsonTransform;
import com.google.firebase.datatransport.TransportRegistrar;
import com.vungle.ads.internal.util.FileUtility;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.nio.charset.Charset;

import org.apache.poi.ooxml.POIXMLDocumentPart;
import org.apache.poi.ooxml.POIXMLRelation;
import org.apache.poi.openxml4j.opc.PackagePart;
import org.apache.poi.xwpf.usermodel.XWPFNumbering;

public final class CrashlyticsMultiCallback implements POIXMLRelation.PackagePartConstructor, FileUtility.ObjectInputStreamProvider, OnCompleteListener, OnFailureListener, Transformer, ComponentFactory , TransportScheduleCallback {
    public final int mode ;

   public CrashlyticsMultiCallback (int mode) {
       this.mode = mode;
   }

   @Override
   public POIXMLDocumentPart init(PackagePart packagePart) {
       // Each call wraps the given package part in a new XWPFNumbering.
       return new XWPFNumbering(packagePart);
   }



   // Scheduling errors are ignored.
   @Override
    public void onSchedule(Exception exception) {
    }

    @Override
    public Object apply(Object json) {
        CrashlyticsReport report =  (CrashlyticsReport) json;
        // A non-report argument makes the cast throw ClassCastException; the JSON string is then
        // encoded as UTF-8 bytes.
        return new CrashlyticsReportJsonTransform().reportToJson(report).getBytes(Charset.forName("UTF-8"));
    }

    @Override
    public Object create(ComponentContainer componentContainer) {
       // The runtime is initialized with the container's Context before getInstance on every path.
       // Mode 5 selects the CCT destination, while mode 6 and every other mode select the legacy
       // CCT destination.
       switch (mode) {
           case 5 :
               TransportRuntime.initialize(componentContainer.get(Context.class)); return TransportRuntime.getInstance().newFactory(CCTDestination.INSTANCE);
           case 6 :
               TransportRuntime.initialize(componentContainer.get(Context.class)); return TransportRuntime.getInstance().newFactory(CCTDestination.LEGACY_INSTANCE);

           default :
               TransportRuntime.initialize(componentContainer.get(Context.class)); return TransportRuntime.getInstance().newFactory(CCTDestination.LEGACY_INSTANCE);


       }
    }

    @Override
    public void onComplete(Task task) {

        File dir = GlobalHer.pdfReportDir;
    }

    @Override
    public void onFailure(Exception e) {
        File dir = GlobalHer.pdfReportDir;


        // Logs the message and the stack trace under the "@VVV" tag; nothing else is done with the
        // failure.
        Log.e("@VVV", "Failed to check for updates: " + e.getMessage(), e);
    }

    @Override
    public ObjectInputStream provideObjectInputStream(InputStream fileInputStream)  throws IOException {
        return FileUtility.a(fileInputStream);
    }
}
