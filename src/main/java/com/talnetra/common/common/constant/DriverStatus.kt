/*
 * Four driver states as an enum, with ordinal 0 to 3 following declaration order starting at
 * GO_WORK.
 */
package com.talnetra.common.common.constant

enum class DriverStatus {
    GO_WORK,START_ORDER,PAUSE_ORDER,CAR_MACHINE_ONLINE
}
