// Stand-in for CityPicker 2.0 (com.zaaach:citypicker, not served): a city in the hot-cities grid.
package com.zaaach.citypicker.model;

public class HotCity extends City {
    public HotCity(String name, String province, String code) {
        super(name, province, code);
    }
}
