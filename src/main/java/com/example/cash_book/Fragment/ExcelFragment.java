/*
 * Lists the .xls files in GlobalHer.pdfReportDir, or shows an empty-state view when there are
 * none. onCreateView binds both views and starts FetchPdfFilesTask, which scans the folder off the
 * main thread. Its onPostExecute then replaces fileList and calls refreshList. The listeners in
 * this package share fileList and lastClickTime with the fragment and call refreshList after they
 * change the list, so onCreateView must have bound emptyView and recyclerView before any of them
 * run.
 */
package com.example.cash_book.Fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cashbooknew.digital.khata.cashbook.daily.solution.R;

import com.example.cash_book.adapter.FileAdapter;
import com.example.cash_book.model.PdfFileModel;
import com.example.cash_book.other.GlobalHer;
import com.example.cash_book.other.NewGlobe;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class ExcelFragment extends Fragment {
    public LinearLayout emptyView;
    public RecyclerView recyclerView;
    public FileAdapter adapter;
    /**
     * Time in milliseconds of the last accepted item tap; ExcelFileClickListener reads and writes
     * it to drop quick repeat taps.
     */
    public long lastClickTime = 1000;
    /**
     * Backing list for the adapter. FetchPdfFilesTask replaces it as a whole, while the rename and
     * delete listeners edit it in place through the positions they stored.
     */
    public ArrayList<PdfFileModel> fileList = new ArrayList<>();

    /**
     * Every non-empty refresh builds a new FileAdapter over the current fileList and attaches a
     * fresh ExcelFileClickListener instead of notifying the old adapter. On an empty list the old
     * adapter stays attached but the recycler is hidden.
     */
    public final void refreshList() {
        if (this.fileList.isEmpty()) {
            this.recyclerView.setVisibility(View.GONE);
            this.emptyView.setVisibility(View.VISIBLE);
            return;
        }
        this.emptyView.setVisibility(View.GONE);
        this.recyclerView.setVisibility(View.VISIBLE);
        FileAdapter fileAdapter = new FileAdapter(requireActivity(), this.fileList, false);
        this.adapter = fileAdapter;
        this.recyclerView.setAdapter(fileAdapter);
        this.adapter.listener = new ExcelFileClickListener(this);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_excel, container, false);
        Log.d("#FRG", "=onCreateView frg1==");
        this.emptyView = (LinearLayout) view.findViewById(R.id.llNoData);
        this.recyclerView = (RecyclerView) view.findViewById(R.id.rvExcel);
        this.recyclerView.setLayoutManager(new LinearLayoutManager(requireActivity()));
        // If starting the scan throws, for example because requireContext fails when the fragment
        // is detached, the exception goes to GlobalHer.reportException and the view is still
        // returned without a scan.
        try {
            Context context = requireContext();
            new FetchPdfFilesTask(context).execute(new Void[0]);
        } catch (Exception e) {
            GlobalHer.reportException(e);
        }
        return view;
    }

    @SuppressLint({"StaticFieldLeak"})
    public class FetchPdfFilesTask1 extends AsyncTask<Void, Void, ArrayList<PdfFileModel>> {
        @Override
        public ArrayList<PdfFileModel> doInBackground(Void... voids) {
            ArrayList<PdfFileModel> list = new ArrayList<>();
            File reportFolder = GlobalHer.pdfReportDir;
            if (reportFolder.exists() && reportFolder.isDirectory()) {
                File[] files = reportFolder.listFiles();
                if (files != null) {
                    for (File file : files) {
                        if (file.isFile() && file.getName().toLowerCase().endsWith(".xls")) {
                            file.getAbsolutePath();
                            file.getName();
                            NewGlobe.formatFileSize(file.length());
                            throw null;
                        }
                    }
                }
            }
            return list;
        }

        @Override
        public void onPostExecute(ArrayList<PdfFileModel> pdfList) {
            super.onPostExecute(pdfList);
            Log.d("#FetchPdfFilesTask", "PDF List Size: " + pdfList.size());
            throw null;
        }
    }

    /**
     * Scans the report folder for files whose lower-cased name ends in .xls and builds one
     * PdfFileModel per file from its absolute path, name, formatted size and formatted
     * modification time.
     */
    @SuppressLint({"StaticFieldLeak"})
    public class FetchPdfFilesTask extends AsyncTask<Void, Void, ArrayList<PdfFileModel>> {
        // The Context is held weakly so the pending task does not keep it alive; if it has been
        // cleared when the scan runs, an empty list is returned.
        public final WeakReference<Context> contextRef;

        public FetchPdfFilesTask(Context context) {
            this.contextRef = new WeakReference<>(context);
        }

        @Override
        public ArrayList<PdfFileModel> doInBackground(Void... voids) {
            ArrayList<PdfFileModel> list = new ArrayList<>();
            File reportFolder = GlobalHer.pdfReportDir;
            Context context = this.contextRef.get();
            if (context == null) {
                return list;
            }
            if (reportFolder.exists() && reportFolder.isDirectory()) {
                File[] files = reportFolder.listFiles();
                if (files != null) {
                    for (File file : files) {
                        if (file.isFile() && file.getName().toLowerCase().endsWith(".xls")) {
                            // The last-modified time reaches formatTimestamp as a decimal string
                            // of epoch milliseconds.
                            list.add(new PdfFileModel(file.getAbsolutePath(), file.getName(), NewGlobe.formatFileSize(file.length()), NewGlobe.formatTimestamp(context, String.valueOf(file.lastModified()))));
                        }
                    }
                }
            }
            return list;
        }

        @Override
        public void onPostExecute(ArrayList<PdfFileModel> pdfList) {
            super.onPostExecute(pdfList);
            // The scan can finish after the fragment has been removed; without this check,
            // requireActivity inside refreshList would throw.
            if (!ExcelFragment.this.isAdded()) {
                return;
            }
            Log.d("@TAG", "PDF List Size: " + pdfList.size());
            ExcelFragment excelFragment = ExcelFragment.this;
            excelFragment.fileList = pdfList;
            excelFragment.refreshList();
        }
    }
}
