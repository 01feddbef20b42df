/*
 * Builds category rows for a RecyclerView by inflating category_layout into a holder that keeps
 * only the root view. Creating a row looks up its background, name, image and select views by id,
 * but the holder stores none of them, so binding code would have to find them again through
 * itemView. The adapter declares no data list or selection field; it also carries an empty
 * listener interface that none of its members reference.
 */
package com.example.cash_book.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cashbooknew.digital.khata.cashbook.daily.solution.R;

public class Category_Adapter extends RecyclerView.Adapter<Category_Adapter.Category_class> {


    @NonNull
    @Override
    public Category_Adapter.Category_class onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Passing the parent with attachToRoot false lets the row's layout params resolve against
        // the list without adding the view twice, since RecyclerView attaches it itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.category_layout, parent, false);
        Category_Adapter.Category_class holder = new Category_Adapter.Category_class(view);

        LinearLayout cv = view.findViewById(R.id.cvBg);
        TextView catname = view.findViewById(R.id.name);
        ImageView imageView = view.findViewById(R.id.img);
        ImageView select = view.findViewById(R.id.select);

        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull Category_Adapter.Category_class holder, int position) {
        throw null;
    }

    @Override
    public int getItemCount() {
        throw null;
    }


    /**
     * Holds nothing beyond itemView; each child view must be reached through findViewById on that
     * root.
     */
    public class Category_class extends RecyclerView.ViewHolder {
        public Category_class(@NonNull View itemView) {
            super(itemView);
        }
    }


    /**
     * Declares no methods, so an implementer is not called back with anything.
     */
    public interface OnCategorySelectedListener {

    }

}
