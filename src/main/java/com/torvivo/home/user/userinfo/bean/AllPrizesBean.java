package com.torvivo.home.user.userinfo.bean;

/**
 * A prize of the sign-in centre: its task id, what it is and what it gives; status 1 means it can
 * be claimed now.
 */
public class AllPrizesBean {
    private int id;
    private String taskName;
    private String rewardBeans;
    private int status;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTaskName() {
        return taskName;
    }

    public void setTaskName(String taskName) {
        this.taskName = taskName;
    }

    public String getRewardBeans() {
        return rewardBeans;
    }

    public void setRewardBeans(String rewardBeans) {
        this.rewardBeans = rewardBeans;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
