package com.torvivo.home.work.expertsitting.bean;

import java.util.List;

public class TechnicianBean {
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
