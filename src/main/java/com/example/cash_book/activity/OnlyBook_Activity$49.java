/*
 * Save-format callback that starts a PDF export when the chosen value is 1 and an XLS export for
 * any other value, but only when the activity has entries. If storage permissions are missing, it
 * requests them and passes a continuation that runs the same export afterwards. With no entries it
 * shows a toast instead.
 */
package com.example.cash_book.activity;

import android.widget.Toast;

import cashbooknew.digital.khata.cashbook.daily.solution.R;

import com.example.cash_book.addataplace.otherd.common.AppUtilCommon;
import com.example.cash_book.other.NewGlobe;

class OnlyBook_Activity$49 implements NewGlobe.SelSaveFormat
{
    public final OnlyBook_Activity activity;
    
    public OnlyBook_Activity$49(final OnlyBook_Activity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onFormatSelected(final int n) {
        // For example, a value of 1 with three entries and no missing permissions calls exportPdf
        // at once. A value of 2 with zero entries only shows the add-entries-first toast.
        if (n == 1) {
            if (this.activity.entries.size() != 0) {
                if (AppUtilCommon.getMissingPermissions(this.activity).isEmpty()) {
                    this.activity.exportPdf();
                }
                else {
                    this.activity.checkStoragePermission(new OnlyBook_Activity$51(this.activity));
                }
            }
            else {
                Toast.makeText(this.activity, this.activity.getResources().getString(R.string.add_entries_first), Toast.LENGTH_SHORT).show();
            }
        }
        else if (this.activity.entries.size() != 0) {
            if (AppUtilCommon.getMissingPermissions(this.activity).isEmpty()) {
                this.activity.exportXls();
            }
            else {
                this.activity.checkStoragePermission(new OnlyBook_Activity$50(this.activity));
            }
        }
        else {
            Toast.makeText(this.activity, this.activity.getResources().getString(R.string.add_entries_first), Toast.LENGTH_SHORT).show();
        }
    }
}
