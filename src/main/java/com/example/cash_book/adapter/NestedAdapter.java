/*
 * Displays cash-book entries as RecyclerView rows, showing party, category, payment mode, signed
 * amount, running balance, remark, date and time, with an optional book name. The adapter keeps
 * its own copy of the entry list, both at construction and in updateList, so later changes to the
 * caller's list do not reach it until updateList is called again. Consecutive entries that share a
 * date are grouped under one date header, and a row tap hands the entry to the listener.
 */
package com.example.cash_book.adapter;

import android.annotation.SuppressLint;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cashbooknew.digital.khata.cashbook.daily.solution.R;

import com.example.cash_book.activity.BaseActivity;
import com.example.cash_book.model.Entry_Model;
import com.example.cash_book.model.Preference;
import com.example.cash_book.other.GlobalHer;
import com.example.cash_book.other.NewGlobe;
import com.example.cash_book.other.SharedPrefsManager;

import app.common.CommonHelper;

import java.util.ArrayList;

public class NestedAdapter extends RecyclerView.Adapter<NestedAdapter.Entryclass> {
    /**
     * Receives tapped entries; it is called without a null check, so it must be assigned before
     * any row can be tapped.
     */
    public Onholdclick listener;

    ArrayList<Entry_Model> originalList = new ArrayList<>();
    public ArrayList<Entry_Model> items = new ArrayList<>();
    public final BaseActivity activity;
    public boolean showBookName = false;
    public final String lastDate = "a";

    public interface OnLoadMoreListener {
    }


    /**
     * The list is copied so the adapter's contents change only through updateList.
     */
    public NestedAdapter(BaseActivity activity, ArrayList<Entry_Model> items, boolean showBookName) {
        this.activity = activity;
        this.items = new ArrayList<>(items);
        this.showBookName = showBookName;
    }


