/*
 * Models the booking choices for a session in three levels. Each top-level entry carries a check
 * flag and a list of time options, and each option carries its own check flag and a list of time
 * slots. Each slot carries a type that can be rewritten. The check flags and the setters are the
 * only mutable state, so a screen can mark choices in place on the loaded data.
 */
package com.torvivo.home.work.expertsitting.bean;

import java.util.List;

public class SubmitExpersttingBean {
    private String id;
    private String name;
    private String image;
    private boolean check;
    /**
     * Replaceable through setTimeList, which stores the given list itself.
     */
    private List<Data> timeList;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public List<Data> getTimeList() {
        return timeList;
    }

    public void setTimeList(List<Data> timeList) {
        this.timeList = timeList;
    }

    public static class Data {
        private String time;
        /**
         * money, people and peopleall stay strings, so comparing people with peopleall needs
         * parsing.
         */
        private String money;
        private String people;
        private String peopleall;
        private String hour;
        private boolean check;
        private List<Data2> arrayTimesList;

        public String getTime() {
            return time;
        }

        public String getMoney() {
            return money;
        }

        public String getPeople() {
            return people;
        }

        public String getPeopleall() {
            return peopleall;
        }

        public String getHour() {
            return hour;
        }

        public void setHour(String hour) {
            this.hour = hour;
        }

        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }

        public List<Data2> getArrayTimesList() {
            return arrayTimesList;
        }
    }

    public static class Data2 {
        private String id;
        private String startTime;
        private String type;

        public String getId() {
            return id;
        }

        public String getStartTime() {
            return startTime;
        }

        public String getType() {
            return type;
        }

        /**
         * The only change a slot allows.
         */
        public void setType(String type) {
            this.type = type;
        }
    }
}
