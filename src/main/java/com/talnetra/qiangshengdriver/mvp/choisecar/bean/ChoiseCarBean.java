/*
 * Serializable response holder for the plate lookup, with getters only. The key and value are
 * strings, and vehicle_status itself may be null.
 */
package com.talnetra.qiangshengdriver.mvp.choisecar.bean;

import java.io.Serializable;

/** 车牌查询结果；vehicle_status.key：1 可直接使用，2 需确认终端签到，其余为不可用（value 为提示） */
public class ChoiseCarBean implements Serializable {

    private VehicleStatus vehicle_status;

    public VehicleStatus getVehicle_status() {
        return vehicle_status;
    }

    public static class VehicleStatus implements Serializable {

        /**
         * Compared as text by ChoiseCarActivity: only exactly "1" or "2" reaches the special
         * branches.
         */
        private String key;
        private String value;

        public String getKey() {
            return key;
        }

        public String getValue() {
            return value;
        }
    }
}
