/*
 * Carries the detail fields of one policy record: a numeric id, privacy content, channel id, name
 * and type, a page URL and a creation date, all as plain mutable properties. Every string field
 * defaults to an empty string rather than null.
 */
package com.cyrira.ianign.gox.entity;

public final class PolicyInfoObjModel {
    private int id;
    /**
     * The empty-string defaults let callers use any string getter on a new instance without a null
     * check, until a setter stores null.
     */
    private String privUid = "";
    private String privContent = "";
    private String channelId = "";
    private String channelName = "";
    private String channelType = "";
    private String pageUrl = "";
    private String createDate = "";

    public final int getId() {
        return this.id;
    }

    public final void setId(int id) {
        this.id = id;
    }

    public final String getPrivUid() {
        return this.privUid;
    }

    public final void setPrivUid(String privUid) {
        this.privUid = privUid;
    }

    public final String getPrivContent() {
        return this.privContent;
    }

    public final void setPrivContent(String privContent) {
        this.privContent = privContent;
    }

    public final String getChannelId() {
        return this.channelId;
    }

    public final void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public final String getChannelName() {
        return this.channelName;
    }

    public final void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public final String getChannelType() {
        return this.channelType;
    }

    public final void setChannelType(String channelType) {
        this.channelType = channelType;
    }

    public final String getPageUrl() {
        return this.pageUrl;
    }

    public final void setPageUrl(String pageUrl) {
        this.pageUrl = pageUrl;
    }

    public final String getCreateDate() {
        return this.createDate;
    }

    public final void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    @Override
    public String toString() {
        // Only pageUrl appears in the text, so the obj part of PolicyInfoModel.toString() shows
        // just that field; the id, content and channel data are left out.
        return "PolicyInfoObjModel(pageUrl='" + this.pageUrl + "')";
    }
}
