/*
 * Holds one province entry of a three-level province, city and area list for a picker. A province
 * carries its cities, and each city carries its area names as plain strings. getPickerViewText
 * gives the province name as the picker text.
 */
package com.velvarel.tour.application.entity;

import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

/**
 * One province of assets/province.json: [{"name": ..., "city": [{"name": ..., "area": [...]}]}].
 * The picker shows the province name.
 */
public class JsonBean implements IPickerViewData {
    private String name;
    private List<CityBean> city;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * The accessors say CityList, while the field, and the key in the format above, is city.
     */
    public List<CityBean> getCityList() {
        return city;
    }

    public void setCityList(List<CityBean> city) {
        this.city = city;
    }

    @Override
    public String getPickerViewText() {
        return name;
    }

    /**
     * A city has no picker text of its own; its name and area list are read through the getters.
     */
    public static class CityBean {
        private String name;
        private List<String> area;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public List<String> getArea() {
            return area;
        }

        public void setArea(List<String> area) {
            this.area = area;
        }
    }
}
