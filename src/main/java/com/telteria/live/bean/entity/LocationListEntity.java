/*
 * Holds two LocationEntity lists, one for provinces or cities and one for countries, each created
 * empty on first read.
 */
package com.telteria.live.bean.entity;

import java.util.ArrayList;
import java.util.List;

public class LocationListEntity {

    //省份
    private List<LocationEntity> provinceOrCityList;

    private List<LocationEntity> countryList;

    public List<LocationEntity> getProvinceOrCityList() {
        // The new list is stored in the field, so later reads return the same instance and
        // additions made by callers persist.
        if (provinceOrCityList == null) {
            provinceOrCityList = new ArrayList<>();
        }
        return provinceOrCityList;
    }

    public void setProvinceOrCityList(List<LocationEntity> provinceOrCityList) {
        this.provinceOrCityList = provinceOrCityList;
    }

    public List<LocationEntity> getCountryList() {
        // The same lazy rule applies here: a null passed to setCountryList is replaced by a new
        // empty list on the next read.
        if (countryList == null) {
            countryList = new ArrayList<>();
        }
        return countryList;
    }

    public void setCountryList(List<LocationEntity> countryList) {
        this.countryList = countryList;
    }

}
