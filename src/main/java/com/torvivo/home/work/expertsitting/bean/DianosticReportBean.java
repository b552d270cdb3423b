/*
 * Holds a diagnostic report: name, image, brand name and fault text, plus three lists of report
 * items. Only the nested items' check flag can be changed from outside. Every other value is set
 * by reflection or by the class itself.
 */
package com.torvivo.home.work.expertsitting.bean;

import java.util.List;

public class DianosticReportBean {
    private String name;
    private String image;
    private String brandName;
    private String fault;
    /**
     * Each list is null until filled, since no default list is assigned.
     */
    private List<Data> primaryList;
    private List<Data> upgradeList;
    private List<Data> seniorList;

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }

    public String getBrandName() {
        return brandName;
    }

    public String getFault() {
        return fault;
    }

    public List<Data> getPrimaryList() {
        return primaryList;
    }

    public List<Data> getUpgradeList() {
        return upgradeList;
    }

    public List<Data> getSeniorList() {
        return seniorList;
    }

    /**
     * One report item; its money is a string, so totals need parsing.
     */
    public static class Data {
        private String id;
        private String diagnosticReport;
        private String diagnosticText;
        private String money;
        private String status;
        /**
         * Selection state, false by default; setCheck is the only way a caller changes an item.
         */
        private boolean check;

        public String getId() {
            return id;
        }

        public String getDiagnosticReport() {
            return diagnosticReport;
        }

        public String getDiagnosticText() {
            return diagnosticText;
        }

        public String getMoney() {
            return money;
        }

        public String getStatus() {
            return status;
        }

        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }
    }
}
