package com.dalletor.basics.bean;

/**
 * One saved result of a video tool: a row of DatabaseManager's record table.
 */
public class RecordEntity {
    /**
     * Plain holder: every field stays null or 0 until its setter is called.
     */
    private String name;
    private String path;
    /** Length as text, e.g. "00:01:05". */
    private String duration;
    /** "type_video" or "type_bitmap". */
    private String type;
    /**
     * 0 until setCreateTime is called.
     */
    private long createTime;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }
}
