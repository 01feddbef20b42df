/*
 * Handles a tap in a party-name suggestion list on the add-entry and edit-entry screens. The
 * chosen name is written into the screen's name field, the cursor is moved to its end and the
 * suggestion popup is closed. Type 0 targets Add_MinusEntry_Activity, and any other type targets
 * EditEntry_Activity.
 */
package app.clicks;

import android.view.View;
import android.widget.AdapterView;

import com.example.cash_book.activity.Add_MinusEntry_Activity;
import com.example.cash_book.activity.BaseActivity;
import com.example.cash_book.activity.EditEntry_Activity;

import java.util.ArrayList;

public final class ItemSelectionListener implements AdapterView.OnItemClickListener {
    public final int type;
    public final BaseActivity activity;
    /**
     * Indexed by the clicked position, so it must list the names in the same order as the
     * displayed list; a position past its end throws IndexOutOfBoundsException.
     */
    public final ArrayList items;

    public ItemSelectionListener(BaseActivity baseActivity, ArrayList arrayList, int i) {
        this.type = i;
        this.activity = baseActivity;
        this.items = arrayList;
    }

    @Override // android.widget.AdapterView.OnItemClickListener
    public final void onItemClick(AdapterView adapterView, View view, int i, long j) {
        int currentType = this.type;
        ArrayList arrayList = this.items;
        BaseActivity baseActivity = this.activity;
        switch (currentType) {
            case 0:
                Add_MinusEntry_Activity add_MinusEntry_Activity = (Add_MinusEntry_Activity) baseActivity;
                String str = (String) arrayList.get(i);
                add_MinusEntry_Activity.partyNameInput.setText(str);
                // The cursor is moved only for names of up to 50 characters. setSelection throws
                // IndexOutOfBoundsException when the index passes the field's text length; the
                // catch ignores this so the popup still closes.
                if (str.length() <= 50) {
                    try {
                        add_MinusEntry_Activity.partyNameInput.setSelection(str.length());
                    } catch (Exception unused) {
                    }
                }
                add_MinusEntry_Activity.suggestionsPopup.dismiss();
                return;
            default:
                EditEntry_Activity editEntry_Activity = (EditEntry_Activity) baseActivity;
                String selectedName = (String) arrayList.get(i);
                editEntry_Activity.partyNameField.setText(selectedName);
                if (selectedName.length() <= 50) {
                    try {
                        editEntry_Activity.partyNameField.setSelection(selectedName.length());
                    } catch (Exception ignored) {
                    }
                }
                editEntry_Activity.suggestionsPopup.dismiss();
                return;
        }
    }
}
