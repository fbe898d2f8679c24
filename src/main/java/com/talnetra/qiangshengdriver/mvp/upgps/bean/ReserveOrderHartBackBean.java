/*
 * Serializable holder for a reservation notice, nested in HartBackBean: an id, start and end names
 * and addresses, estimated mileage, a phone call fee, the appointment time as text, payment flags,
 * car type, airport and flight details, and a channel. Every getter returns the stored value as
 * is, with none of the empty-string substitution HartBackBean uses. The boxed fields read null
 * when unset, except airport, which starts at 0.
 */
package com.talnetra.qiangshengdriver.mvp.upgps.bean;

import java.io.Serializable;

public class ReserveOrderHartBackBean implements Serializable {
    private String start_point_name;
    private String start_point_address;

    /**
     * Boxed Long, so getId returns null when no id was set.
     */
    private Long id;
    private String end_point_address;
    private String end_point_name;
    private String estimate_mileage;
    private String phone_call_fee;
    private String appointment_time_for;

    private int payment_type;
    private int is_fixed_pay;

    public Long getId() {
        return id;
    }

    /**
     * Only 1 counts as true; the unset default of 0 and any other value read as false, and the
     * same holds for isFixedPayType.
     */
    public boolean isPaymentType() {
        return payment_type == 1;
    }

    public boolean isFixedPayType() {
        return is_fixed_pay == 1;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getStart_point_name() {
        return start_point_name;
    }

    public void setStart_point_name(String start_point_name) {
        this.start_point_name = start_point_name;
    }

    /**
     * Both this getter and setStartPointAddress use name shapes unlike the other accessor pairs,
     * but they read and write start_point_address.
     */
    public String get_start_point_address() {
        return start_point_address;
    }

    public void setStartPointAddress(String start_point_address) {
        this.start_point_address = start_point_address;
    }

    public String getEnd_point_name() {
        return end_point_name;
    }

    public void setEnd_point_name(String end_point_name) {
        this.end_point_name = end_point_name;
    }

    public String getEnd_point_address() {
        return end_point_address;
    }

    public void setEnd_point_address(String end_point_address) {
        this.end_point_address = end_point_address;
    }

    public String getEstimate_mileage() {
        return estimate_mileage;
    }

    public void setEstimate_mileage(String estimate_mileage) {
        this.estimate_mileage = estimate_mileage;
    }

    public String getPhone_call_fee() {
        return phone_call_fee;
    }

    public void setPhone_call_fee(String phone_call_fee) {
        this.phone_call_fee = phone_call_fee;
    }

    public String getAppointment_time_for() {
        return appointment_time_for;
    }

    public void setAppointment_time_for(String appointment_time_for) {
        this.appointment_time_for = appointment_time_for;
    }

    /**
     * Boxed, so it reads null when unset, unlike the int car_type in HartBackBean.
     */
    private Integer use_car_type;
    public Integer getUse_car_type() {
        return use_car_type;
    }

    public void setUse_car_type(Integer use_car_type) {
        this.use_car_type = use_car_type;
    }

    private String use_car_type_name;
    public String getUse_car_type_name() {
        return use_car_type_name;
    }

    public void setUse_car_type_name(String use_car_type_name) {
        this.use_car_type_name = use_car_type_name;
    }

    /**
     * Starts at 0 rather than null, so getAirport returns 0 unless changed; setAirport(null) can
     * still make it null.
     */
    private Integer airport = 0;
    public Integer getAirport() {
        return airport;
    }

    public void setAirport(Integer airport) {
        this.airport = airport;
    }

    private String flight_number;
    public String getFlight_number() {
        return flight_number;
    }

    public void setFlight_number(String flight_number) {
        this.flight_number = flight_number;
    }

    /**
     * Integer here, whereas HartBackBean uses an int for the same name, so an unset value reads
     * null instead of 0.
     */
    private Integer channel;
    public Integer getChannel() {
        return channel;
    }

    public void setChannel(Integer channel) {
        this.channel = channel;
    }

    private String channel_display;
    public String getChannel_display() {
        return channel_display;
    }

    public void setChannel_display(String channel_display) {
        this.channel_display = channel_display;
    }
}
