/*
 * Holds a list of DataBean entries with updatetime and updatemsg strings beside it, each stored
 * and returned as-is. Only the nested DataBean implements Serializable, so single entries can be
 * serialized while the outer container cannot.
 */
package com.torvivo.home.work.searchbreak.bean;

import java.io.Serializable;
import java.util.List;

public class TrafficCodeBean {

    private String updatetime;
    private String updatemsg;
    /**
     * Null until setData is called; getData hands back the stored reference, so edits to it change
     * this bean.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public String getUpdatemsg() {
        return updatemsg;
    }

    public String getUpdatetime() {
        return updatetime;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public void setUpdatemsg(String updatemsg) {
        this.updatemsg = updatemsg;
    }

    public void setUpdatetime(String updatetime) {
        this.updatetime = updatetime;
    }

    /**
     * Because DataBean is static, it holds no reference to an outer TrafficCodeBean, which lets it
     * be serialized even though the outer class is not Serializable. No serialVersionUID is
     * declared, so the runtime computes one from the class shape.
     */
    public static class DataBean implements Serializable {

        private int carorgstatus;
        private String lsprefix;
        private String province;
        private String carorg;
        /**
         * engineno, frameno and select are ints that read 0 when never set.
         */
        private int engineno;
        private int frameno;
        private int select;
        private String lsnum;

        public String getCarorg() {
            return carorg;
        }

        public int getCarorgstatus() {
            return carorgstatus;
        }

        public int getEngineno() {
            return engineno;
        }

        public int getFrameno() {
            return frameno;
        }

        public String getLsnum() {
            return lsnum;
        }

        public String getLsprefix() {
            return lsprefix;
        }

        public String getProvince() {
            return province;
        }

        public int getSelect() {
            return select;
        }


        public void setCarorg(String carorg) {
            this.carorg = carorg;
        }

        public void setCarorgstatus(int carorgstatus) {
            this.carorgstatus = carorgstatus;
        }

        public void setEngineno(int engineno) {
            this.engineno = engineno;
        }

        public void setFrameno(int frameno) {
            this.frameno = frameno;
        }

        public void setLsnum(String lsnum) {
            this.lsnum = lsnum;
        }

        public void setLsprefix(String lsprefix) {
            this.lsprefix = lsprefix;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public void setSelect(int select) {
            this.select = select;
        }

    }
}
