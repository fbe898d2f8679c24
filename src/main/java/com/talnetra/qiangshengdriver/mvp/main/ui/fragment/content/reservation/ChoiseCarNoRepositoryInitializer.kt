/*
 * Supplies a new ChoiseCarNoRepository each time it is invoked, as a no-argument factory function.
 */
package com.talnetra.qiangshengdriver.mvp.main.ui.fragment.content.reservation

import com.talnetra.qiangshengdriver.mvp.choisecar.ui.choise.ChoiseCarNoRepository

private object ChoiseCarNoRepositoryInitializer : () -> ChoiseCarNoRepository {
    override fun invoke(): ChoiseCarNoRepository {
        return ChoiseCarNoRepository()
    }
}
