// Stand-in for CityPicker 2.0 (com.zaaach:citypicker, not served): a city by name, province and code.
package com.zaaach.citypicker.model;

public class City {
    private final String name;
    private final String province;
    private final String code;

    public City(String name, String province, String code) {
        this.name = name;
        this.province = province;
        this.code = code;
    }

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return name + " (" + province + ", " + code + ")";
    }
}
