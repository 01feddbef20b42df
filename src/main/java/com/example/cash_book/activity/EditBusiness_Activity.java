/*
 * Shows one stored business and lets the user edit its name, category, type, phone number and
 * email in bottom sheets, while the address is edited in Business_Address_Activity. loadBusinesses
 * reads every business from DBHandler and picks the one whose name matches the current business
 * name in Preference. refreshViews then paints the rows from businesses.get(selectedIndex). Each
 * save writes the whole row back through updateBusinessAsync with one field replaced, then updates
 * the in-memory model so later edits and repaints see the new value. Address changes come back
 * through the static flag Preference.addressupdate, which onResume checks before reloading from
 * the database.
 */
package com.example.cash_book.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import cashbooknew.digital.khata.cashbook.daily.solution.R;

import com.example.cash_book.dbhelper.DBHandler;
import com.example.cash_book.model.Business_Name_Model;
import com.example.cash_book.model.Preference;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.textfield.TextInputEditText;
import com.google.gson.Gson;

import java.util.ArrayList;

import app.common.CommonHelper;
import tasks.BusinessUpdateTask;

public class EditBusiness_Activity extends BaseActivity {
    public DBHandler dbHandler;
    public LinearLayout nameLayout,addressLayout,categoryLayout,typeLayout,numberLayout,emailLayout;
    public ImageView addressIcon,numberIcon,emailIcon;
    public TextView nameText,addressText,categoryText,typeText,numberText,emailText;
    public View divider;

