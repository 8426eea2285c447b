/*
 * Runs a DriveServer on loopback for one test and points the app at it through a system property,
 * keeping the previous value so that stop can put it back. backups reads what the server has
 * stored for an account from that account's folder.
 */
package com.renvoria.backup

import com.renvoria.backup.restore.DriveServiceHelper
import driveserver.DriveServer
import java.io.File
import java.util.Properties

/**
 * The Drive stand-in on loopback for one test, and what it holds. Drive calls run on the app's
 * own threads, which the tests await with waitFor.
 */
class DriveTestServer(folder: File) {
    /**
     * Port 0 lets the system pick a free port.
     */
    val server: DriveServer = DriveServer.start(folder, 0)
    /**
     * setProperty returns the previous value, or null if the property was unset.
     */
    private val savedRootUrl: String? =
        System.setProperty(DriveServiceHelper.ROOT_URL_PROPERTY, server.rootUrl())

    fun stop() {
        server.stop()
        if (savedRootUrl == null) System.clearProperty(DriveServiceHelper.ROOT_URL_PROPERTY)
        else System.setProperty(DriveServiceHelper.ROOT_URL_PROPERTY, savedRootUrl)
    }

    /** The account's stored files named like the database, as (metadata, content). */
    fun backups(account: String): List<Pair<Properties, ByteArray>> {
        val store = File(server.folder, account)
        // Each stored file is a .meta properties file whose content lives in "<id>.data";
        // listFiles gives null for a missing account folder, and that becomes an empty list.
        return (store.listFiles { _, name -> name.endsWith(".meta") } ?: emptyArray()).map { meta ->
            Properties().apply { meta.inputStream().use { load(it) } }
        }.filter { it.getProperty("name") == "milk_maid_water.db" }
            .map { it to File(store, it.getProperty("id") + ".data").readBytes() }
    }
}
