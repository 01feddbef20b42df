package com.example.cash_book.activity;

import android.view.View;
import android.widget.PopupWindow;

import com.example.cash_book.model.Business_Name_Model;
import com.example.cash_book.model.Preference;
import com.example.cash_book.other.GlobalHer;

import java.util.Iterator;

/**
 * Renames the current business; the id is matched by name ignoring case and stays null when no
 * name matches.
 */
class MainActivity$22 implements View.OnClickListener {
    public final MainActivity activity;
    public final PopupWindow popupWindow;

    public MainActivity$22(MainActivity activity, PopupWindow popupWindow) {
        this.activity = activity;
        this.popupWindow = popupWindow;
    }

    @Override
    public final void onClick(View view) {
        popupWindow.dismiss();

        MainActivity mainActivity = activity;
        Preference preference = new Preference(mainActivity);

        String businessName = preference.getCurrentBusinessName();
        String businessId = null;

        Iterator iterator = mainActivity.business.iterator();
        while (iterator.hasNext()) {
            Business_Name_Model model = (Business_Name_Model) iterator.next();

            if (model.getBusinessname().equalsIgnoreCase(businessName)) {
                businessId = model.getId();
                break;
            }
        }

        GlobalHer.showRenameBusinessDialog(
                mainActivity,
                businessName,
                businessId,
                new MainActivity$22$1(this)
        );
    }
}
