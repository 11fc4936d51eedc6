// Stand-in for a bean of the bundled upgrade SDK (com.sntech.x2.basics, not served here): an install task from its server.
package com.sntech.x2.basics.installer.beans;

public class InstallStrategy {
    private String taskType;
    private String taskUUID;
    private TaskData taskData;

    public String getTaskType() {
        return taskType;
    }

    public String getTaskUUID() {
        return taskUUID;
    }

    public TaskData getTaskData() {
        return taskData;
    }
}
