/*
 * Tests the daily reminder from scheduling through delivery, using Robolectric's shadow alarm and
 * notification managers and the app's Room DAO. Items are inserted through item, then
 * Utils.notificationPoint or the settings screens schedule a repeating alarm whose PendingIntent
 * carries the item name under "notification_model". fire replays that intent into
 * NotificationReceiver, and tap sends a notification action and runs the NotificationHandler
 * activity it starts. Assertions then read the scheduled alarms, the posted notifications and the
 * entries written for today. setUp and tearDown both reset FreshInstall, so alarms and rows do not
 * carry over between tests.
 */
package com.renvoria.notifications

import android.Manifest
import android.app.AlarmManager
import android.app.Application
import android.app.NotificationManager
import android.app.TimePickerDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.core.app.NotificationCompat
import com.renvoria.R
import com.renvoria.FreshInstall
import com.renvoria.waitFor
import com.renvoria.addItem.AddItemFragment
import com.renvoria.dashboard.HomeActivity
import com.renvoria.inapp.RemoveAddActivity
import com.renvoria.itemDetails.ItemDetailsActivity
import com.renvoria.notifications.handler.NotificationHandler
import com.renvoria.notifications.handler.NotificationReceiver
import com.renvoria.roomDatabase.ItemTable
import com.renvoria.roomDatabase.MilkMaidWaterDao
import com.renvoria.roomDatabase.MilkMaidWaterRoomDatabase
import com.renvoria.utils.DateUtils
import com.renvoria.utils.Utils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlarmManager
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import java.util.Calendar

/**
 * Jobs 14 and 15: the reminder settings (NotificationActivity, EditNotificationFragment) and the
 * daily reminder (Utils.notificationPoint -> alarm -> NotificationReceiver -> NotificationHandler).
 */
@RunWith(RobolectricTestRunner::class)
class ReminderTest {
    private lateinit var app: Application
    private lateinit var dao: MilkMaidWaterDao
    private lateinit var alarms: ShadowAlarmManager

    @Before
    fun setUp() {
        FreshInstall.reset()
        app = RuntimeEnvironment.getApplication()
        // Granted before any reminder fires, so the POST_NOTIFICATIONS runtime permission is held
        // when the receiver posts.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        dao = MilkMaidWaterRoomDatabase.getDatabase(app)!!.milkMaidWaterDao()
        alarms = shadowOf(app.getSystemService(Context.ALARM_SERVICE) as AlarmManager)
    }

    @After
    fun tearDown() = FreshInstall.reset()

    /**
     * Fixed unit, currency, icon, default amount 40.0 and default quantity 1.5; qty and amt pick
     * which default the reminder text shows (Milk with amt 1 shows the amount, Water with qty 1
     * the quantity); time is in seconds; notify defaults to 1.
     */
    private fun item(index: Int, name: String, status: Int, qty: Int, amt: Int, time: Int, notify: Int = 1) =
        ItemTable(index, status, name, 1, "Litter", qty, "₹", amt, "milk_icon", 40.0, 1.5, time, notify)

    private fun notifications() = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications

