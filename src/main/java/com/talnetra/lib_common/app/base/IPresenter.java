package com.talnetra.lib_common.app.base;

/**
 * MVP 的 Presenter 标记接口，各 Contract.Presenter 继承它。
 */
public interface IPresenter {
}
