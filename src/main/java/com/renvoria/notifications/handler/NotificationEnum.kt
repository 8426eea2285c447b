/*
 * Names the two answers a reminder notification's buttons can send.
 */
package com.renvoria.notifications.handler

enum class NotificationEnum {
    YES, NO,
}
