/*
 * Pairs an optional mini revenue summary with its optional list.
 */
package com.talnetra.common.model.bean

data class MiniRevenueBean(
    var bean: MiniRevenueDataBean?,             //迷你金额
    var listBean: MiniRevenueListBean?,         //迷你金额列表
)
