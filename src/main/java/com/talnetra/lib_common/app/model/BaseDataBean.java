package com.talnetra.lib_common.app.model;

/**
 * 接口数据 bean 的共同父类。
 */
public class BaseDataBean {
}
