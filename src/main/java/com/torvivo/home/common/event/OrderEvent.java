package com.torvivo.home.common.event;

/**
 * EventBus message to the screens that show orders and cards: they reload when it says "登录成功"
 * (a user signed in). The card screens read it as type or as message.
 */
public class OrderEvent {
    public String type;
    public String message;
}
