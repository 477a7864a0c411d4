/*
 * Carries only the server's message text and stays unchanged once posted.
 */
package com.lorrarex.order.event;

/**
 * Posted on the EventBus after a dish refund, so open screens reload their order.
 */
public class RefundEvent {
    public final String message;

    public RefundEvent(String message) {
        this.message = message;
    }
}
