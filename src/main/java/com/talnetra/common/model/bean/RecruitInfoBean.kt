/*
 * Holds one applicant's recruitment record as a single flat, mutable bean. It covers contact and
 * channel details, the review outcome, and acceptance flags with their reasons for each document.
 * It also holds the fields and image URLs for the identity card, the licenses, the vehicle and the
 * transport permit. Nothing here validates or converts values: dates, counts such as passenger
 * capacity, and URLs are kept as raw strings exactly as set. Callers read and write the properties
 * directly, so all code holding the same instance sees every change.
 */
package com.talnetra.common.model.bean

/**
 * Every parameter has a default, so a bean can be built with no arguments or with only the named
 * fields a caller knows. Here channel starts at 2, driverType and recruitLinkId at 0, and every
 * other field at null, which keeps "not set" apart from any real value. As a data class, its
 * equals, hashCode, copy and toString cover all of these properties, so two beans are equal only
 * when every field matches.
 */
data class RecruitInfoBean(
    var phone: String? = null,
    var channel: Int = 2,
    var driverType: Int = 0,
    var recruitLinkId: Int = 0,

    var auditStatus: Int? = null,
    var accept: Boolean? = null,
    var reason: String? = null,
    var relateCode: String? = null,
    var rejectReason: String? = null,
    var auditTime: String? = null,
    var submitTime: String? = null,
    var brand: String? = null,
    var authToken: String? = null,
    var idCardAccept: Int? = null,
    var idCardNotAcceptReason: String? = null,
    var driverLicenseAccept: Int? = null,
    var driverLicenseNotAcceptReason: String? = null,
    var drivingLicenseAccept: Int? = null,
    var drivingLicenseNotAcceptReason: String? = null,
    var onlineDriverLicenseAccept: Int? = null,
    var onlineDriverLicenseNotAcceptReason: String? = null,
    var onlineTransportLicenseAccept: Int? = null,
    var onlineTransportLicenseNotAcceptReason: String? = null,

    var lastName: String ? = null,
    var firstName: String ? = null,
    var nationality: String ? = null,
    var idNo: String ? = null,
    var sex: String ? = null,
    var idCardValidPeriodStart: String ? = null,
    var idCardValidPeriodEnd: String ? = null,
    var idCardSendOrg: String ? = null,
    var portraitUrl: String ? = null,
    var badgeUrl: String ? = null,
    var holdIdCardUrl: String ? = null,

    var drivingLicenseNo: String ? = null,
    var drivingLicenseCategory: String ? = null,
    var drivingLicenseFirstGetTime: String ? = null,
    var drivingLicenseValidPeriodStart: String ? = null,
    var drivingLicenseValidPeriodEnd: String ? = null,
    var driverLicenseSendOrg: String ? = null,
    var drivingLicensePicFront: String ? = null,
    var drivingLicensePicBack: String ? = null,

    var carNumber: String ? = null,
    var vinId: String ? = null,
    var carBrand: String ? = null,
    var carSeries: String ? = null,
    var carRegistrationDate: String ? = null,
    var nextReviewDate: String ? = null,
    var approvedPassengerCapacity: String ? = null,
    var carUsage: String ? = null,
    var carOwner: String ? = null,
    var carColor: String ? = null,
    var fuelType: String ? = null,
    var drivingLicenseSendOrg: String ? = null,
    var drivingLicenseUrl: String ? = null,
    var drivingLicenseSecondUrl: String ? = null,
    var carFrontUrl: String ? = null,
    var carBodyUrl: String ? = null,
    var carOpenUrl: String ? = null,
    var carTailUrl: String ? = null,
    var driverCarUrl: String ? = null,

    var onlineLicenseQualificationNumber: String ? = null,
    var onlineLicensePermitNumber: String ? = null,
    var qualificationType: String ? = null,
    var onlineLicenseSendDate: String ? = null,
    var onlineLicenseFirstGetTime: String ? = null,
    var onlineLicenseValidPeriodStart: String ? = null,
    var onlineLicenseValidPeriodEnd: String ? = null,
    var onlineLicenseSendOrg: String ? = null,
    var onlineLicenseUrl: String ? = null,


    var transportOwner: String ? = null,
    var transportCarNumber: String ? = null,
    var transportLicenseNumberOrg: String ? = null,
    var transportLicenseNumber: String ? = null,
    var transportSendDate: String ? = null,
    var transportValidPeriodEnd: String ? = null,
    var transportSendOrg: String ? = null,
    var transportLicenseUrl: String ? = null,

    var serviceNo: String? = null
)
