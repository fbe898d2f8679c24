/*
 * Names license kinds, each with a fixed integer code from 1 to 5.
 */
package com.talnetra.qiangshengdriver.mvp.authentication.info

enum class AuthLicenseType(val value: Int) {

    IDENTITY(1),
    DRIVER(2),
    DRIVERING(3),
    CERTIFICATE(4),
    TRANSPORT(5)
}
