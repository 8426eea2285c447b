/*
 * Both strings must stay equal to the table names that the database class creates, validates and
 * observes.
 */
package com.renvoria.utils

/**
 * Table names of the Room database. They are compile-time constants because the entities and the
 * DAO use them in annotations.
 */
object AppConstants {
    const val tItems = "item"
    const val tUserEntry = "entry"
}
