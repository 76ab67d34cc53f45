/*
 * Serializable group of ad units that share one display setup: the unit list plus a type string, a
 * height and a style number.
 */
package com.vt.lib.fenvalin.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 广告平台实体类
 */
public class NativeEntity implements Serializable {
    private static final long serialVersionUID = 1293246569415727253L;
    /**
     * Null until set; the list passed in is stored and returned as the same reference.
     */
    private List<AdEntity> list;
    private String type;
    private int height;//广告高度
    private int styleType;//广告样式类型


    public int getHeight() {
        return height;
    }

    public List<AdEntity> getList() {
        return list;
    }

    public int getStyleType() {
        return styleType;
    }

    public String getType() {
        return type;
    }

    /**
     * Stored as given, with no range check; zero is kept as is.
     */
    public void setHeight(int height) {
        this.height = height;
    }

    public void setList(List<AdEntity> list) {
        this.list = list;
    }

    public void setStyleType(int styleType) {
        this.styleType = styleType;
    }

    public void setType(String type) {
        this.type = type;
    }
}
