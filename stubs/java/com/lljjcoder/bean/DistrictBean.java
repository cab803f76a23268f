package com.lljjcoder.bean;

/** Stand-in for citypicker's DistrictBean: a district by name. */
public class DistrictBean {

    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
