package com.example.cash_book.activity;

import android.os.Bundle;

import cashbooknew.digital.khata.cashbook.daily.solution.R;

import com.example.cash_book.dbhelper.DBHandler;
import com.example.cash_book.model.Business_Name_Model;
import com.google.android.material.textfield.TextInputEditText;
import com.google.gson.Gson;

/**
 * Edits the address fields of one business passed in as JSON under the "model" extra.
 */
public class Business_Address_Activity extends BaseActivity {
    public TextInputEditText buildingNameInput, areaInput, pinCodeInput, stateInput, cityInput;
    public DBHandler dbHandler;
    public Business_Name_Model businessModel;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_business_address);

        // Requires the "model" extra. Missing extras or bad JSON make the later getters fail.
        String modelJson = getIntent().getExtras().getString("model");
        businessModel = new Gson().fromJson(modelJson, Business_Name_Model.class);

        buildingNameInput = findViewById(R.id.buildingname);
        areaInput = findViewById(R.id.area);

        pinCodeInput = findViewById(R.id.pincode);
        stateInput = findViewById(R.id.state);
        cityInput = findViewById(R.id.city);

        dbHandler = new DBHandler(this);

        // Prefills every field from the stored model so saving unchanged input keeps the existing
        // values.
        buildingNameInput.setText(businessModel.getBusinessaddress());
        areaInput.setText(businessModel.getBusinessarea());
        pinCodeInput.setText(businessModel.getBusinesspin());
        stateInput.setText(businessModel.getBusinessstat());
        cityInput.setText(businessModel.getBusinesscity());

        findViewById(R.id.ic_back).setOnClickListener(new Business_Address_Activity$1(this));
        findViewById(R.id.save).setOnClickListener(new Business_Address_Activity$2(this));
    }

}
