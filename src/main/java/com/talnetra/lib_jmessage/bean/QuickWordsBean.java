package com.talnetra.lib_jmessage.bean;

/**
 * 快捷用语接口（im-server/message/driver/template）返回的数据。
 */
public class QuickWordsBean {
}
