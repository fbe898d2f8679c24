/*
 * Holds an order's status log in the shape of the sample in its comment: top-level display and
 * date values plus a list of entries, each pairing a status text with a formatted date string.
 */
package com.talnetra.qiangshengdriver.mvp.order.bean;

import com.talnetra.lib_common.app.model.BaseDataBean;

import java.io.Serializable;
import java.util.List;

public class OrderLogsBean extends BaseDataBean implements Serializable {
    /**
     * status_display : null
     * date_display : null
     * status_log : [{"status_display":"触发开始计算","date_display":"04-15 11:50","status_log":[]}]
     */

    private Object status_display;
    /**
     * Typed Object rather than String, so any value, including the null shown in the sample, is
     * accepted without conversion.
     */
    private Object date_display;
    /**
     * One entry per recorded status, each carrying its own display text and date string.
     */
    private List<StatusLogBean> status_log;

    public Object getStatus_display() {
        return status_display;
    }

    public void setStatus_display(Object status_display) {
        this.status_display = status_display;
    }

    public Object getDate_display() {
        return date_display;
    }

    public void setDate_display(Object date_display) {
        this.date_display = date_display;
    }

    public List<StatusLogBean> getStatus_log() {
        return status_log;
    }

    public void setStatus_log(List<StatusLogBean> status_log) {
        this.status_log = status_log;
    }

    /**
     * One log entry, such as a status text with a month-day hour:minute date; its own nested
     * status_log has no declared element type and is empty in the sample.
     */
    public static class StatusLogBean {
        /**
         * status_display : 触发开始计算
         * date_display : 04-15 11:50
         * status_log : []
         */

        private String status_display;
        private String date_display;
        private List<?> status_log;

        public String getStatus_display() {
            return status_display;
        }

        public void setStatus_display(String status_display) {
            this.status_display = status_display;
        }

        public String getDate_display() {
            return date_display;
        }

        public void setDate_display(String date_display) {
            this.date_display = date_display;
        }

        public List<?> getStatus_log() {
            return status_log;
        }

        public void setStatus_log(List<?> status_log) {
            this.status_log = status_log;
        }
    }
}
