/*
 * Room relation result that pairs one TemplateBean with its linked TemplateMessageDto rows.
 */
package com.talnetra.common.model.room

import androidx.room.Embedded
import androidx.room.Relation
import com.talnetra.common.model.bean.TemplateBean
import com.talnetra.common.model.bean.TemplateMessageDto

/**
 * Room fills templateMessageDto with every TemplateMessageDto row whose userId equals this bean's
 * eventType.
 */
data class Template(

    @Embedded
    var templateBean: TemplateBean,

    @Relation(
        parentColumn = "eventType",
        entityColumn = "userId"
    )
    var templateMessageDto: List<TemplateMessageDto>
)
