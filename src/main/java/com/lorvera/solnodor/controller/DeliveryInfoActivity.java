/*
 * Form for a delivery recipient's name, phone, region and detailed address, stored in a
 * SharedPreferences file named after the current user id. onCreate prefills the fields from that
 * file and makes the region field open a CityPicker in a dialog, with this activity as its
 * listener. onCitySelected writes the region ids and region text as soon as a choice is made.
 * saveDelivery writes the other three values and finishes only when all four fields are filled;
 * both the back and save buttons call it, so backing out with a field left empty keeps the user on
 * the form.
 */
package com.lorvera.solnodor.controller;

import app.data.CityPicker;
import app.data.SessionManager;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.qmuiteam.qmui.widget.QMUITopBar;
import com.lorvera.solnodor.App;
import com.lorvera.solnodor.R;
import com.lorvera.solnodor.model.Area;

import com.jaeger.library.StatusBarUtil;
import androidx.core.content.ContextCompat;
import util.DialogUtils;

/**
 * 收货人相关信息
 */

public class DeliveryInfoActivity extends AppCompatActivity implements CityPicker.CitySelectListener{

    @BindView(R.id.topBar)
    QMUITopBar mTopBar;

    @BindView(R.id.province_value)
    TextView provinceInput;
    @BindView(R.id.name_value)
    EditText nameInput;
    @BindView(R.id.phone_value)
    EditText phoneInput;
    @BindView(R.id.address_value)
    EditText addressInput;

    /**
     * These mirror the stored region ids, default to 0 when nothing is stored, and are passed to
     * the picker to preselect the saved region.
     */
    long provinceId;
    long cityId;
    long areaId;
    /**
     * Per-user preference file, opened in onCreate.
     */
    SharedPreferences preferences;

    /// support methods
    private void setupTopBar() {
        // Back also goes through saveDelivery, so it shows a toast and stays on the form while any
        // field is empty.
        mTopBar.addLeftBackImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveDelivery();
            }
        });

        mTopBar.addRightTextButton("保存", R.id.topbar_right_home_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveDelivery();
            }
        });

        mTopBar.setTitle("填写快递信息");

    }

    private void showRegionPicker(String title, View contentView){
        DialogUtils.show(this, title, contentView);
    }

    private void saveDelivery(){
        if(TextUtils.isEmpty(provinceInput.getText()) || TextUtils.isEmpty(nameInput.getText())
                || TextUtils.isEmpty(phoneInput.getText())
                || TextUtils.isEmpty(addressInput.getText())){
            Toast.makeText(this, "所有选项都需要填写", Toast.LENGTH_SHORT).show();
        }else{

            // The region is not written here; onCitySelected has already stored it.
            SharedPreferences.Editor editor = preferences.edit();

            String name = nameInput.getText().toString();
            editor.putString("delivery_name", name);

            String phone = phoneInput.getText().toString();
            editor.putString("delivery_phone", phone);

            String address = addressInput.getText().toString();
            editor.putString("delivery_detail_address", address);

            editor.apply();

            finish();

        }
    }

    /// override methods

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_delivery_info);

        StatusBarUtil.setColor(this, ContextCompat.getColor(this, R.color.pinkish_red), 0);

        ButterKnife.bind(this);

        setupTopBar();

        App app = App.getInstance();
        app.prepare();

        // The file name is the user id as a string, so each user keeps separate delivery details.
        preferences = app.getSharedPreferences(String.valueOf(SessionManager.getInstance().getUserId()), Context.MODE_PRIVATE);

        provinceId = preferences.getLong("province_id", 0);
        cityId = preferences.getLong("city_id", 0);
        areaId = preferences.getLong("area_id", 0);

        String name = preferences.getString("delivery_name", "");
        String phone = preferences.getString("delivery_phone", "");
        String provinceAddress = preferences.getString("delivery_province_address", "");
        String address = preferences.getString("delivery_detail_address", "");

        // Stored values that are empty leave the field untouched.
        if(name.length() > 0){
            nameInput.setText(name);
        }

        if(phone.length() > 0){
            phoneInput.setText(phone);
        }

        if(provinceAddress.length() > 0){
            provinceInput.setText(provinceAddress);
        }

        if(address.length() > 0){
            addressInput.setText(address);
        }

        provinceInput.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // A new picker is created on each tap; selectArea runs after the dialog is shown
                // and preselects the saved ids.
                final CityPicker picker = new CityPicker(DeliveryInfoActivity.this);

                picker.setmOnCitySelectListener(DeliveryInfoActivity.this);

                showRegionPicker("选择省市区", picker);

                picker.selectArea(provinceId, cityId, areaId);
            }
        });


    }

    @Override
    public void onCitySelected(CityPicker picker, Area province, Area city, Area district) {

        // The district may be null. The text then ends with a space, and area_id is reset to 0.
        String area = "";
        if(district != null){
            area = district.getName();
        }

        // The province, city and district names are joined with single spaces.
        String address = province.getName()+" "+city.getName()+" "+area;

        provinceInput.setText(address);

        // The region ids and text are applied at once, independently of the save button.
        SharedPreferences.Editor editor = preferences.edit();

        provinceId = province.getId();
        cityId = city.getId();

        editor.putLong("province_id", provinceId);
        editor.putLong("city_id", cityId);

        if(district != null) {
            areaId = district.getId();
            editor.putLong("area_id", areaId);
        } else {
            areaId = 0;
            editor.putLong("area_id", areaId);
        }

        editor.putString("delivery_province_address", address);

        editor.apply();
    }
}
