/*
 * Declares an empty singleton object with no members.
 */
package com.talnetra.common.model.room

object RoomHelper
