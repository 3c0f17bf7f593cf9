package model;

/** Delivery state of a chat message, stored by name in chat_message.status. */
public enum MessageStatus {
    PENDING,
    SENT,
    FAILED
}
