/*
 * Enum of four event kinds; declaration order fixes each constant's ordinal.
 */
package com.talnetra.lib_jmessage.bean;

public enum  EventType {

    createConversation,deleteConversation,draft,addFriend

}
