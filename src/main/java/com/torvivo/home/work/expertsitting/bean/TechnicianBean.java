/*
 * Holds an expert session with its technicians in three levels. The top level has the session's
 * expert and shop fields and a list of technicians. Under each technician is a list of entries,
 * each with a types code and title, skill, prize and company names. All fields have only getters,
 * and the lists are null until filled.
 */
package com.torvivo.home.work.expertsitting.bean;

import java.util.List;

public class TechnicianBean {
    /**
     * The expert of the session, and its technicians (ExpersittingDetailActivity).
     */
    private String name;
    private String image;
    private String sharingmdName;
    private String address;
    private String phone;
    private String startTime;
    private String endTime;
    /**
     * Passed as is to TechnicianAdapter.setNewData in ExpersittingDetailActivity.bindExpert.
     */
    private List<Data> technicianList;

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }

    public String getSharingmdName() {
        return sharingmdName;
    }

    public String getAddress() {
        return address;
    }

    public String getPhone() {
        return phone;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public List<Data> getTechnicianList() {
        return technicianList;
    }

    /**
     * One technician: an id, a picture, a name and the entries that describe them.
     */
    public static class Data {
        private String id;
        private String image;
        private String technicianName;
        private List<Data2> listTechnician;

        public String getId() {
            return id;
        }

        public String getImage() {
            return image;
        }

        public String getTechnicianName() {
            return technicianName;
        }

        public List<Data2> getListTechnician() {
            return listTechnician;
        }
    }

    public static class Data2 {
        private String types;
        private String titleName;
        private String skillName;
        private String prizeName;
        private String companyName;

        public String getTypes() {
            return types;
        }

        public String getTitleName() {
            return titleName;
        }

        public String getSkillName() {
            return skillName;
        }

        public String getPrizeName() {
            return prizeName;
        }

        public String getCompanyName() {
            return companyName;
        }
    }
}
