/*
 * Lists the stored businesses, shows an empty-state layout when there are none, and offers rename,
 * select and delete actions from a popup on each row. refreshList reloads the list from DBHandler
 * and either updates the existing adapter or creates it and wires RowMoreListener, which routes a
 * row's "more" tap into showPopupMenu. The add and rename dialogs call back into refreshList
 * through small listener classes, and selecting a business stores its name in Preference before
 * refreshing. Deleting collects the business's books and hands them, with the business itself, as
 * JSON to Delete_Business2_Activity. One ad slot in the layout is filled or hidden depending on a
 * value from the app's ad data.
 */
package com.example.cash_book.activity;

import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cashbooknew.digital.khata.cashbook.daily.solution.R;

import com.example.cash_book.MyApplication;
import com.example.cash_book.adapter.BusinessAdapterSwitchBusiness;
import com.example.cash_book.addataplace.ad.gggg.GBanner;
import com.example.cash_book.dbhelper.DBHandler;
import com.example.cash_book.model.Business_Name_Model;
import app.common.CommonHelper;

import java.util.ArrayList;
import java.util.Locale;
import com.example.cash_book.other.GlobalHer;
import com.example.cash_book.addataplace.otherd.interfacep.BannrStatus;
import com.example.cash_book.model.Preference;
import android.content.Context;
import android.content.Intent;
import com.example.cash_book.model.Book_Model;
import com.google.gson.Gson;

public class BusinessListActivity extends BaseActivity {
    /**
     * Only populated from refreshList; it stays unset until the first non-empty load.
     */
    public RecyclerView businessRecycler;
    public BusinessAdapterSwitchBusiness adapter;
    public ArrayList<Business_Name_Model> businesses = new ArrayList<>();
    public TextView addBusinessButton;
    public LinearLayout noDataLayout;
    public ImageView backButton;
    public DBHandler dbHandler;

