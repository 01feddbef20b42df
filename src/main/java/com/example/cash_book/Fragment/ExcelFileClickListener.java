/*
 * Receives the file list adapter's callbacks for Excel files. A plain tap opens the file through
 * NewGlobe.openExcelFile, throttled by the fragment's shared lastClickTime. The more button opens
 * a popup menu whose Rename, Share and Delete entries get listeners carrying the fragment, the
 * popup and the model, plus the row position for Rename and Delete.
 */
package com.example.cash_book.Fragment;

import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.fragment.app.FragmentActivity;

import cashbooknew.digital.khata.cashbook.daily.solution.R;

import com.example.cash_book.adapter.FileAdapter;
import com.example.cash_book.model.PdfFileModel;
import com.example.cash_book.other.NewGlobe;

import java.io.File;
import java.util.Locale;

class ExcelFileClickListener implements FileAdapter.OnItemClickListner {

    public final ExcelFragment fragment;

    public ExcelFileClickListener(ExcelFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(PdfFileModel pdfFileModel) {
        long currentTimeMillis = System.currentTimeMillis();
        ExcelFragment fragment = this.fragment;
        // Ignore repeated taps within 700 ms
        if (currentTimeMillis - fragment.lastClickTime < 700) {
            return;
        }
        // Only accepted taps move the timestamp: after a tap at 1000 ms, one at 1500 ms is dropped
        // and one at 1800 ms opens the file.
        fragment.lastClickTime = currentTimeMillis;
        NewGlobe.openExcelFile(fragment.requireContext(), new File(pdfFileModel.getFilePath()));
    }

    @Override
    public void onMoreClick(PdfFileModel fileModel, int pos, View anchor) {
        int i;
        ExcelFragment fragment = this.fragment;
        PopupWindow popupWindow = new PopupWindow(fragment.requireActivity());
        FragmentActivity activity = fragment.requireActivity();
        View inflate = LayoutInflater.from(activity).inflate(R.layout.menu_file, (ViewGroup) null);
        popupWindow.setContentView(inflate);
        // -2 is WRAP_CONTENT, so the popup takes the size of the menu layout.
        popupWindow.setWidth(-2);
        popupWindow.setHeight(-2);
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        // A focusable popup receives key events, so a back press dismisses it.
        popupWindow.setFocusable(true);
        // Layout direction 1 is right-to-left, so RTL locales get the mirrored animation style.
        if (TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == 1) {
            i = R.style.PopupWindowAnimation_RTL;
        } else {
            i = R.style.PopupWindowAnimation_LTR;
        }
        popupWindow.setAnimationStyle(i);
        // The popup is already showing when its buttons are looked up and their listeners
        // attached.
        popupWindow.showAsDropDown(anchor);
        LinearLayout btnRename = (LinearLayout) inflate.findViewById(R.id.btnRename);
        LinearLayout btnDelete = (LinearLayout) inflate.findViewById(R.id.btnDelete);
        LinearLayout btnShare = (LinearLayout) inflate.findViewById(R.id.btnShare);
        btnRename.setOnClickListener(new ExcelRenameClickListener(fragment, popupWindow, fileModel, pos));
        btnShare.setOnClickListener(new ExcelShareClickListener(fragment, popupWindow, fileModel));
        btnDelete.setOnClickListener(new ExcelDeleteClickListener(fragment, popupWindow, fileModel, pos));
    }
}
