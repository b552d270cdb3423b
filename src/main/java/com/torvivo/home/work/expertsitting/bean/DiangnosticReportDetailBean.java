/*
 * Holds one diagnostic-report item, with money and status as strings that callers must parse; it
 * has only getters, so its fields are set by reflection or from inside.
 */
package com.torvivo.home.work.expertsitting.bean;

public class DiangnosticReportDetailBean {
    private String id;
    private String name;
    private String money;
    private String projectText;
    private String status;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getMoney() {
        return money;
    }

    public String getProjectText() {
        return projectText;
    }

    public String getStatus() {
        return status;
    }
}
