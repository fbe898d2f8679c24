/*
 * Declares an empty public class with no fields or methods.
 */
package com.talnetra.qiangshengdriver.mvp.develop;

public class DevelopManager {
}
