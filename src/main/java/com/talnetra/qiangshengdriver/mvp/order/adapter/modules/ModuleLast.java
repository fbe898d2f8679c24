/*
 * Wraps a plain string in a module tagged with type 2.
 */
package com.talnetra.qiangshengdriver.mvp.order.adapter.modules;

public class ModuleLast extends BaseModule<String> {
    public ModuleLast(String data) {
        super(data);
        this.type = 2;
    }
}
