package com.rm.ai.legal.assistant.data.model;

import d8.a_2;
import d8.b_2;

public enum MessageSender {
    USER,
    BOT;

    /**
     * Returns the shared $ENTRIES object, not a new one per call.
     */
    public static a_2<MessageSender> getEntries() {
        return $ENTRIES;
    }

    /**
     * Built once from values(), in declaration order: USER, then BOT.
     */
    private static final a_2 $ENTRIES = b_2.a(values());
}
