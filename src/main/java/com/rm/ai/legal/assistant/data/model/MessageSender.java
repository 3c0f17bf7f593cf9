/*
 * Two constants, USER and BOT, with a Kotlin EnumEntries list built once from values() at class
 * load.
 */
package com.rm.ai.legal.assistant.data.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum MessageSender {
    USER,
    BOT;

    public static EnumEntries<MessageSender> getEntries() {
        return $ENTRIES;
    }

    private static final EnumEntries<MessageSender> $ENTRIES = EnumEntriesKt.enumEntries(values());
}
