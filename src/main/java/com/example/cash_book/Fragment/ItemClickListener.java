/*
 * Handles taps on rows of the PDF list for PdfFragment. A plain tap opens the file through
 * NewGlobe, and taps closer than 700 ms apart are ignored using the fragment's lastClickTime. The
 * more button builds a popup menu whose rename, share and delete entries get listeners holding the
 * popup, the model and its position. The popup is then placed below, above or over the row,
 * depending on the free space inside the RecyclerView.
 */
package com.example.cash_book.Fragment;

import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.fragment.app.FragmentActivity;

import cashbooknew.digital.khata.cashbook.daily.solution.R;

import com.example.cash_book.adapter.FileAdapter;
import com.example.cash_book.model.PdfFileModel;
import com.example.cash_book.other.NewGlobe;

import java.io.File;
import java.util.Locale;

class ItemClickListener implements FileAdapter.OnItemClickListner {
    public final PdfFragment fragment;

    public ItemClickListener(PdfFragment pdfFragment) {
        this.fragment = pdfFragment;
    }

    @Override
    public void onMoreClick(PdfFileModel fileModel, int position, View v) {
        FragmentActivity activity = this.fragment.requireActivity();
        PopupWindow popupWindow = new PopupWindow(this.fragment.requireActivity());
        View popupView = LayoutInflater.from(activity).inflate(R.layout.menu_file, null);
        popupWindow.setContentView(popupView);
        // -2 is ViewGroup.LayoutParams.WRAP_CONTENT, so the popup takes the size of its content.
        popupWindow.setWidth(-2);
        popupWindow.setHeight(-2);
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        // A focusable popup takes input focus, so the back key and taps outside it close it.
        popupWindow.setFocusable(true);
        LinearLayout btnRename = popupView.findViewById(R.id.btnRename);
        LinearLayout btnDelete = popupView.findViewById(R.id.btnDelete);
        LinearLayout btnShare = popupView.findViewById(R.id.btnShare);
        btnRename.setOnClickListener(new RenameClickListener(this.fragment, popupWindow, fileModel, position));
        btnShare.setOnClickListener(new ShareClickListener(this.fragment, popupWindow, fileModel));
        btnDelete.setOnClickListener(new DeleteClickListener(this.fragment, popupWindow, fileModel, position));
        int[] location = new int[2];
        v.getLocationOnScreen(location);
        Rect rvBounds = new Rect();
        this.fragment.recyclerView.getHitRect(rvBounds);
        // Measuring with 0 specs (UNSPECIFIED) gives the popup's natural height before it is
        // shown, which the placement checks below need.
        popupView.measure(0, 0);
        int popupHeight = popupView.getMeasuredHeight();
        // Example: rvBounds.bottom 1800, row top 1500 and row height 120 give spaceBelow 180; with
        // a 240 px popup and rvBounds.top 200, spaceAbove is 1300, so the second branch runs.
        int spaceBelow = rvBounds.bottom - (location[1] + v.getHeight());
        int spaceAbove = location[1] - rvBounds.top;
        // Show the menu below the item if it fits, else above it, else overlapping it
        if (spaceBelow >= popupHeight) {
            // The animation style follows the locale's layout direction, so the drop-down
            // animation is mirrored in RTL languages.
            popupWindow.setAnimationStyle(TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL ? R.style.PopupWindowAnimation_RTL : R.style.PopupWindowAnimation_LTR);
            popupWindow.showAsDropDown(v);
            Log.d("#POP", "===1==");
        } else if (spaceAbove >= popupHeight) {
            popupWindow.setAnimationStyle(TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL ? R.style.PopupWindowAnimationAbow_RTL : R.style.PopupWindowAnimationAbow_LTR);
            // The offset moves the drop-down from under the row to directly above it; with a 240
            // px popup and a 120 px row it shifts up 360 px.
            popupWindow.showAsDropDown(v, 0, -(popupHeight + v.getHeight()));
            Log.d("#POP", "===2==");
        } else {
            // Neither side fits, so the popup is lifted by the row height plus half its own
            // height, which centres it on the row's top edge; no animation style is set in this
            // case.
            popupWindow.showAsDropDown(v, 0, -((popupHeight / 2) + v.getHeight()));
            Log.d("#POP", "===3==");
        }
    }

    @Override
    public void onItemClick(PdfFileModel fileModel) {
        long now = System.currentTimeMillis();
        // Ignore rapid repeated taps
        if (now - this.fragment.lastClickTime < 700) {
            return;
        }
        this.fragment.lastClickTime = now;
        NewGlobe.openPdfFile(this.fragment.requireContext(), new File(fileModel.getFilePath()));
    }
}
