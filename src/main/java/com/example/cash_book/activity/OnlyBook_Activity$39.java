/*
 * Entry click callback for the nested list adapter. It opens the edit screen for the tapped entry
 * and passes the whole entry model, serialized to JSON with Gson, under the model extra.
 */
package com.example.cash_book.activity;

import android.content.Intent;

import com.example.cash_book.adapter.NestedAdapter;
import com.example.cash_book.model.Entry_Model;
import com.google.gson.Gson;

class OnlyBook_Activity$39 implements NestedAdapter.Onholdclick
{
    public final OnlyBook_Activity activity;
    
    public OnlyBook_Activity$39(final OnlyBook_Activity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onEntryClick(final Entry_Model entry_Model) {
        this.activity.startActivity(new Intent(this.activity, EditEntry_Activity.class).putExtra("model", new Gson().toJson(entry_Model)));
    }
}
