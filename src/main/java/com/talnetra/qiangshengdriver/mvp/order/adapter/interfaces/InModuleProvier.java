/*
 * Defines the callback that supplies the list of ModuleIn entries for a given list position.
 */
package com.talnetra.qiangshengdriver.mvp.order.adapter.interfaces;

import com.talnetra.qiangshengdriver.mvp.order.adapter.modules.ModuleIn;

import java.util.List;

public interface InModuleProvier {

    List<ModuleIn> getCurrentModuleInList(int position);

}
