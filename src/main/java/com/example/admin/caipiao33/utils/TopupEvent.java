/*
 * Posted by TopupPayActivity on the default EventBus, with the confirm reply as message.
 */
package com.example.admin.caipiao33.utils;

/**
 * 充值流程结束（或离开充值去购彩）时发出，充值类型列表和充值页面收到后关闭
 */
public class TopupEvent {
    private final String message;

    public TopupEvent(String message) {
        this.message = message;
    }
}
