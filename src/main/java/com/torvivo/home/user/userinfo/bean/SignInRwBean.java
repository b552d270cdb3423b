/*
 * Pairs a name with a list of Data task entries. Each entry holds a task name, a task code, a
 * reward bean string and an int taskStatus. Data is a non-static inner class, so each entry is
 * tied to an enclosing SignInRwBean, and SignInDateBean reuses the same type for its taskList.
 */
package com.torvivo.home.user.userinfo.bean;

import java.util.List;

public class SignInRwBean {

    private String name;
    private List<Data> dataList;

    /**
     * Returns null until setDataList runs, so callers must check before iterating.
     */
    public List<Data> getDataList() {
        return dataList;
    }

    public String getName() {
        return name;
    }

    public void setDataList(List<Data> dataList) {
        this.dataList = dataList;
    }

    public void setName(String name) {
        this.name = name;
    }

    public class Data {

        private String taskName;
        private String taskCode;
        /**
         * rewardBeans is a String, so totals or comparisons need parsing first.
         */
        private String rewardBeans;
        /**
         * An int code; no values for it are defined in this class.
         */
        private int taskStatus;

        public String getRewardBeans() {
            return rewardBeans;
        }

        public String getTaskCode() {
            return taskCode;
        }

        public String getTaskName() {
            return taskName;
        }

        public int getTaskStatus() {
            return taskStatus;
        }

        public void setRewardBeans(String rewardBeans) {
            this.rewardBeans = rewardBeans;
        }

        public void setTaskCode(String taskCode) {
            this.taskCode = taskCode;
        }

        public void setTaskName(String taskName) {
            this.taskName = taskName;
        }

        public void setTaskStatus(int taskStatus) {
            this.taskStatus = taskStatus;
        }
    }
}
