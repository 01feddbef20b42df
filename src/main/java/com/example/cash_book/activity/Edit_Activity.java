/*
 * Shows one cash book entry read-only and opens the editor for it. The entry arrives as Gson JSON
 * under "model", is decoded into entry, and its fields fill the text views. Tapping the edit row
 * re-encodes the same entry under the same key for EditEntry_Activity, and the static instance
 * points to the most recently created screen.
 */
package com.example.cash_book.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cashbooknew.digital.khata.cashbook.daily.solution.R;

import com.example.cash_book.model.Entry_Model;
import com.google.gson.Gson;

public class Edit_Activity extends BaseActivity {

    public LinearLayout editContainer;
    public TextView inOutText, amountText, remarkText, dateTimeText, categoryText, modeText, partyNameText;
    public Entry_Model entry;
    /**
     * Assigned on every onCreate, so it refers to whichever of these screens was created last.
     */
    public static Edit_Activity instance;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit);

        Gson gson = new Gson();
        Bundle extras = getIntent().getExtras();
        // Expects a "model" extra holding Entry_Model JSON; the views below read its fields
        // without null checks.
        String json = extras.getString("model");
        entry = gson.fromJson(json, Entry_Model.class);

        editContainer = findViewById(R.id.edit);
        inOutText = findViewById(R.id.inout);
        remarkText = findViewById(R.id.editremark);
        dateTimeText = findViewById(R.id.editdateandtime);
        amountText = findViewById(R.id.editamount);
        categoryText = findViewById(R.id.editcategory);
        modeText = findViewById(R.id.editmode);
        partyNameText = findViewById(R.id.editpartyname);

        instance = this;

        editContainer.setOnClickListener(
                v -> {
                    Gson gsonRecreate = new Gson();
                    // The entry is re-encoded instead of reusing the incoming string, so the
                    // editor receives whatever entry holds at tap time, under the same "model" key
                    // this screen reads.
                    String jsonRecreate = gsonRecreate.toJson(entry);
                    startActivity(new Intent(this, EditEntry_Activity.class).putExtra("model", jsonRecreate));
                }
        );

        // Only the exact string "true" counts as cash in; any other value, "false" included, shows
        // cash out.
        if (entry.getAdd_sub().equals("true")) {
            inOutText.setText(getResources().getString(R.string.cash_in));
        } else {
            inOutText.setText(getResources().getString(R.string.cash_out));
        }

        findViewById(R.id.ic_back).setOnClickListener(v -> onBackPressed());
        partyNameText.setText(entry.getPartyname());
        remarkText.setText(entry.getRemark());
        // trim() makes a remark made only of spaces count as empty, so its view is hidden; the
        // category below follows the same rule.
        if (entry.getRemark().trim().equals("")) {
            remarkText.setVisibility(View.GONE);
        }
        amountText.setText(entry.getEnteramount());
        modeText.setText(entry.getMode());
        categoryText.setText(entry.getCategory());
        if (entry.getCategory().trim().equals("")) {
            categoryText.setVisibility(View.GONE);
        }
        // Date and time are shown joined by the literal " at ", a string that is not taken from
        // resources.
        dateTimeText.setText(entry.getDate() + " at " + entry.getTime());

    }
}
