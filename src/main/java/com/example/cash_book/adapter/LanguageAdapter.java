/*
 * Shows a selectable list of languages in a RecyclerView. Each row pairs a title from names with a
 * subtitle from items at the same index. The adapter has no constructor, so the caller assigns its
 * public fields: context before rows are created, both lists before the count is read, and
 * listener before any tap. A tap stores the row as selectedPosition, reports it through the
 * listener and rebinds every row so that only one shows the selected icon and border.
 */
package com.example.cash_book.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import cashbooknew.digital.khata.cashbook.daily.solution.R;

import java.util.ArrayList;

public class LanguageAdapter extends RecyclerView.Adapter<LanguageAdapter.ViewHolder> {

    /**
     * Parallel lists read by the same position; names needs at least as many elements as items,
     * because getItemCount looks only at items.
     */
    public ArrayList items, names;
    public Context context;
    /**
     * Index of the highlighted row; a value outside 0 to size minus one leaves every row drawn as
     * unselected.
     */
    public int selectedPosition;

    public OnLanguageSelectedListener listener;

    public interface OnLanguageSelectedListener {
        void onLanguageSelected(int position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        holder.name.setText((CharSequence) names.get(position));
        holder.subtitle.setText((CharSequence) items.get(position));

        if (position == selectedPosition) {
            holder.selectIcon.setImageResource(R.drawable.ic_select);
            holder.mainLayout.setBackground(
                    ContextCompat.getDrawable(context, R.drawable.dr_btn_border_lng_sel)
            );
        } else {
            holder.mainLayout.setBackground(
                    ContextCompat.getDrawable(context, R.drawable.dr_btn_border_lng)
            );
            holder.selectIcon.setImageResource(R.drawable.unselect);
        }

        // notifyDataSetChanged redraws the previous selection with the plain border and unselect
        // icon; without it two rows would look selected.
        holder.background.setOnClickListener(view -> {
            selectedPosition = position;
            listener.onLanguageSelected(selectedPosition);
            notifyDataSetChanged();
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {

        final View view = LayoutInflater.from(context)
                .inflate(R.layout.item_language, parent, false);

        ViewHolder holder = new ViewHolder(view);

        holder.name = view.findViewById(R.id.tvName);
        holder.subtitle = view.findViewById(R.id.tvName1);
        holder.background = view.findViewById(R.id.cvBg);
        holder.mainLayout = view.findViewById(R.id.cvMain);
        holder.selectIcon = view.findViewById(R.id.select);

        return holder;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView name;
        public TextView subtitle;
        public ConstraintLayout background;
        public ConstraintLayout mainLayout;
        public ImageView selectIcon;
        public ViewHolder(View v) {
            super(v);
        }
    }

}