    /**
     * Index into businesses of the business being edited. It stays 0 when no name matches, so the
     * first business is shown. refreshViews and every save handler index the list with it, so at
     * least one business must exist.
     */
    public int selectedIndex=0;
    /**
     * Replaced wholesale by loadBusinesses, so nothing should keep a reference to the old list.
     */
    public ArrayList<Business_Name_Model> businesses = new ArrayList<>();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_business);

        // Must be created before loadBusinesses, which reads through it, and before any save
        // handler, which queues writes on it.
        dbHandler = new DBHandler(this);

        findViewById(R.id.ic_back).setOnClickListener(view ->
                onBackPressed());
        // Touches no views, so it can run before the lookups below. refreshViews, however, must
        // wait until every text and icon field is assigned, or setText would be called on null.
        loadBusinesses();

        nameLayout = findViewById(R.id.editname);
        addressLayout = findViewById(R.id.editaddress);
        categoryLayout = findViewById(R.id.editcategory);
        typeLayout = findViewById(R.id.edittype);
        numberLayout = findViewById(R.id.editnumber);
        emailLayout = findViewById(R.id.editemail);

        emailText = findViewById(R.id.busmail);
        numberText = findViewById(R.id.busnumber);
        typeText = findViewById(R.id.bustype);
        categoryText = findViewById(R.id.buscategory);
        addressText = findViewById(R.id.busaddress);
        nameText = findViewById(R.id.busname);

        ImageView nameIcon = findViewById(R.id.imgname);
        addressIcon = findViewById(R.id.imgaddress);
        ImageView categoryIcon = findViewById(R.id.imgcategory);
        ImageView typeIcon = findViewById(R.id.imgtype);
        numberIcon = findViewById(R.id.imgnumber);
        emailIcon = findViewById(R.id.imgmail);
        divider = findViewById(R.id.v1);

        // When getBusInteger() returns 1, the name row and its divider are hidden, so the name
        // cannot be edited from here. Any other value shows both.
        if (new Preference(EditBusiness_Activity.this).getBusInteger() == 1) {
            nameLayout.setVisibility(View.GONE);
            divider.setVisibility(View.GONE);
        } else {
            nameLayout.setVisibility(View.VISIBLE);
            divider.setVisibility(View.VISIBLE);
        }
        refreshViews();

        // Name editing differs from the other fields: it checks for duplicates, stores the new
        // name in Preference, and queues two extra BusinessUpdateTask jobs before the row update.
        nameLayout.setOnClickListener(view -> {
            final BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(EditBusiness_Activity.this);
            bottomSheetDialog.setContentView(R.layout.editname_layout);

            LinearLayout btnSave = bottomSheetDialog.findViewById(R.id.btnSave);

            TextInputEditText text = bottomSheetDialog.findViewById(R.id.bus_name);
            text.setText(businesses.get(selectedIndex).getBusinessname());
            btnSave.setOnClickListener(view1 -> {
                // The emptiness check trims, so a name made only of spaces is rejected here.
                if (TextUtils.isEmpty(text.getText().toString().trim())) {
                    Toast.makeText(EditBusiness_Activity.this, getResources().getString(R.string.enter_name), Toast.LENGTH_SHORT).show();
                } else {
                    // The comparison uses String.equals, which is case-sensitive, so "shop" is
                    // accepted when "Shop" already exists.
                    String string = CommonHelper.getTrimmedText(text);
                    for (int j = 0; j < businesses.size(); j++) {
                        // Only an equal name is a duplicate. Saving the current name unchanged is
                        // rejected, because the current name is in the list too.
                        if (businesses.get(j).getBusinessname().equals(string)) {
                            Toast.makeText(EditBusiness_Activity.this, EditBusiness_Activity.this.getResources().getString(R.string.this_name_already_exist), Toast.LENGTH_SHORT).show();

                            return;
                        }
                    }
                    new Preference(EditBusiness_Activity.this).setName(text.getText().toString().trim());

                    dbHandler.executor.execute(new BusinessUpdateTask(CommonHelper.getTrimmedText(text), dbHandler.getWritableDatabase(), businesses.get(selectedIndex).getBusinessname(), 1));
                    dbHandler.executor.execute(new BusinessUpdateTask(CommonHelper.getTrimmedText(text), dbHandler.getWritableDatabase(), businesses.get(selectedIndex).getBusinessname(), 0));

                    // Every other column is copied from the model and only the name is replaced,
                    // keyed by getId(). This is why the model must always hold current values: a
                    // stale field would be written back over the stored one.
                    dbHandler.updateBusinessAsync(
                            CommonHelper.getTrimmedText(text),
                            businesses.get(selectedIndex).getBusinessaddress(),
                            businesses.get(selectedIndex).getBusinessarea(),
                            businesses.get(selectedIndex).getBusinesspin(),
                            businesses.get(selectedIndex).getBusinesscity(),
                            businesses.get(selectedIndex).getBusinessstat(),
                            businesses.get(selectedIndex).getBusinesscategory(),
                            businesses.get(selectedIndex).getBusinesstype(),
                            businesses.get(selectedIndex).getBusinessnumber(),
                            businesses.get(selectedIndex).getBusinessemail(),
                            businesses.get(selectedIndex).getId());
                    // The label and model are set directly instead of calling refreshViews, which
                    // would repaint the same name.
                    nameText.setText(text.getText().toString().trim());
                    businesses.get(selectedIndex).setBusinessname(text.getText().toString().trim());
                    bottomSheetDialog.dismiss();
                }
            });
            bottomSheetDialog.show();
        });

        // The selected business goes to Business_Address_Activity as Gson JSON under the "model"
        // extra. The edited address is not returned here; onResume reloads it from the database
        // instead.
        addressLayout.setOnClickListener(view -> {
            Gson gson = new Gson();
            String model = gson.toJson(businesses.get(selectedIndex));
            startActivity(new Intent(EditBusiness_Activity.this, Business_Address_Activity.class).putExtra("model", model));
        });

        categoryLayout.setOnClickListener(view -> {
            final BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(EditBusiness_Activity.this);
            bottomSheetDialog.setContentView(R.layout.editcategory_layout);

            LinearLayout btnSave = bottomSheetDialog.findViewById(R.id.btnSave);

            TextInputEditText text = bottomSheetDialog.findViewById(R.id.bus_category);
            text.setText(businesses.get(selectedIndex).getBusinesscategory());
            btnSave.setOnClickListener(view1 -> {
                // Unlike the name and email checks, this one does not trim, so a category of only
                // spaces passes and is saved as typed. The type and number handlers behave the
                // same way.
                if (TextUtils.isEmpty(text.getText().toString())) {
                    Toast.makeText(EditBusiness_Activity.this, getResources().getString(R.string.enter_category), Toast.LENGTH_SHORT).show();
                } else {

                    // The category argument is the only value taken from the dialog; all other
                    // columns come from the model.
                    dbHandler.updateBusinessAsync(businesses.get(selectedIndex).getBusinessname(),
                            businesses.get(selectedIndex).getBusinessaddress(),
                            businesses.get(selectedIndex).getBusinessarea(),
                            businesses.get(selectedIndex).getBusinesspin(),
                            businesses.get(selectedIndex).getBusinesscity(),
                            businesses.get(selectedIndex).getBusinessstat(),
                            text.getText().toString(),
                            businesses.get(selectedIndex).getBusinesstype(),
                            businesses.get(selectedIndex).getBusinessnumber(),
                            businesses.get(selectedIndex).getBusinessemail(),
                            businesses.get(selectedIndex).getId());
                    // The model is updated after the write is queued, so refreshViews can show the
                    // new category without re-reading the database.
                    businesses.get(selectedIndex).setBusinesscategory(text.getText().toString());
                    refreshViews();
                    bottomSheetDialog.dismiss();
                }
            });
            bottomSheetDialog.show();
        });

        typeLayout.setOnClickListener(view -> {
            final BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(EditBusiness_Activity.this);
            bottomSheetDialog.setContentView(R.layout.edittype_layout);

            LinearLayout btnSave = bottomSheetDialog.findViewById(R.id.btnSave);

            TextInputEditText text = bottomSheetDialog.findViewById(R.id.bus_type);
            text.setText(businesses.get(selectedIndex).getBusinesstype());
            btnSave.setOnClickListener(view1 -> {
                if (TextUtils.isEmpty(text.getText().toString())) {
                    Toast.makeText(EditBusiness_Activity.this, getResources().getString(R.string.enter_type), Toast.LENGTH_SHORT).show();
                } else {

                    // Same full-row write as the category save, with the type taken from the
                    // dialog.
                    dbHandler.updateBusinessAsync(businesses.get(selectedIndex).getBusinessname(),
                            businesses.get(selectedIndex).getBusinessaddress(),
                            businesses.get(selectedIndex).getBusinessarea(),
                            businesses.get(selectedIndex).getBusinesspin(),
                            businesses.get(selectedIndex).getBusinesscity(),
                            businesses.get(selectedIndex).getBusinessstat(),
                            businesses.get(selectedIndex).getBusinesscategory(),
                            text.getText().toString(),
                            businesses.get(selectedIndex).getBusinessnumber(),
                            businesses.get(selectedIndex).getBusinessemail(),
                            businesses.get(selectedIndex).getId());
                    // Keeps the model in step with the queued write so the next edit does not send
                    // the old type back.
                    businesses.get(selectedIndex).setBusinesstype(text.getText().toString());
                    refreshViews();
                    bottomSheetDialog.dismiss();
                }
            });
            bottomSheetDialog.show();
        });

        numberLayout.setOnClickListener(view -> {
            final BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(EditBusiness_Activity.this);
            bottomSheetDialog.setContentView(R.layout.editnumber_layout);

            LinearLayout btnSave = bottomSheetDialog.findViewById(R.id.btnSave);

            TextInputEditText text = bottomSheetDialog.findViewById(R.id.bus_number);
            text.setText(businesses.get(selectedIndex).getBusinessnumber());
            btnSave.setOnClickListener(view1 -> {
                if (TextUtils.isEmpty(text.getText().toString())) {
                    Toast.makeText(EditBusiness_Activity.this, getResources().getString(R.string.enter_number), Toast.LENGTH_SHORT).show();
                } else {
                    // refreshViews only switches numberIcon to the plus icon when the number is
                    // empty and never switches it back. This line is what turns the icon into the
                    // edit icon once a number is saved.
                    numberIcon.setImageResource(R.drawable.ic_edit_icon);
                    // Same full-row write as the category save, with the number taken from the
                    // dialog.
                    dbHandler.updateBusinessAsync(businesses.get(selectedIndex).getBusinessname(),
                            businesses.get(selectedIndex).getBusinessaddress(),
                            businesses.get(selectedIndex).getBusinessarea(),
                            businesses.get(selectedIndex).getBusinesspin(),
                            businesses.get(selectedIndex).getBusinesscity(),
                            businesses.get(selectedIndex).getBusinessstat(),
                            businesses.get(selectedIndex).getBusinesscategory(),
                            businesses.get(selectedIndex).getBusinesstype(),
                            text.getText().toString(),
                            businesses.get(selectedIndex).getBusinessemail(),
                            businesses.get(selectedIndex).getId());
                    // Must happen before refreshViews, which reads the number from the model.
                    businesses.get(selectedIndex).setBusinessnumber(text.getText().toString());
                    Log.e("kjsbvj", "onClick: "+ businesses.get(selectedIndex).getBusinessnumber());
                    refreshViews();
                    bottomSheetDialog.dismiss();
                }
            });
            bottomSheetDialog.show();
        });

        emailLayout.setOnClickListener(view -> {
            final BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(EditBusiness_Activity.this);
            bottomSheetDialog.setContentView(R.layout.editmail_layout);

            LinearLayout btnSave = bottomSheetDialog.findViewById(R.id.btnSave);

            TextInputEditText text = bottomSheetDialog.findViewById(R.id.bus_mail);
            // A stored empty email gives an empty field here, so the placeholder label text is
            // never copied into the dialog.
            text.setText(businesses.get(selectedIndex).getBusinessemail());
            btnSave.setOnClickListener(view1 -> {
                if (TextUtils.isEmpty(text.getText().toString().trim())) {
                    Toast.makeText(EditBusiness_Activity.this, getResources().getString(R.string.enter_email), Toast.LENGTH_SHORT).show();
                } else {
                    if (text.getText().toString().matches("[a-zA-Z0-9._-]+@[a-zA-Z0-9-]+(\\.[a-zA-Z0-9-]+)+")) {
                        // As with the number, this is the only place the email icon becomes the
                        // edit icon; refreshViews only sets the plus icon.
                        emailIcon.setImageResource(R.drawable.ic_edit_icon);

                        dbHandler.updateBusinessAsync(businesses.get(selectedIndex).getBusinessname(),
                                businesses.get(selectedIndex).getBusinessaddress(),
                                businesses.get(selectedIndex).getBusinessarea(),
                                businesses.get(selectedIndex).getBusinesspin(),
                                businesses.get(selectedIndex).getBusinesscity(),
                                businesses.get(selectedIndex).getBusinessstat(),
                                businesses.get(selectedIndex).getBusinesscategory(),
                                businesses.get(selectedIndex).getBusinesstype(),
                                businesses.get(selectedIndex).getBusinessnumber(),
                                text.getText().toString(),
                                businesses.get(selectedIndex).getId());
                        // Because the regex allows no spaces, the trimmed value stored here equals
                        // the untrimmed one sent to the database.
                        businesses.get(selectedIndex).setBusinessemail(text.getText().toString().trim());
                        refreshViews();
                        bottomSheetDialog.dismiss();
                    } else {
                        Toast.makeText(EditBusiness_Activity.this, getResources().getString(R.string.enter_valid_email), Toast.LENGTH_SHORT).show();
                    }
                }
            });
            bottomSheetDialog.show();
        });
    }


    /**
     * Selects the first business whose name equals Preference's current business name. If none
     * matches, selectedIndex keeps its previous value, which is 0 on first load or the old index
     * on a reload.
     */
    public final void loadBusinesses() {
        // The list is replaced by the next line anyway, so clearing it only empties the old
        // instance.
        businesses.clear();
        businesses = dbHandler.getBusinessNames();
        for (int i = 0; i < businesses.size(); i++) {
            // A new Preference is built on each pass. The comparison calls equals on the stored
            // current name, so that value must not be null.
            if (new Preference(this).getCurrentBusinessName().equals(businesses.get(i).getBusinessname())) {
                selectedIndex = i;
                break;
            }
        }
    }

    /**
     * Repaints every row from the selected model. The email, address and number getters must
     * return non-null strings, since each is compared with equals on "". An empty value shows the
     * "add" placeholder instead.
     */
    public final void refreshViews() {
        if (businesses.get(selectedIndex).getBusinessemail().equals("")) {
            emailText.setText(getResources().getString(R.string.add_business_email));
        } else {
            emailText.setText(businesses.get(selectedIndex).getBusinessemail());
        }

        if (businesses.get(selectedIndex).getBusinessaddress().equals("")) {
            addressText.setText(getResources().getString(R.string.add_business_address));
        } else {
            // Joined as address, area, pin, state, city. For example, address "12 Main", area
            // "East", pin "400001", state "MH", city "Pune" gives "12 Main, East, 400001, MH,
            // Pune".
            addressText.setText(businesses.get(selectedIndex).getBusinessaddress()
                    + ", " + businesses.get(selectedIndex).getBusinessarea()
                    + ", " + businesses.get(selectedIndex).getBusinesspin()
                    + ", " + businesses.get(selectedIndex).getBusinessstat()
                    + ", " + businesses.get(selectedIndex).getBusinesscity());
        }
        if (businesses.get(selectedIndex).getBusinessnumber().equals("")) {
            numberText.setText(getResources().getString(R.string.add_business_number));
        } else {
            numberText.setText(businesses.get(selectedIndex).getBusinessnumber());
        }
        nameText.setText(businesses.get(selectedIndex).getBusinessname());
        typeText.setText(businesses.get(selectedIndex).getBusinesstype());
        categoryText.setText(businesses.get(selectedIndex).getBusinesscategory());
        // The address icon is set both ways here, plus when empty and edit otherwise, so it
        // follows changes made in the address screen.
        if (businesses.get(selectedIndex).getBusinessaddress().equals("")) {
            addressIcon.setImageResource(R.drawable.ic_pluse);
            addressText.setText(getResources().getString(R.string.add_business_address));
        } else {
            addressIcon.setImageResource(R.drawable.ic_edit_icon);
        }
        // Number and email icons are only reset to plus here. Their switch to the edit icon
        // happens in the save handlers.
        if (businesses.get(selectedIndex).getBusinessnumber().equals("")) {
            numberIcon.setImageResource(R.drawable.ic_pluse);
            numberText.setText(getResources().getString(R.string.add_business_number));
        }
        if (businesses.get(selectedIndex).getBusinessemail().equals("")) {
            emailIcon.setImageResource(R.drawable.ic_pluse);
            emailText.setText(getResources().getString(R.string.add_business_email));
        }
    }

    /**
     * onResume also runs right after onCreate, so a flag already set at that point triggers one
     * extra reload.
     */
    @Override
    public final void onResume() {
        super.onResume();
        // Preference.addressupdate is static and shared across the app. It is cleared before
        // reloading so later resumes skip the database read until the address screen sets it to
        // "yes" again.
        if (Preference.addressupdate.equals("yes")) {
            Preference.addressupdate="";
            // The reload must come before refreshViews so the repaint uses the address just saved
            // elsewhere rather than the stale model.
            loadBusinesses();
            refreshViews();
        }
    }
}
