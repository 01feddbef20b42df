/*
 * Lists the books of the current business and lets the user filter them by name, rename them or
 * delete them. onCreate binds the views, then reloadBooks fills filteredBooks from the database
 * and setupAdapter wraps that list in a new Book_Adapter. After each confirmed delete or rename
 * the same two calls run again, so the list is reread from the database and a new adapter replaces
 * the old one. Typing filters the adapter's own lists in place, and scrolling the list hides the
 * keyboard.
 */
package com.example.cash_book.activity;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cashbooknew.digital.khata.cashbook.daily.solution.R;

import com.example.cash_book.adapter.Book_Adapter;
import com.example.cash_book.dbhelper.DBHandler;
import com.example.cash_book.model.Book_Model;
import com.example.cash_book.model.Preference;
import com.example.cash_book.other.GlobalHer;
import com.example.cash_book.other.NewGlobe;

import tasks.DeleteBookTask;

import java.util.ArrayList;
import java.util.Locale;

public class Searchbook_Activity extends BaseActivity
{
    public ImageView backButton, clearButton;
    public EditText   searchEdit;
    public RecyclerView bookList;

    public Book_Adapter adapter;
    /**
     * Replaced on every reload by the list from getBusinessNames, so the clear just before only
     * empties the previous list.
     */
    public ArrayList bookCache = new ArrayList<>();
    /**
     * Final, so the same instance is handed to every adapter; reloadBooks empties and refills it.
     */
    public final ArrayList<Book_Model> filteredBooks = new ArrayList<>();
    /**
     * Every book in the database, of any business, reread on each reload.
     */
    public ArrayList<Book_Model> allBooks = new ArrayList<>();
    public DBHandler dbHandler;
    @Override
    public final void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_searchbook);
        backButton = findViewById(R.id.btnBack);
        searchEdit = findViewById(R.id.bookserach);
        bookList = findViewById(R.id.booklist_recycaler);
        LinearLayout nodata = findViewById(R.id.nodata);

        clearButton = findViewById(R.id.btnClose);
        dbHandler = new DBHandler(this);
        // Must run before setupAdapter, because the adapter is handed filteredBooks as it stands
        // at that moment.
        reloadBooks();
        setupAdapter();

        backButton.setOnClickListener(v -> {
            onBackPressed();
        });

        clearButton.setOnClickListener(v -> {
            // Setting empty text fires onTextChanged, which restores the full list and hides this
            // button.
            searchEdit.setText("");
        });

        searchEdit.addTextChangedListener(new TextWatcher()
        {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2)
            {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2)
            {
                // Show only the books whose name contains the typed text
                String query = charSequence.toString();
                // The adapter's filteredBooks is rebuilt from its books on every change, so each
                // query starts from the full list rather than the last result.
                adapter.filteredBooks.clear();
                if (query.isEmpty())
                {
                    adapter.filteredBooks.addAll(adapter.books);
                }
                else
                {
                    for (Book_Model model : adapter.books)
                    {
                        // The match is a case-insensitive substring test in the default locale;
                        // for example "cash" matches "Petty Cash".
                        if (model.getBookname().toLowerCase().contains(query.toLowerCase()))
                        {
                            adapter.filteredBooks.add(model);
                        }
                    }
                }
                adapter.notifyDataSetChanged();
                // The clear button is visible only while the field holds text.
                if (charSequence.toString().equals(""))
                {
                    clearButton.setVisibility(View.GONE);
                }
                else
                {
                    clearButton.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable)
            {
            }
        });
        searchEdit.requestFocus();
        bookList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // Any vertical movement hides the keyboard; a callback with dy of 0, such as one
                // after a layout pass, leaves it open.
                if (dy !=0) {
                    View view = getCurrentFocus();
                    if (view != null) {
                        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                    }
                }
            }
        });
    }
    public final void reloadBooks()
    {
        // Both lists are emptied first, so repeated reloads never leave duplicate rows.
        bookCache.clear();
        filteredBooks.clear();
        bookCache = dbHandler.getBusinessNames();
        allBooks = dbHandler.getAllBooks();
        for (int i=0;i<allBooks.size();i++)
        {
            // The match against the current business name is exact and case-sensitive; a new
            // Preference is created for each book.
            if (new Preference(Searchbook_Activity.this).getCurrentBusinessName().equals(allBooks.get(i).getBusienssname()))
            {
              filteredBooks.add(allBooks.get(i));
            }
        }
    }
    public final void setupAdapter()
    {
        // A new adapter is built on every call and wraps the shared filteredBooks list, so the row
        // listener below is set again each time.
        adapter = new Book_Adapter(Searchbook_Activity.this, filteredBooks);
        bookList.setAdapter(adapter);
        // The listener receives the tapped row's position, model and view; the popup menu is
        // anchored below that view.
        adapter.listener = (position, model, view) -> {
            Searchbook_Activity activity = Searchbook_Activity.this;
            PopupWindow window = new PopupWindow(activity);
            View view1 = LayoutInflater.from(activity).inflate(R.layout.menus_layout, null);
            window.setContentView(view1);
            window.setWidth(WindowManager.LayoutParams.WRAP_CONTENT);
            window.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // A focusable popup with a background set closes on a touch outside it and takes the
            // back key.
            window.setFocusable(true);
            // Set animation based on layout direction
            int layoutDirection = TextUtils.getLayoutDirectionFromLocale(Locale.getDefault());
            // The RTL or LTR animation is chosen from the default locale's layout direction.
            if (layoutDirection == View.LAYOUT_DIRECTION_RTL) {
                window.setAnimationStyle(R.style.PopupWindowAnimation_RTL);
            } else {
                window.setAnimationStyle(R.style.PopupWindowAnimation_LTR);
            }

            window.showAsDropDown(view);
            TextView rename = view1.findViewById(R.id.rename);
            TextView delete = view1.findViewById(R.id.delete);
            delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The popup is dismissed first so it does not stay on screen behind the
                    // confirmation dialog.
                    window.dismiss();
                    NewGlobe.showDeleteBookDialog(Searchbook_Activity.this, model.getBookname(), new NewGlobe.BookDeleted() {
                        @Override
                        public void onDeleted(boolean state) {
                            // Only a confirmed deletion changes anything; a false state leaves the
                            // book and the list as they are.
                            if (state) {
                                GlobalHer.logAnalyticsEvent(activity, "Delete_Book", "Book Delete_Search_activity");

                                // Hand the book's deletion task to the database executor.
                                String bookname = model.getBookname();
                                SQLiteDatabase writableDatabase = dbHandler.getWritableDatabase();
                                // The deletion task is queued with the book's name, 0 and its
                                // business name, while the book row itself is removed by id right
                                // here, before the reload below.
                                dbHandler.executor.execute(new DeleteBookTask(writableDatabase, bookname, 0, model.getBusienssname()));
                                dbHandler.getWritableDatabase()
                                        .delete("book", "id=?", new String[]{model.getId()});
                                // The reload rereads the database, so the removed row no longer
                                // appears once the new adapter is set.
                                reloadBooks();
                                setupAdapter();
                            }
                        }
                    });
                }
            });
            rename.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    window.dismiss();
                    // The book is the tapped row's own model, so it matches the row even while a
                    // text filter has narrowed the adapter's list.
                    NewGlobe.showRenameBookDialog(activity, filteredBooks, model, new NewGlobe.BookRenameStatus() {
                        @Override
                        public void onRenamed(String name) {
                            // Any rename reloads and rebuilds the list, whatever name comes back.
                            reloadBooks();
                            setupAdapter();
                        }
                    });

                }
            });
        };
    }
    public static final int DEFAULT_VALUE = 0;

}
