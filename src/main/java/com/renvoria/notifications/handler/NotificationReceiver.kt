package com.renvoria.notifications.handler

import android.annotation.SuppressLint
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import com.renvoria.MixPanelUtils
import com.renvoria.R
import com.renvoria.itemDetails.ItemDetailsActivity
import com.renvoria.roomDatabase.ItemTable
import com.renvoria.roomDatabase.MilkMaidWaterRepository
import com.renvoria.utils.DateUtils
import com.renvoria.utils.Utils

class NotificationReceiver : BroadcastReceiver() {
    private val CHANNEL_ID = "com.milk_maid_water"
    private val description = "Notification"
    lateinit var notificationManager: NotificationManager
    lateinit var builder: NotificationCompat.Builder

    override fun onReceive(context: Context, intent: Intent?) {
        println("onReceive==> ${intent?.data}")
        val itemName = intent?.getStringExtra("notification_model")
        val repository = MilkMaidWaterRepository(context)
        // Throws if the notification_model extra is missing.
        val itemData = repository.getItem(itemName!!)

        val startDate = DateUtils.getTodayStartDate()
        val endDate = DateUtils.getTodayEndDate()

        // Throws if no stored item has this name.
        val todayEntry = repository.isTodayEntryDone(startDate, endDate, itemData?.itemName!!)
        // A reminder is shown only when nothing is recorded for today and the item's
        // notificationStatus is 1.
        if (todayEntry == 0) {
            val status = itemData?.notificationStatus
            if(status == 1){
                // notificationManager is lateinit and assigned only here. sendNotification must
                // therefore run after this line, or it fails on first access.
                notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                MixPanelUtils.track(context, "NotificationReceiver", "Send", itemName)
                sendNotification(context, itemData, itemName)
            }
        }
    }

    fun sendNotification(context: Context, itemData: ItemTable?, itemName: String) {
        var messageBody = ""
        val title: String
        // When both amount and quantity are tracked, the body shows the amount. The quantity is
        // shown only when the amount is not tracked.
        if (itemData != null && itemData.trackAmtStatus==1) {
            messageBody = "Default Amount: " + itemData!!.defaultAmount
            title = context.getString(R.string.get_milk_today, itemData.itemName)
        } else if (itemData != null && itemData.trackQtyStatus==1) {
            messageBody = "Default Quantity: " + itemData!!.defaultQuantity
            title = context.getString(R.string.get_milk_today, itemData.itemName)
        } else{
            messageBody = ""
            title = context.getString(R.string.get_today, itemData?.itemName)
        }

        val notificationIntent = Intent(context, ItemDetailsActivity::class.java)
        notificationIntent.putExtra("item", itemName)
        notificationIntent.putExtra("startDate", DateUtils.thisMonthStartDate())
        notificationIntent.putExtra("endDate", DateUtils.thisMonthEndDate())
        // Using the item id as request code gives each item its own content PendingIntent, so one
        // item's extras stay apart from another's.
        val contentIntent = PendingIntent.getActivity(
            context, itemData!!.id, notificationIntent,
            Utils.getPendingIntentFlag()
        )

        builder = NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(R.drawable.notification_icons)
            .setLargeIcon(BitmapFactory.decodeResource(context.resources, R.mipmap.ic_launcher))
            .setContentTitle(title)

            .setColor(ContextCompat.getColor(context, R.color.colorPrimary))
            .setAutoCancel(true)
            .setPriority(Notification.PRIORITY_HIGH)
            .setContentIntent(contentIntent)
            .addAction(R.mipmap.ic_launcher, context.getString(R.string.yes), setAction(context, NotificationEnum.YES, itemData))
            .addAction(R.mipmap.ic_launcher, context.getString(R.string.no), setAction(context, NotificationEnum.NO, itemData))

        // Items that track neither amount nor quantity show only a title.
        if (itemData.trackAmtStatus==1 || itemData.trackQtyStatus==1) {
            builder.setContentText(messageBody)
        }

        //A pending intent contains an intent inside of it. When you use a pending intent,
        // it is you granting permission to another application, or the operating system,
        // to execute the intent you sent. The recipient of your pending intent can now execute
        // the code of your intent from your application.


        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Creating a channel whose id already exists is allowed on every call. Android keeps
            // the importance the user has set for it.
            @SuppressLint("WrongConstant")
            val notificationChannel = NotificationChannel(
                CHANNEL_ID, description, NotificationManager.IMPORTANCE_HIGH
            )
            notificationChannel.enableLights(true)
            notificationChannel.enableVibration(false)
            notificationChannel.lightColor = ContextCompat.getColor(context, R.color.colorPrimary)
            notificationManager.createNotificationChannel(notificationChannel)
        }

        /*For each notification, been created a unique notification id when one notification received, after clicking on "Yes" or "No",previous notification entity should be removed/hide from user to avoid duplicate entry*/
        notificationManager.notify(itemData.id, builder.build())
    }



    private fun setAction(context: Context, action: NotificationEnum, dataModel: ItemTable): PendingIntent {
            val notificationIntent = Intent(context, NotificationHandler::class.java)
            // The intent starts from a notification action with no calling activity, so a new task
            // is requested.
            notificationIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            notificationIntent.putExtra("notification_action", action.name)
            notificationIntent.putExtra("notification_type", dataModel.itemName)
            // The boxed Integer is read back by the handler with getIntExtra. The handler falls
            // back to -1 when the extra is absent.
            notificationIntent.putExtra("notification_id", dataModel.id)


        // The request code comes from the clock, doubled, plus the action's ordinal, so the Yes and
        // No intents of one notification stay distinct (even in one millisecond), each keeping its
        // own action extra.
        return PendingIntent.getActivity(
            context,
            System.currentTimeMillis().toInt() * 2 + action.ordinal,
            notificationIntent,
            Utils.getPendingIntentFlag())
    }

}