    /** The first start at or after now with this time of day (seconds): the alarm time rule. */
    private fun nextAt(hour: Int, minute: Int): Long = Calendar.getInstance().run {
        set(Calendar.HOUR_OF_DAY, hour); set(Calendar.MINUTE, minute); set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0)
        // Rolls to tomorrow only when the time has already passed; at 10:00, nextAt(8, 0) is
        // tomorrow 08:00 while nextAt(21, 45) stays today at 21:45.
        if (timeInMillis < System.currentTimeMillis()) add(Calendar.DAY_OF_MONTH, 1)
        timeInMillis
    }

    /**
     * single fails when the name has no alarm or more than one, so rescheduling an item must
     * replace its alarm rather than add another.
     */
    private fun alarmFor(name: String) = alarms.scheduledAlarms.single {
        shadowOf(it.operation).savedIntent.getStringExtra("notification_model") == name
    }

    /** Fires the item's alarm as AlarmManager would deliver it to the manifest's receiver. */
    private fun fire(name: String) {
        val intent = shadowOf(alarmFor(name).operation).savedIntent
        // Checks that the alarm is addressed to NotificationReceiver before calling onReceive
        // directly with the same intent.
        assertEquals(NotificationReceiver::class.java.name, intent.component!!.className)
        NotificationReceiver().onReceive(app, intent)
    }

    /** Taps a notification action the way the system does, then runs the activity it starts. */
    private fun tap(action: NotificationCompat.Action): NotificationHandler {
        // Sending the PendingIntent only queues the start; idling the main looper lets Robolectric
        // record it as the next started activity.
        action.actionIntent!!.send()
        shadowOf(Looper.getMainLooper()).idle()
        val started = shadowOf(app).nextStartedActivity
        assertEquals(NotificationHandler::class.java.name, started.component!!.className)
        val handler = Robolectric.buildActivity(NotificationHandler::class.java, started).setup().get()
        // The handler finishes itself once its work is done, so the database is read only after
        // isFinishing turns true.
        waitFor("handler finishes") { handler.isFinishing }
        return handler
    }

    @Test
    fun firstRunSchedulesOneDailyReminderPerFreeItem() {
        Robolectric.buildActivity(HomeActivity::class.java).setup()
        // HomeActivity seeds the eight items on first run without blocking setup, so alarms are
        // read only once the count reaches eight.
        waitFor("eight items seeded") { dao.getItemCount() == 8 }
        val names = alarms.scheduledAlarms.map { shadowOf(it.operation).savedIntent.getStringExtra("notification_model") }
        // Only items indexed 1 to 6 get a reminder alarm on a free install, so items 7 and 8 are
        // absent from the names.
        assertEquals(dao.getItems()!!.filter { it.itemIndex!! <= 6 }.map { it.itemName }.toSet(), names.toSet())
        assertEquals(6, names.size)
        val milk = dao.getItemByIndex(1)!!
        // Milk's seeded reminder time is 08:00, so its alarm is the next 08:00 from now.
        assertEquals(nextAt(8, 0), alarmFor(milk.itemName!!).triggerAtTime)
    }

    @Test
    fun savingAReminderStoresTheItemSetsItsDailyAlarmAndShowsTheNewTime() {
        dao.insertItem(item(1, "Milk", 1, 1, 0, DateUtils.getDefaultDate(8, 0)))
        val activity = Robolectric.buildActivity(NotificationActivity::class.java).setup().get()
        // getDefaultDate(8, 0) stores the time of day, and the settings row formats it as 08:00
        // AM.
        waitFor("milk time shown") { activity.binding.tvTimeMilk.text == "08:00 AM" }

        activity.binding.milkNotify.performClick()
        // The click commits a fragment transaction; executing it and idling the looper makes
        // EditNotificationFragment findable by its tag.
        activity.supportFragmentManager.executePendingTransactions()
        shadowOf(Looper.getMainLooper()).idle()
        val edit = activity.supportFragmentManager.findFragmentByTag("EditNotificationFragment") as EditNotificationFragment
        // The edit form starts from the item's stored default quantity, 1.5.
        assertEquals("1.5", edit.binding.defaultInput.text.toString())
        edit.binding.selectTime.performClick()
        val picker = ShadowDialog.getShownDialogs().filterIsInstance<TimePickerDialog>().single()
        // 21:45 in 24-hour time comes back on the form as 09:45 PM.
        picker.updateTime(21, 45)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertEquals("09:45 PM", edit.binding.tvTime.text.toString())
        edit.binding.defaultInput.setText("2")
        edit.binding.switchView.isChecked = true
        // Saving writes quantity 2, notificationStatus 1 and the new time, and reschedules Milk's
        // alarm.
        edit.binding.updateEntry.performClick()

        val saved = dao.getItemByIndex(1)!!
        assertEquals(2.0, saved.defaultQuantity!!, 0.0)
        assertEquals(1, saved.notificationStatus)
        assertEquals("09:45 PM", DateUtils.getFormattedTime(saved.defaultTime!!))
        val alarm = alarmFor("Milk")
        assertEquals(nextAt(21, 45), alarm.triggerAtTime)
        // A repeating daily RTC_WAKEUP alarm at the next 21:45.
        assertEquals(AlarmManager.INTERVAL_DAY, alarm.interval)
        assertEquals(AlarmManager.RTC_WAKEUP, alarm.type)
        // The row picks up the new time some time after the save, hence the wait.
        waitFor("list shows the new time") { activity.binding.tvTimeMilk.text == "09:45 PM" }
    }

    @Test
    fun savingAgainAfterARenameGivesTheAlarmTheNewName() {
        dao.insertItem(item(1, "Milk", 1, 1, 0, DateUtils.getDefaultDate(8, 0)))
        // A second notificationPoint for the same item replaces its alarm instead of adding one,
        // and the replacement carries the renamed item.
        Utils.notificationPoint(app, dao.getItemByIndex(1)!!)
        dao.updateItem(dao.getItemByIndex(1)!!.apply { itemName = "Cow Milk" })
        Utils.notificationPoint(app, dao.getItemByIndex(1)!!)
        assertEquals("Cow Milk", shadowOf(alarms.scheduledAlarms.single().operation).savedIntent.getStringExtra("notification_model"))
    }

    @Test
    fun disabledItemOffersEnableAndLockedItemSendsFreeUserToUpgrade() {
        // Water has status 0, which marks it disabled; News Paper has index 7, locked for a free
        // user.
        dao.insertItem(item(2, "Water", 0, 1, 0, DateUtils.getDefaultDate(9, 0)))
        dao.insertItem(item(7, "News Paper", 1, 0, 0, DateUtils.getDefaultDate(10, 30)))
        val activity = Robolectric.buildActivity(NotificationActivity::class.java).setup().get()
        waitFor("water marked disabled") { activity.binding.waterEnableDisable.visibility == View.VISIBLE }
        // A disabled row hides its time and shows the enable marker instead.
        assertTrue(activity.binding.selectTimeWater.visibility != View.VISIBLE)

        activity.binding.waterNotify.performClick()
        val dialog = ShadowAlertDialog.getLatestAlertDialog() as android.app.AlertDialog
        assertEquals(app.getString(R.string.disable_item_message, "Water"), shadowOf(dialog).message.toString())
        // Confirming the dialog opens AddItemFragment for index 2 so the item can be enabled
        // there.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        activity.supportFragmentManager.executePendingTransactions()
        val add = activity.supportFragmentManager.findFragmentByTag("AddItemFragment") as AddItemFragment
        assertEquals(2, add.requireArguments().getInt("index"))

        activity.binding.newsPaperNotify.performClick()
        // Locked item 7 sends a free user to RemoveAddActivity instead of the edit form.
        assertEquals(RemoveAddActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)

        // Once enabled, the row shows its time and no longer the marker.
        dao.updateItem(dao.getItemByIndex(2)!!.apply { itemStatus = 1 })
        // The screen picks up the status change from the database without another click.
        waitFor("water's time shown") { activity.binding.selectTimeWater.visibility == View.VISIBLE }
        assertEquals(View.GONE, activity.binding.waterEnableDisable.visibility)
    }

    @Test
    fun alarmIsTodayWhenTheTimeIsAheadElseTomorrow() {
        // Truncated to whole seconds, since item times are stored in seconds; otherwise the
        // expected trigger times would carry stray milliseconds.
        val now = System.currentTimeMillis() / 1000 * 1000
        // Milk's time is one hour ahead and fires today; Water's is one hour past and so fires
        // INTERVAL_DAY later, tomorrow.
        dao.insertItem(item(1, "Milk", 1, 0, 1, ((now + 3_600_000) / 1000).toInt()))
        dao.insertItem(item(2, "Water", 1, 1, 0, ((now - 3_600_000) / 1000).toInt()))
        dao.getItems()!!.forEach { Utils.notificationPoint(app, it) }
        assertEquals(now + 3_600_000, alarmFor("Milk").triggerAtTime)
        assertEquals(now - 3_600_000 + AlarmManager.INTERVAL_DAY, alarmFor("Water").triggerAtTime)
    }

    @Test
    fun reminderShowsDefaultsAndYesRecordsTodaysEntry() {
        dao.insertItem(item(1, "Milk", 1, 0, 1, DateUtils.getDefaultDate(8, 0)))
        Utils.notificationPoint(app, dao.getItemByIndex(1)!!)
        // fire delivers the alarm at once instead of waiting for its trigger time.
        fire("Milk")

        val n = notifications().single()
        assertEquals("Did you get Milk today?", n.extras.getString(NotificationCompat.EXTRA_TITLE))
        assertEquals("Default Amount: 40.0", n.extras.getCharSequence(NotificationCompat.EXTRA_TEXT).toString())
        val open = shadowOf(n.contentIntent).savedIntent
        assertEquals(ItemDetailsActivity::class.java.name, open.component!!.className)
        assertEquals("Milk", open.getStringExtra("item"))
        // Yes is action 0 and No is action 1.
        val actions = (0 until NotificationCompat.getActionCount(n)).map { NotificationCompat.getAction(n, it)!! }
        assertEquals(listOf("Yes", "No"), actions.map { it.title.toString() })

        tap(actions[0])
        // Yes records today's entry with actionStatus 1, the default amount 40.0 and zero
        // quantity, and cancels the notification.
        val entry = dao.getEntry(DateUtils.getTodayStartDate(), DateUtils.getTodayEndDate(), "Milk")!!
        assertEquals(1, entry.actionStatus)
        assertEquals(40.0, entry.amount!!, 0.0)
        assertEquals(0.0, entry.quantity!!, 0.0)
        assertTrue(notifications().isEmpty())
    }

    @Test
    fun noRecordsZerosThenTheDoneDayIsSilentAndYesOpensHome() {
        dao.insertItem(item(2, "Water", 1, 1, 0, DateUtils.getDefaultDate(9, 0)))
        Utils.notificationPoint(app, dao.getItemByIndex(2)!!)
        fire("Water")
        val n = notifications().single()
        assertEquals("Default Quantity: 1.5", n.extras.getCharSequence(NotificationCompat.EXTRA_TEXT).toString())
        // Yes is kept so it can be sent later, after No has already settled the day.
        val yes = NotificationCompat.getAction(n, 0)!!
        tap(NotificationCompat.getAction(n, 1)!!)
        val entry = dao.getEntry(DateUtils.getTodayStartDate(), DateUtils.getTodayEndDate(), "Water")!!
        assertEquals(0, entry.actionStatus)
        // No records a zero entry with actionStatus 0.
        assertEquals(0.0, entry.quantity!! + entry.amount!!, 0.0)

        // With today's entry present, a second alarm posts nothing.
        fire("Water")
        assertTrue("no reminder once today is done", notifications().isEmpty())
        // A Yes after the day is settled opens HomeActivity rather than writing another entry, so
        // isTodayEntryDone stays 1.
        tap(yes)
        assertEquals(HomeActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        assertEquals(1, dao.isTodayEntryDone(DateUtils.getTodayStartDate(), DateUtils.getTodayEndDate(), "Water"))
    }

    @Test
    fun noReminderWhenRemindersAreOff() {
        // notify = 0 turns the item's reminders off; the alarm still fires but posts nothing and
        // records no entry.
        dao.insertItem(item(3, "Maid", 1, 0, 0, DateUtils.getDefaultDate(10, 0), notify = 0))
        Utils.notificationPoint(app, dao.getItemByIndex(3)!!)
        fire("Maid")
        assertTrue(notifications().isEmpty())
        assertNull(dao.getEntry(DateUtils.getTodayStartDate(), DateUtils.getTodayEndDate(), "Maid"))
    }
}