    public void updateList(ArrayList<Entry_Model> newItems) {
        ArrayList<Entry_Model> copy = new ArrayList<>(newItems);
        // The copy is taken on the calling thread; the list is replaced and the notify call made
        // together on the UI thread, so RecyclerView never sees a new count before it is notified.
        activity.runOnUiThread(() -> {
            items = copy;
            notifyDataSetChanged();
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull Entryclass holder, int position) {

        Entryclass entryclass = holder;
        entryclass.partyName.setText(items.get(position).getPartyname());

        String ca = items.get(position).getCategory();
        entryclass.category.setText(ca);

        Log.d("#onBind", "-aa--=" + position);

        // Only the exact values "Online" and "Cash" are shown, as localized labels; any other
        // value hides the mode view, and a null mode throws while binding.
        String mode = items.get(position).getMode();
        if (mode.equals("Online")) {
            entryclass.mode.setText(activity.getResources().getString(R.string.online));
            entryclass.mode.setVisibility(View.VISIBLE);
        } else if (mode.equals("Cash")) {
            entryclass.mode.setText(activity.getResources().getString(R.string.cash));
            entryclass.mode.setVisibility(View.VISIBLE);
        } else {
            entryclass.mode.setVisibility(View.GONE);
        }

        String currencySymbol = SharedPrefsManager.getCurrencySymbol(activity);
        String newSymbol;
        // Builds the symbol, one space and the formatted amount, so a symbol "$" yields text that
        // starts with "$ ".
        newSymbol = CommonHelper.newBuilderTwo(currencySymbol, " ").append(GlobalHer.formatStoredAmount(activity, items.get(position).getEnteramount())).toString();
        entryclass.amount.setText(newSymbol);

        // Forcing left-to-right keeps the symbol before the digits in right-to-left locales.
        entryclass.amount.setTextDirection(View.TEXT_DIRECTION_LTR);

        String ba = activity.getResources().getString(R.string.balance) + " " + currencySymbol + " " + GlobalHer.formatStoredAmount(activity, items.get(position).getBalance());
        entryclass.balance.setText(ba);

        String rm = items.get(position).getRemark();
        entryclass.remark.setText(rm);

        String ti = NewGlobe.formatTimestamp(activity, items.get(position).getCombine());
        // The combined timestamp must parse as a long, or binding throws NumberFormatException;
        // the row then reads as date, " at ", time, in 12- or 24-hour form according to the stored
        // preference.
        String am = NewGlobe.formatTime(Long.parseLong(items.get(position).getCombine()), new Preference(activity).getTimeFormatIs24Hour());
        entryclass.time.setText(CommonHelper.join3(ti, " at ", am));

        // Entries whose add_sub text contains "true" are shown in green; all others are red.
        if (items.get(position).getAdd_sub().contains("true")) {
            entryclass.amount.setTextColor(activity.getColor(R.color.green));
        } else {
            entryclass.amount.setTextColor(activity.getColor(R.color.red));
        }

        // A blank or whitespace-only remark or category hides its view so no empty line is left in
        // the row.
        if (items.get(position).getRemark().trim().equals("")) {
            entryclass.remark.setVisibility(View.GONE);
        } else {
            entryclass.remark.setVisibility(View.VISIBLE);
        }

        if (items.get(position).getCategory().trim().equals("")) {
            entryclass.category.setVisibility(View.GONE);
        } else {
            entryclass.category.setVisibility(View.VISIBLE);
        }

        entryclass.itemView.setOnClickListener(v -> {
            // The list may have been replaced by updateList since this row was bound, so the
            // captured position is checked against the current size before use.
            if (!items.isEmpty() && position < items.size()) {
                listener.onEntryClick(items.get(position));
            }
        });

        // A date header appears on the first row and wherever the date differs from the previous
        // row; for dates A, A, B, headers show at positions 0 and 2. The grouping relies on
        // entries with equal dates being adjacent in the list.
        if (position == 0) {
            entryclass.date.setVisibility(View.VISIBLE);
            String dateStr = NewGlobe.formatTimestamp(activity, items.get(position).getCombine());
            String dateDesc = NewGlobe.getDayOfWeek(items.get(position).getCombine());
            CommonHelper.setTextConcat(dateDesc, ", ", dateStr, entryclass.date);

        } else if (items.get(position).getDate().equals(items.get(position - 1).getDate())) {
            entryclass.date.setVisibility(View.GONE);
        } else {
            entryclass.date.setVisibility(View.VISIBLE);
            String dateStr = NewGlobe.formatTimestamp(activity, items.get(position).getCombine());
            String dateDesc = NewGlobe.getDayOfWeek(items.get(position).getCombine());
            CommonHelper.setTextConcat(dateDesc, ", ", dateStr, entryclass.date);
        }

        // showBookName is fixed in the constructor; when it is false the book name view is hidden
        // on every row.
        if (showBookName) {
            entryclass.bookName.setText(items.get(position).getBookname());
            entryclass.bookName.setVisibility(View.VISIBLE);
        } else {
            entryclass.bookName.setVisibility(View.GONE);
        }

        Log.d("#TTTT", "-lastDate--=" + lastDate + "--===" + items.get(position).getDate());
    }

    @Override
    public Entryclass onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.entry_layout, parent, false);

        Entryclass entryclass = new Entryclass(view);
        entryclass.partyName = view.findViewById(R.id.partyname);
        entryclass.category = view.findViewById(R.id.category);
        entryclass.mode = view.findViewById(R.id.mode);
        entryclass.amount = view.findViewById(R.id.amount);
        entryclass.balance = view.findViewById(R.id.balance);
        entryclass.remark = view.findViewById(R.id.remark);
        entryclass.time = view.findViewById(R.id.time);
        entryclass.date = view.findViewById(R.id.date);
        entryclass.bookName = view.findViewById(R.id.tvBookName);


        return entryclass;
    }

    public class Entryclass extends RecyclerView.ViewHolder {

        public TextView partyName;
        public TextView category;
        public TextView mode;
        public TextView amount;
        public TextView balance;
        public TextView remark;
        public TextView time;
        public TextView date;
        public TextView bookName;

        public Entryclass(@NonNull View itemView) {
            super(itemView);

        }
    }

    public interface Onholdclick {
        void onEntryClick(Entry_Model model);
    }


}
