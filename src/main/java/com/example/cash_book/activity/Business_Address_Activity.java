/*
 * Edits the address of one business that arrives as a Gson JSON string in the "model" extra. The
 * five inputs are prefilled from that model. Save checks the fields in a fixed order, passes the
 * entered address and the model's untouched fields to DBHandler.updateBusinessAsync, copies the
 * text back into the model, and closes the screen.
 */
package com.example.cash_book.activity;

import android.os.Bundle;

import cashbooknew.digital.khata.cashbook.daily.solution.R;

import com.example.cash_book.dbhelper.DBHandler;
import com.example.cash_book.model.Business_Name_Model;
import com.google.android.material.textfield.TextInputEditText;
import com.google.gson.Gson;
import android.view.View;
import app.common.CommonHelper;

public class Business_Address_Activity extends BaseActivity {
    public TextInputEditText buildingNameInput, areaInput, pinCodeInput, stateInput, cityInput;
    public DBHandler dbHandler;
    /**
     * Decoded from the intent, then mutated in place on save.
     */
    public Business_Name_Model businessModel;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_business_address);

        // The launching intent must carry a "model" extra holding valid JSON. Otherwise the model
        // is null and the setText calls below fail.
        String modelJson = getIntent().getExtras().getString("model");
        businessModel = new Gson().fromJson(modelJson, Business_Name_Model.class);

        buildingNameInput = findViewById(R.id.buildingname);
        areaInput = findViewById(R.id.area);

        pinCodeInput = findViewById(R.id.pincode);
        stateInput = findViewById(R.id.state);
        cityInput = findViewById(R.id.city);

        dbHandler = new DBHandler(this);

        buildingNameInput.setText(businessModel.getBusinessaddress());
        areaInput.setText(businessModel.getBusinessarea());
        pinCodeInput.setText(businessModel.getBusinesspin());
        stateInput.setText(businessModel.getBusinessstat());
        cityInput.setText(businessModel.getBusinesscity());

        findViewById(R.id.ic_back).setOnClickListener(new BackClickListener(this));
        findViewById(R.id.save).setOnClickListener(new SaveClickListener(this));
    }

    static class BackClickListener implements View.OnClickListener {
        public final com.example.cash_book.activity.Business_Address_Activity activity;

        public BackClickListener(com.example.cash_book.activity.Business_Address_Activity activity) {
            this.activity = activity;
        }

        @Override
        public final void onClick(View v) {
            this.activity.onBackPressed();
        }
    }

    static class SaveClickListener implements View.OnClickListener {
        public final com.example.cash_book.activity.Business_Address_Activity activity;

        public SaveClickListener(com.example.cash_book.activity.Business_Address_Activity activity) {
            this.activity = activity;
        }

        @Override
        public final void onClick(View v) {
            // Fields are checked in the order building, area, pin, state, city. Only the first
            // empty one gets an error, and nothing is saved until all pass. The check is for
            // exactly empty text, so whitespace-only input passes.
            if (this.activity.buildingNameInput.getText().toString().equals("")) {
                this.activity.buildingNameInput.setError(this.activity.getResources().getString(R.string.enter_name));
            } else if (this.activity.areaInput.getText().toString().equals("")) {
                this.activity.areaInput.setError(this.activity.getResources().getString(R.string.enter_area));
            } else if (this.activity.pinCodeInput.getText().toString().equals("")) {
                this.activity.pinCodeInput.setError(this.activity.getResources().getString(R.string.enter_pin_code));
            } else if (this.activity.stateInput.getText().toString().equals("")) {
                this.activity.stateInput.setError(this.activity.getResources().getString(R.string.enter_state));
            } else if (this.activity.cityInput.getText().toString().equals("")) {
                this.activity.cityInput.setError(this.activity.getResources().getString(R.string.enter_city));
            } else {
                // Raises a shared static flag in Preference before the update is issued.
                com.example.cash_book.model.Preference.addressupdate = "yes";
                // The business is identified by its stored name plus id. Category, type, number
                // and email are resent unchanged from the model. The address values go through
                // CommonHelper.getTrimmedText and are passed in the order pin, city, state.
                this.activity.dbHandler.updateBusinessAsync(
                          this.activity.businessModel.getBusinessname(),
                          CommonHelper.getTrimmedText(this.activity.buildingNameInput), CommonHelper.getTrimmedText(this.activity.areaInput),
                          CommonHelper.getTrimmedText(this.activity.pinCodeInput), CommonHelper.getTrimmedText(this.activity.cityInput), CommonHelper.getTrimmedText(this.activity.stateInput),
                          this.activity.businessModel.getBusinesscategory(), this.activity.businessModel.getBusinesstype(), this.activity.businessModel.getBusinessnumber(), this.activity.businessModel.getBusinessemail(), this.activity.businessModel.getId());
                // The model copy receives the raw input text, without the getTrimmedText step used
                // for the database call.
                this.activity.businessModel.setBusinessaddress(this.activity.buildingNameInput.getText().toString());
                this.activity.businessModel.setBusinessarea(this.activity.areaInput.getText().toString());
                this.activity.businessModel.setBusinesspin(this.activity.pinCodeInput.getText().toString());
                this.activity.businessModel.setBusinessstat(this.activity.stateInput.getText().toString());
                this.activity.businessModel.setBusinesscity(this.activity.cityInput.getText().toString());
                // Closes right after starting the asynchronous update, without waiting for it to
                // finish.
                this.activity.finish();
            }

        }
    }
}
