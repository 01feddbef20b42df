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

/**
 * Screen listing every stored business, with a per-row popup to rename, set as current, or delete.
 * The adapter is created once and reused on later refreshes.
 */
public class BusinessListActivity extends BaseActivity {
    public RecyclerView businessRecycler;
    public BusinessAdapterSwitchBusiness adapter;
    public ArrayList<Business_Name_Model> businesses = new ArrayList<>();
    public TextView addBusinessButton;
    public LinearLayout noDataLayout;
    public ImageView backButton;
    public DBHandler dbHandler;

    /**
     * Replaces the list with a fresh query result. The adapter is built lazily on the first
     * non-empty result, so an empty first load leaves it null.
     */
    public final void refreshList() {
        businesses.clear();
        // The field now points to the new list, so the adapter must be given this same reference
        // below.
        businesses = dbHandler.getBusinessNames();

        if (businesses.isEmpty()) {
            noDataLayout.setVisibility(View.VISIBLE);
            businessRecycler.setVisibility(View.GONE);
        } else {
            noDataLayout.setVisibility(View.GONE);
            businessRecycler.setVisibility(View.VISIBLE);
            if (adapter != null) {
                adapter.businesses = businesses;
                adapter.notifyDataSetChanged();
            } else {
                adapter = new BusinessAdapterSwitchBusiness();
                adapter.activity = this;
                adapter.businesses = businesses;
                businessRecycler.setAdapter(adapter);

                // Row "more" taps route back to showPopupMenu with the tapped row's view, model
                // and position.
                adapter.listener = new BusinessListActivity$5(this);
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

        backButton.setOnClickListener(new BusinessListActivity$1(this));
        addBusinessButton.setOnClickListener(new BusinessListActivity$2(this));

        dbHandler = new DBHandler(this);

        FrameLayout flNativeSmall = findViewById(R.id.flNativeSmall);
        RelativeLayout rv4 = findViewById(R.id.rv4);

        // Defaults to 0, meaning no ad, if the ad data or its getter throws.
        int bAds = 0;
        try {
            bAds = MyApplication.getInstance().getAdData().getBusinessListActivity();
        } catch (Exception e) {
        }

        // Value 1 shows a banner in rv4, value 2 a small native ad in flNativeSmall, and anything
        // else hides both containers.
        if (bAds == 1) {
            CommonHelper.applyVisibility(rv4, View.VISIBLE, flNativeSmall, View.GONE).showBanner(this, rv4, MyApplication.getInstance().getAdData().getBannerAdType(), new BusinessListActivity$3());
        } else {
            bAds = 0;
            try {
                bAds = MyApplication.getInstance().getAdData().getBusinessListActivity();
            } catch (Exception e) {
            }
            if (bAds == 2) {
                CommonHelper.applyVisibility(rv4, View.GONE, flNativeSmall, View.VISIBLE)
                        .showNativeBanner(this, flNativeSmall, MyApplication.getInstance().getAdData().getSmallNativeAdType(), 103, new BusinessListActivity$4());
            } else {
                rv4.setVisibility(View.GONE);
                flNativeSmall.setVisibility(View.GONE);
            }
        }

        // The first refresh runs here. onResume only refreshes once the adapter exists, which
        // avoids a second query on first start.
        refreshList();

    }

    @Override
    public final void onDestroy() {
        // Releases the banner tied to this activity before the base teardown runs.
        GBanner.getInstance().destroyBanner(BusinessListActivity.this);
        super.onDestroy();

    }

    @Override
    public final void onResume() {
        super.onResume();
        // A null adapter means the last load was empty, so returning to this screen does not
        // reload it.
        if (adapter != null) {
            refreshList();
        }
    }

    /**
     * Shows the rename/set/delete popup for one row. It opens below the anchor if it fits inside
     * the list bounds, otherwise above, otherwise overlapping.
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
        popupWindow.setFocusable(true);


        LinearLayout btnRename = popupView.findViewById(R.id.btnRename);
        LinearLayout btnDelete = popupView.findViewById(R.id.btnDelete);
        LinearLayout btnSet = popupView.findViewById(R.id.btnSet);

        btnRename.setOnClickListener(new BusinessListActivity$6(this, popupWindow, model, position));

        btnSet.setOnClickListener(new BusinessListActivity$7(this, popupWindow, model, position));

        btnDelete.setOnClickListener(new BusinessListActivity$8(this, popupWindow, model, position));

        // Measure the popup to get its height
        popupView.measure(0, 0);
        int popupHeight = popupView.getMeasuredHeight();

        // Anchor position on screen
        int[] location = new int[2];
        anchorView.getLocationOnScreen(location);
        int anchorY = location[1];

        Rect businessNamesRecyclerViewRect = new Rect();
        businessRecycler.getHitRect(businessNamesRecyclerViewRect);

        // Mixes screen coordinates for the anchor with parent-relative hit-rect coordinates for
        // the list, so both space values assume the list sits near the top of the screen.
        int spaceBelow = businessNamesRecyclerViewRect.bottom - (anchorY + anchorView.getHeight());
        int spaceAbove = anchorY - businessNamesRecyclerViewRect.top;

        // Show popup below the anchorView if it fits there, else above it
        if (spaceBelow >= popupHeight) {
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

            // Shifts up by the anchor height plus the popup height so the popup's bottom edge
            // meets the anchor's top. For example, a 48px anchor and a 200px popup give an offset
            // of -248.
            popupWindow.showAsDropDown(anchorView, 0, -(anchorView.getHeight() + popupHeight));
            Log.d("#POP", "===2==");

        } else {
            // Fits neither below nor above: overlap the anchor
            int offsetY = -(anchorView.getHeight() + popupHeight / 2);
            popupWindow.showAsDropDown(anchorView, 0, offsetY);
            Log.d("#POP", "===3==");
        }
    }

}
