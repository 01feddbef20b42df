/*
 * Lists PDF reports from GlobalHer.pdfReportDir in a RecyclerView. onCreateView inflates the
 * layout and starts FetchPdfFilesTask, which scans the folder off the main thread and builds a
 * PdfFileModel for each .pdf file. onPostExecute stores the result in fileList and calls
 * updateView. updateView shows either the no-data layout or a new FileAdapter with an
 * ItemClickListener; the rename and delete listeners edit fileList and call it again to refresh.
 */
package com.example.cash_book.Fragment;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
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

public class PdfFragment extends Fragment {

    public RecyclerView recyclerView;
    public FileAdapter adapter;
    public LinearLayout noDataLayout;
    /**
     * Time of the last accepted row tap; ItemClickListener reads and updates it to drop taps that
     * come within 700 ms.
     */
    public long lastClickTime = 1000;
    /**
     * Raw list of PdfFileModel shared with the listeners; it is replaced when the scan finishes
     * and edited by index on rename and delete.
     */
    public ArrayList fileList = new ArrayList<>();

    public PdfFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_pdf, container, false);
        Log.d("#FRG", "=onCreateView frg1==");
        noDataLayout = view.findViewById(R.id.llNoData);
        recyclerView = view.findViewById(R.id.rvPdf);
        recyclerView.setLayoutManager(new LinearLayoutManager(requireActivity()));
        try {
            Context context = requireContext();
            // Loading starts on each view creation; any exception here goes to
            // GlobalHer.reportException and no list is loaded by this call.
            new FetchPdfFilesTask(context).execute();
        } catch (Exception e) {
            GlobalHer.reportException(e);
        }
        return view;
    }

    public class FetchPdfFilesTask extends AsyncTask<Void, Void, ArrayList> {

        /**
         * Weak reference, so the task itself does not keep the context reachable while it runs.
         */
        public final WeakReference contextRef;

        public FetchPdfFilesTask(Context context) {
            contextRef = new WeakReference(context);
        }

        @Override
        public ArrayList doInBackground(Void... voids) {
            ArrayList list = new ArrayList();
            // If the context has been collected, the scan is skipped and an empty list is
            // returned.
            Context context = (Context) contextRef.get();
            if (context != null) {
                File reportDir = GlobalHer.pdfReportDir;
                if (reportDir.exists() && reportDir.isDirectory()) {
                    File[] files = reportDir.listFiles();
                    if (files != null) {
                        for (File file : files) {
                            // Only regular files whose names end in .pdf, in any letter case, are
                            // listed; subfolders are not searched, and the order is whatever
                            // listFiles returns.
                            if (file.isFile() && file.getName().toLowerCase().endsWith(".pdf")) {
                                String absolutePath = file.getAbsolutePath();
                                String fileName = file.getName();
                                String formattedName = NewGlobe.formatFileSize(file.length());
                                // formatFileSize turns the byte length into display text, and
                                // formatTimestamp receives the modified time as a millisecond
                                // string.
                                list.add(new PdfFileModel(absolutePath, fileName, formattedName, NewGlobe.formatTimestamp(context, String.valueOf(file.lastModified()))));
                            }
                        }
                    }
                }
            }
            return list;
        }

        @Override
        public void onPostExecute(ArrayList arrayList) {
            super.onPostExecute(arrayList);
            Log.d("@PdfFragment", "PDF List Size: " + arrayList.size());
            FragmentActivity activity;
            try {
                // A detached fragment gives a null activity; the result is then dropped and the
                // views are left untouched.
                activity = getActivity();
            } catch (IllegalStateException e) {
                Log.e("@PdfFragment", "Fragment is not attached to activity", e);
                activity = null;
            }
            if (activity != null) {
                fileList = arrayList;
                updateView();
            }
        }
    }

    public void updateView() {
        if (fileList.isEmpty()) {
            recyclerView.setVisibility(View.GONE);
            noDataLayout.setVisibility(View.VISIBLE);
            return;
        }
        noDataLayout.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);
        // A new adapter is built on every call, so each rename or delete rebinds the whole list,
        // and the click listener is assigned to the adapter's listener field after setAdapter.
        adapter = new FileAdapter(requireActivity(), fileList, true);
        recyclerView.setAdapter(adapter);
        adapter.listener = new ItemClickListener(this);
    }
}
