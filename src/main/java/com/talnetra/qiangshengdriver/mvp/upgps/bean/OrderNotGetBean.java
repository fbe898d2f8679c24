/*
 * Empty class with no fields or methods; instances carry only their type.
 */
package com.talnetra.qiangshengdriver.mvp.upgps.bean;

public class OrderNotGetBean {
}
