package com.lljjcoder.bean;

import java.util.ArrayList;

/** Stand-in for citypicker's CityBean: a city by name and its districts. */
public class CityBean {

    private String name;
    private ArrayList<DistrictBean> cityList = new ArrayList<>();

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public ArrayList<DistrictBean> getCityList() {
        return cityList;
    }

    @Override
    public String toString() {
        return name;
    }
}
