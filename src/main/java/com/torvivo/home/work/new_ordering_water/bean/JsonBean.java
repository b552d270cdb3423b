/*
 * Three-level name tree for a picker: each instance has a name and a list of CityBean, and each
 * CityBean has a name and a list of area strings.
 */
package com.torvivo.home.work.new_ordering_water.bean;

import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

public class JsonBean implements IPickerViewData {

    private String name;
    private List<CityBean> city;

    public List<CityBean> getCityList() {
        return city;
    }

    public void setCityList(List<CityBean> city) {
        this.city = city;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * The picker shows the name as is, so a null name yields null text.
     */
    @Override
    public String getPickerViewText() {
        // 如果显示的文本需要自己动态格式化, 可以修改该方法
        return name;
    }

    /**
     * Static, so it can be created without an enclosing JsonBean.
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
