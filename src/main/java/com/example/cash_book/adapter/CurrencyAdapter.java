/*
 * Shows a single-choice list of currencies, each row giving the symbol and then the country name
 * with the code in brackets. The selected index lives in selectedPosition and is read on every
 * bind to pick the row's icon and border. A tap on a row's cvBg area stores that row's index,
 * reports it through the listener, and then rebinds every row. That full rebind is what clears the
 * mark from the previously chosen row.
 */
package com.example.cash_book.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import cashbooknew.digital.khata.cashbook.daily.solution.R;

import com.example.cash_book.activity.CurrencySymbolActivity;
import com.example.cash_book.model.CountryCurrency;

import java.util.ArrayList;

public class CurrencyAdapter extends RecyclerView.Adapter<CurrencyAdapter.ViewHolder> {

    /**
     * Serves as the inflater context and as the source of drawables for the selected and
     * unselected borders.
     */
    public CurrencySymbolActivity activity;
    /**
     * The row whose index equals this value draws as chosen; any index outside the list, such as
     * -1, leaves every row unselected.
     */
    public int selectedPosition;
    public ArrayList<CountryCurrency> currencies;
    /**
     * The click handler calls this without a null check, so it must be set before any row is
     * tapped.
     */
    public OnLanguageSelectedListener listener;

    public CurrencyAdapter(CurrencySymbolActivity activity, ArrayList<CountryCurrency> currencies, int selectedPosition,
                           OnLanguageSelectedListener listener) {
        this.activity = activity;
        this.currencies = currencies;
        this.selectedPosition = selectedPosition;
        this.listener = listener;
    }

    @NonNull
    @Override
    public CurrencyAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Inflates from the activity instead of the parent's context, so the row takes the
        // activity's theme.
        View view = LayoutInflater.from(activity).inflate(R.layout.item_currency, parent, false);
        CurrencyAdapter.ViewHolder holder = new CurrencyAdapter.ViewHolder(view);
        // The lookups run once per holder, not once per bind, so recycled rows reuse these
        // references.
        holder.symbolText = view.findViewById(R.id.tvName);
        holder.nameText = view.findViewById(R.id.tvName1);
        holder.cvBg = view.findViewById(R.id.cvBg);
        holder.cvMain = view.findViewById(R.id.cvMain);
        holder.selectIcon = view.findViewById(R.id.select);


        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull CurrencyAdapter.ViewHolder holder, @SuppressLint("RecyclerView") int position) {

        CountryCurrency currency = currencies.get(position);
        holder.symbolText.setText(currency.getCurrencySymbol());
        // For example, a country "India" with code "INR" yields the text "India (INR)".
        holder.nameText.setText(currency.getCountryName()+" ("+currency.getCurrencyCode()+")");


        // Both branches set the icon and the background together because holders are recycled;
        // setting only the chosen case would leave a reused row looking selected.
        if (position == selectedPosition) {
            holder.selectIcon.setImageResource(R.drawable.ic_select);
            holder.cvMain.setBackground(ContextCompat.getDrawable(activity,R.drawable.dr_btn_border_lng_sel));
        }
        else {
            holder.cvMain.setBackground(ContextCompat.getDrawable(activity,R.drawable.dr_btn_border_lng));
            holder.selectIcon.setImageResource(R.drawable.unselect);
        }


        // The listener captures this bind's position, which stays correct because every tap
        // rebinds all rows. For example, if row 2 is chosen and row 5 is tapped, selectedPosition
        // becomes 5, the listener gets 5, and the rebind redraws row 2 as unselected.
        holder.cvBg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectedPosition = position;
                listener.onLanguageSelected(position);
                // A whole-list refresh, rather than refreshing one item, is needed because both
                // the old and the new selected rows must be redrawn.
                notifyDataSetChanged();
            }
        });

    }

    @Override
    public int getItemCount() {
        // Reads the list on every call, so the list must be non-null for as long as the adapter is
        // attached.
        return currencies.size();
    }

    /**
     * Receives the index of the tapped row within the currency list.
     */
    public interface OnLanguageSelectedListener {
        void onLanguageSelected(int itemPos);
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView symbolText;
        public TextView nameText;
        public ImageView selectIcon;
        public ConstraintLayout cvBg;
        public ConstraintLayout cvMain;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

        }
    }


}
