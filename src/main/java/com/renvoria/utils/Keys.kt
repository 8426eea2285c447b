/*
 * Holds the app's shared string keys and integer codes as companion constants, so bundle extras,
 * notification fields, stored settings, survey answers, database and table names and request codes
 * are spelled in one place and read as Keys.NAME.
 */
package com.renvoria.utils

class Keys {
    companion object {
        /**
         * These three are var rather than const, so any code can reassign them at runtime and
         * every later reader sees the new value.
         */
        var TAG_ON_CHANGED: String = "tag_on_changed"

        var BUNDLE_FROM_NOTIFICATION = "bundle_from_notification"
        var BUNDLE_CLICK_ACTION = "click_action"
        /**
         * Where these names are used to open the database, changing this file name or the table
         * names below points the app at a different file or table, leaving data stored under the
         * old names unreached.
         */
        const val DATABASE_NAME = "milk_maid_water.db"
        const val NOTIFICATION_PERMISSION_REQUEST = 5

        /**
         * Extra keys for notification data; the sender and the receiver must use the same constant
         * for a value to be found.
         */
        const val NOTIFICATION_ID = "notification_id"
        const val NOTIFICATION_ACTION = "notification_action"
        const val NOTIFICATION_MODEL = "notification_model"

        const val CAR_NOTIFIED = "car_notified"
        const val DRIVER_NOTIFIED = "driver_notified"
        const val FLOWER_NOTIFIED = "flower_notified"
        const val MAID_NOTIFIED = "maid_notified"
        const val MILK_NOTIFIED = "milk_notified"
        const val WATER_NOTIFIED = "water_notified"

        const val CURRENT_TIME = "current_time"
        const val DRIVE_FOLDER_ID = "folder_id"
        const val DRIVE_FILE_ID = "file_id"
        const val COMPANY_ID = "company_id"
        const val ENTRY_TABLE = "entry"
        const val ITEM_TABLE = "item"
        const val LAST_MODIFIED_TIME = "last_modified_time"
        const val NUMBERING_SYSTEM = "numbering_system"
        const val APP_OPEN_COUNT = "app_open_count"
        const val APP_OPEN_TIME = "app_open_time"
        const val NUMBERING_SYSTEM_STATUS = "numbering_system_status"
        const val PLAN_NAME = "plan_name"
        const val PURCHASE_TIME = "purchase_time"
        const val UPGRADE_CLICK = "upgrade_click"

        /**
         * Request codes only need to differ from the others checked by the same handler;
         * NOTIFICATION_PERMISSION_REQUEST above uses 5.
         */
        const val PERMISSION_REQUEST = 1
        const val REQUEST_CODE_SIGN_IN = 2
        const val REQUEST_CODE_CALCULATOR = 3
        const val REQUEST_CODE_CALCULATOR_ADVANCE_AMT = 4

        /**
         * Key values, not constant names, are what gets stored, so renaming a constant is
         * harmless, while editing a value such as ondoarding_pref or currency_phone_num loses
         * access to what was saved under the old text.
         */
        const val ONBOARDING_PREF = "ondoarding_pref"
        const val FIRST_OPEN_PREF = "first_open_pref"
        const val PRO_PREF = "pro_pref"
        const val PREMIUM_PREF = "premium_pref"
        const val LANGUAGE_PREF = "language_pref"
        /**
         * Shares the value 4 with REQUEST_CODE_CALCULATOR_ADVANCE_AMT, so a handler switching only
         * on the number cannot tell them apart.
         */
        const val SETTINGS_LANGUAGE = 4
        const val SET_COUNTRY_NAME = "set_country_name"
        const val SET_COUNTRY_CURRENCY = "set_country_currency"
        const val SET_COUNTRY_CURRENCY_CODE = "set_country_code"
        const val CURRENCY_NOTE_PREF = "currency_note_pref"
        const val CURRENCY_SYMBOL_READ = "currency_symbol_read"
        const val NEGATIVE_CASH_ENTRY_PREF = "negative_cash_pref"
        const val PHONE_VERIFY_PREF = "phone_verify__pref"
        const val PHONE_NUM_PREF = "currency_phone_num"
        const val VAS_BADGES_PREF = "bm_good_health_badges_pref"
        const val EMAIL_PREF = "email_pref"
        const val NAME_PREF = "name_pref"
        const val BIOMETRIC_PREF = "biometric_pref"

        const val WHATSAPP_SHARE = "whatsapp_share"
        const val BOOK_A_DIALOG = "book_a_dialog_pref"
        const val IS_DEMO_BOOKED = "is_demo_booked_pref"
        const val SEND_SMS_PREF = "send_sms_pref"

        const val SURVEY_DIALOG = "survey_dialog_pref"
        const val SURVEY_INDEX = "survey_index_pref"
        const val SURVEY_USE_FOR = "survey_use_for_pref"
        const val SURVEY_AGE_GROUP = "survey_age_group_pref"
        const val SURVEY_NATURE_OF_BUSINESS = "survey_nature_of_business_pref"
        const val SURVEY_GENDER = "survey_gender_pref"
        const val SURVEY_INDUSTRY = "survey_industry_pref"
        const val SURVEY_BUSINESS_AGE = "survey_business_age_pref"
        const val SURVEY_TURNOVER = "survey_turnover_pref"
        const val SURVEY_CITY = "survey_city_pref"
        const val SURVEY_STATE = "survey_state_pref"
    }
}
