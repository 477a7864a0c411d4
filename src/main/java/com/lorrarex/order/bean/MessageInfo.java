/*
 * One entry of the shop's message list, as the server sends it. Its fields are reached only
 * through plain getters and setters. When handleUrl is non-empty, MsgDetailActivity loads that
 * page. Otherwise it shows content as HTML.
 */
package com.lorrarex.order.bean;

/**
 * One message of the shop's message list (pushMessage/getMessage).
 */
public class MessageInfo {

    /**
     * title : 设备消息
     * content : 厨房打印机离线，请检查
     * createDate : 2024-05-01 11:20:00
     * handleUrl : page that handles the message; empty when the content is the whole message
     */

    private String title;
    private String content;
    private String createDate;
    private String handleUrl;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public String getHandleUrl() {
        return handleUrl;
    }

    public void setHandleUrl(String handleUrl) {
        this.handleUrl = handleUrl;
    }
}
