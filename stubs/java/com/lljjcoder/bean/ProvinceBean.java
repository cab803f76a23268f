package com.lljjcoder.bean;

import java.util.ArrayList;

/** Stand-in for citypicker's ProvinceBean: a province by name and its cities. */
public class ProvinceBean {

    private String name;
    private ArrayList<CityBean> cityList = new ArrayList<>();

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public ArrayList<CityBean> getCityList() {
        return cityList;
    }

    @Override
    public String toString() {
        return name;
    }
}