    /**
     * Reloads businesses from the database and switches between the list and the empty-state
     * layout.
     */
    public final void refreshList() {
        // Empties the previous list object, which the adapter may still reference, before the
        // field is pointed at the freshly loaded list.
        businesses.clear();
        businesses = dbHandler.getBusinessNames();

        // On an empty result the adapter is left untouched, so it keeps the list that was just
        // cleared while the recycler is hidden.
        if (businesses.isEmpty()) {
            noDataLayout.setVisibility(View.VISIBLE);
            businessRecycler.setVisibility(View.GONE);
        } else {
            noDataLayout.setVisibility(View.GONE);
            businessRecycler.setVisibility(View.VISIBLE);
            // An existing adapter gets the new list and a full redraw rather than being rebuilt.
            if (adapter != null) {
                adapter.businesses = businesses;
                adapter.notifyDataSetChanged();
            } else {
                // First non-empty load: the adapter is created, given this activity and the list,
                // attached, and then given the row "more" listener.
                adapter = new BusinessAdapterSwitchBusiness();
                adapter.activity = this;
                adapter.businesses = businesses;
                businessRecycler.setAdapter(adapter);

                adapter.listener = new RowMoreListener(this);
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bussness_list);
        backButton = findViewById(R.id.btnBack);
        businessRecycler = findViewById(R.id.rvBusiness);
        noDataLayout = findViewById(R.id.llNoData);
        addBusinessButton = findViewById(R.id.btnAddNewBusiness);

        businessRecycler.setLayoutManager(new LinearLayoutManager(this));

        backButton.setOnClickListener(new BackClickListener(this));
        addBusinessButton.setOnClickListener(new AddBusinessClickListener(this));

        dbHandler = new DBHandler(this);

        FrameLayout flNativeSmall = findViewById(R.id.flNativeSmall);
        RelativeLayout rv4 = findViewById(R.id.rv4);

        // Stays 0 if reading the ad data throws, which ends in the branch that hides both ad
        // slots.
        int bAds = 0;
        try {
            bAds = MyApplication.getInstance().getAdData().getBusinessListActivity();
        } catch (Exception e) {
        }

        // 1 shows a banner in rv4 and hides the native frame, and 2 shows a small native ad in
        // flNativeSmall and hides rv4. Any other value hides both.
        if (bAds == 1) {
            CommonHelper.applyVisibility(rv4, View.VISIBLE, flNativeSmall, View.GONE).showBanner(this, rv4, MyApplication.getInstance().getAdData().getBannerAdType(), new BannerStatusListener());
        } else {
            // Reads the same setting a second time; a failure here also falls back to 0.
            bAds = 0;
            try {
                bAds = MyApplication.getInstance().getAdData().getBusinessListActivity();
            } catch (Exception e) {
            }
            if (bAds == 2) {
                CommonHelper.applyVisibility(rv4, View.GONE, flNativeSmall, View.VISIBLE)
                        .showNativeBanner(this, flNativeSmall, MyApplication.getInstance().getAdData().getSmallNativeAdType(), 103, new NativeStatusListener());
            } else {
                rv4.setVisibility(View.GONE);
                flNativeSmall.setVisibility(View.GONE);
            }
        }

        // Initial load; this is what creates the adapter when at least one business exists.
        refreshList();

    }

    @Override
    public final void onDestroy() {
        // Releases the banner tied to this activity before the base class tears down.
        GBanner.getInstance().destroyBanner(BusinessListActivity.this);
        super.onDestroy();

    }

    @Override
    public final void onResume() {
        super.onResume();
        // Reloads only once an adapter exists, so a screen whose first load was empty is not
        // refreshed here when it resumes.
        if (adapter != null) {
            refreshList();
        }
    }

    /**
     * Builds a focusable popup with rename, set and delete actions for one business row. It places
     * the popup below the row, above it, or over it, depending on how much room the recycler
     * leaves around the anchor.
     */
    void showPopupMenu(View anchorView, Business_Name_Model model, int position) {
        PopupWindow popupWindow = new PopupWindow(this);

        // Set custom layout for the popup
        LayoutInflater inflater = LayoutInflater.from(this);
        View popupView = inflater.inflate(R.layout.menu_business, null);
        popupWindow.setContentView(popupView);
        popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Focusable lets an outside touch or back press dismiss the popup.
        popupWindow.setFocusable(true);


        LinearLayout btnRename = popupView.findViewById(R.id.btnRename);
        LinearLayout btnDelete = popupView.findViewById(R.id.btnDelete);
        LinearLayout btnSet = popupView.findViewById(R.id.btnSet);

        // Each action listener receives the popup so it can dismiss it before acting.
        btnRename.setOnClickListener(new RenameBusinessClickListener(this, popupWindow, model, position));

        btnSet.setOnClickListener(new SelectBusinessClickListener(this, popupWindow, model, position));

        btnDelete.setOnClickListener(new DeleteBusinessClickListener(this, popupWindow, model, position));

        // Measure the popup to get its height
        popupView.measure(0, 0);
        int popupHeight = popupView.getMeasuredHeight();

        // Anchor position on screen
        int[] location = new int[2];
        anchorView.getLocationOnScreen(location);
        int anchorY = location[1];

        Rect businessNamesRecyclerViewRect = new Rect();
        businessRecycler.getHitRect(businessNamesRecyclerViewRect);

        // Example: rect bottom 1800, top 200, anchorY 1500, anchor height 100, popup 300.
        // spaceBelow is 1800-1600=200 and spaceAbove is 1300.
        int spaceBelow = businessNamesRecyclerViewRect.bottom - (anchorY + anchorView.getHeight());
        int spaceAbove = anchorY - businessNamesRecyclerViewRect.top;

        // Show popup below the anchorView if it fits there, else above it
        if (spaceBelow >= popupHeight) {
            // The slide animation mirrors for right-to-left locales.
            if (TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL) {
                popupWindow.setAnimationStyle(R.style.PopupWindowAnimation_RTL);
            } else {
                popupWindow.setAnimationStyle(R.style.PopupWindowAnimation_LTR);
            }

            popupWindow.showAsDropDown(anchorView);
            Log.d("#POP", "===1==");
        } else if (spaceAbove >= popupHeight) {
            if (TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL) {
                popupWindow.setAnimationStyle(R.style.PopupWindowAnimationAbow_RTL);
            } else {
                popupWindow.setAnimationStyle(R.style.PopupWindowAnimationAbow_LTR);
            }

            // showAsDropDown puts the popup's top at the anchor's bottom. An offset of -(100+300)
            // = -400 lifts it so its bottom meets the anchor's top.
            popupWindow.showAsDropDown(anchorView, 0, -(anchorView.getHeight() + popupHeight));
            Log.d("#POP", "===2==");

        } else {
            // Fits neither below nor above: overlap the anchor
            int offsetY = -(anchorView.getHeight() + popupHeight / 2);
            popupWindow.showAsDropDown(anchorView, 0, offsetY);
            Log.d("#POP", "===3==");
        }
    }

    static class BackClickListener implements View.OnClickListener {
        public final com.example.cash_book.activity.BusinessListActivity activity;

        public BackClickListener(com.example.cash_book.activity.BusinessListActivity activity) {
            this.activity = activity;
        }

        @Override
        public final void onClick(View v) {
            this.activity.onBackPressed();
        }
    }

    static class AddBusinessClickListener implements View.OnClickListener {
        public final com.example.cash_book.activity.BusinessListActivity activity;

        public AddBusinessClickListener(com.example.cash_book.activity.BusinessListActivity activity) {
            this.activity = activity;
        }

        @Override
        public final void onClick(View v) {
            GlobalHer.showAddBusinessDialog(this.activity, new BusinessAddedRefresh(this));
        }
    }

    /**
     * Reaches the activity through the click listener that opened the add dialog, so a newly added
     * business shows up at once.
     */
    static class BusinessAddedRefresh implements GlobalHer.BusinessCratedStatus {
        public final AddBusinessClickListener activity;

        public BusinessAddedRefresh(AddBusinessClickListener activity) {
            this.activity = activity;
        }

        @Override
        public final void onBusinessChanged() {
            this.activity.activity.refreshList();
        }
    }

    /**
     * No-op callback required by the banner loader. NativeStatusListener below does the same for
     * the native ad.
     */
    static class BannerStatusListener implements BannrStatus {
        @Override
        public final void onBannerStatusChanged(boolean shown) {
        }

        public BannerStatusListener() {
        }
    }

    static class NativeStatusListener implements BannrStatus {
        @Override
        public final void onBannerStatusChanged(boolean shown) {
        }

        public NativeStatusListener() {
        }
    }

    /**
     * Set on the adapter in refreshList and forwards a row's "more" view, model and position to
     * showPopupMenu.
     */
    static class RowMoreListener implements BusinessAdapterSwitchBusiness.Onclickbusiness {
        public final com.example.cash_book.activity.BusinessListActivity activity;

        public RowMoreListener(com.example.cash_book.activity.BusinessListActivity activity) {
            this.activity = activity;
        }

        @Override
        public final void onBusinessMore(View view, Business_Name_Model model, int position) {
            this.activity.showPopupMenu(view, model, position);
        }
    }

    static class RenameBusinessClickListener implements View.OnClickListener {
        public final BusinessListActivity activity;
        public final PopupWindow popupWindow;
        public final Business_Name_Model model;

        /**
         * position is accepted but not stored.
         */
        public RenameBusinessClickListener(BusinessListActivity activity, PopupWindow popupWindow, Business_Name_Model model, int position) {
            this.activity = activity;
            this.popupWindow = popupWindow;
            this.model = model;
        }

        @Override
        public final void onClick(View v) {
            // The popup is closed before the dialog opens.
            this.popupWindow.dismiss();

            try {
                GlobalHer.showRenameBusinessDialog(this.activity, this.model.getBusinessname(), this.model.getId(), new BusinessRenamedRefresh(this.activity));
            } catch (Exception e) {
                // If the dialog throws, an analytics event named with the current business count
                // is logged, e.g. "BAACT_3" for three. Its own failure is swallowed so the
                // exception report below still runs.
                try {
                    GlobalHer.logAnalyticsEvent(this.activity, "BAACT_" + String.valueOf(this.activity.businesses.size()), "");
                } catch (Exception e1) {
                }

                GlobalHer.reportException(e);
            }

        }
    }

    static class SelectBusinessClickListener implements View.OnClickListener {
        public final com.example.cash_book.activity.BusinessListActivity activity;
        public final com.example.cash_book.model.Business_Name_Model model;
        public final PopupWindow popupWindow;

        public SelectBusinessClickListener(com.example.cash_book.activity.BusinessListActivity activity, PopupWindow popupWindow, com.example.cash_book.model.Business_Name_Model model, int position) {
            this.activity = activity;
            this.popupWindow = popupWindow;
            this.model = model;
        }

        @Override
        public final void onClick(View v) {
            this.popupWindow.dismiss();
            // Sets the shared static flag and stores this business's name through Preference. It
            // then reloads the list.
            Preference.Globaladd = "1";
            new Preference(this.activity).setName(this.model.getBusinessname());
            this.activity.refreshList();
        }
    }

    static class DeleteBusinessClickListener implements View.OnClickListener {
        public final com.example.cash_book.activity.BusinessListActivity activity;
        public final com.example.cash_book.model.Business_Name_Model model;
        public final PopupWindow popupWindow;

        public DeleteBusinessClickListener(com.example.cash_book.activity.BusinessListActivity activity, PopupWindow popupWindow, com.example.cash_book.model.Business_Name_Model model, int position) {
            this.activity = activity;
            this.popupWindow = popupWindow;
            this.model = model;
        }

        @Override
        public final void onClick(View v) {
            // Opens the delete screen after handing it the matching data. No row is removed here.
            this.popupWindow.dismiss();
            Context context = this.activity;
            Gson gson = new Gson();
            String name = this.model.getBusinessname();
            DBHandler dbHandler = new DBHandler(context);
            // Books that belong to the business being deleted
            ArrayList<Book_Model> list = new ArrayList<>();
            ArrayList<Book_Model> list1 = dbHandler.getAllBooks();
            // Keeps only books whose business name equals this business's name. The comparison is
            // exact and case-sensitive, and the model's name must be non-null.
            for (int i = 0; i < list1.size(); i++) {
                if (name.equals(list1.get(i).getBusienssname())) {
                    list.add(list1.get(i));
                }
            }
            String list11 = gson.toJson(list);
            String model1 = gson.toJson(this.model);
            // The filtered books go under "list1" and the business under "businessNameModel", both
            // as Gson JSON strings.
            context.startActivity(new Intent(context, Delete_Business2_Activity.class).putExtra("list1", list11).putExtra("businessNameModel", model1));
        }
    }

    /**
     * Callback for the rename dialog that reloads the list after a name change.
     */
    static class BusinessRenamedRefresh implements GlobalHer.BusinessCratedStatus {
        public final BusinessListActivity activity;

        public BusinessRenamedRefresh(BusinessListActivity activity) {
            this.activity = activity;
        }

        @Override
        public final void onBusinessChanged() {
            this.activity.refreshList();
        }
    }
}
