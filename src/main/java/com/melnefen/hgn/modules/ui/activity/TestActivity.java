/*
 * Shows the test layout, then gets the shared CityPickerView instance through getInstance and
 * initialises it with this activity.
 */
package com.melnefen.hgn.modules.ui.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.widget.Button;

import com.melnefen.hgn.R;
import com.lljjcoder.style.citypickerview.CityPickerView;

public class TestActivity extends AppCompatActivity {


    private Button button;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test);
        CityPickerView mPickerView =  CityPickerView.getInstance();

        mPickerView.init(this);

    }
}
