/*
 * Every public accessor pairs one key from Keys with one of six private helpers. Each helper
 * either reads with a fixed default or writes through apply(). Boolean settings with both an is
 * and a get method read the same key, so the two always agree. Times are kept as longs, but not
 * all in the same unit: some are milliseconds and some are epoch seconds, as noted on each getter.
 */
package com.renvoria.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's saved settings and account state, in one SharedPreferences file under the keys of
 * {@link Keys}. A value never saved reads as null, false or 0.
 */
public class AppPref {

    private final SharedPreferences preferences;

    public AppPref(Context context) {
        // Uses the application context, so keeping an AppPref does not hold an Activity. Every
        // instance opened with this file name shares the same stored values.
        preferences = context.getApplicationContext().getSharedPreferences("milk_maid_water_pref", Context.MODE_PRIVATE);
    }

    private String getString(String key) {
        return preferences.getString(key, null);
    }

    private void putString(String key, String value) {
        // apply() updates the in-memory values at once and writes to disk in the background. A
        // read right after a write therefore sees the new value, but a failed disk write is not
        // reported to the caller.
        preferences.edit().putString(key, value).apply();
    }

    private boolean getBoolean(String key) {
        return preferences.getBoolean(key, false);
    }

    private void putBoolean(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    private long getLong(String key) {
        return preferences.getLong(key, 0L);
    }

    private void putLong(String key, long value) {
        preferences.edit().putLong(key, value).apply();
    }

    public boolean isOnBoardingDone() {
        return getBoolean(Keys.ONBOARDING_PREF);
    }

    /**
     * Alias of isOnBoardingDone that reads the same key.
     */
    public boolean getOnBoardingDone() {
        return isOnBoardingDone();
    }

    public void setOnBoardingDone(boolean onBoardingDone) {
        putBoolean(Keys.ONBOARDING_PREF, onBoardingDone);
    }

    public boolean isPhoneVerified() {
        return getBoolean(Keys.PHONE_VERIFY_PREF);
    }

    /**
     * Alias of isPhoneVerified that reads the same key.
     */
    public boolean getPhoneVerified() {
        return isPhoneVerified();
    }

    public void setPhoneVerified(boolean phoneVerified) {
        putBoolean(Keys.PHONE_VERIFY_PREF, phoneVerified);
    }

    /**
     * Pro and premium are kept under separate keys, so setting one never changes the other.
     */
    public boolean isPro() {
        return getBoolean(Keys.PRO_PREF);
    }

    public void setPro(boolean pro) {
        putBoolean(Keys.PRO_PREF, pro);
    }

    public boolean isPremium() {
        return getBoolean(Keys.PREMIUM_PREF);
    }

    public void setPremium(boolean premium) {
        putBoolean(Keys.PREMIUM_PREF, premium);
    }

    public String getPlanName() {
        return getString(Keys.PLAN_NAME);
    }

    public void setPlanName(String planName) {
        putString(Keys.PLAN_NAME, planName);
    }

    /** Purchase time in milliseconds, as billing gives it. */
    public long getPurchaseTime() {
        return getLong(Keys.PURCHASE_TIME);
    }

    public void setPurchaseTime(long purchaseTime) {
        putLong(Keys.PURCHASE_TIME, purchaseTime);
    }

    public String getName() {
        return getString(Keys.NAME_PREF);
    }

    public void setName(String name) {
        putString(Keys.NAME_PREF, name);
    }

    public String getEmail() {
        return getString(Keys.EMAIL_PREF);
    }

    public void setEmail(String email) {
        putString(Keys.EMAIL_PREF, email);
    }

    public String getPhoneNumber() {
        return getString(Keys.PHONE_NUM_PREF);
    }

    public void setPhoneNumber(String phoneNumber) {
        putString(Keys.PHONE_NUM_PREF, phoneNumber);
    }

    public String getLanguagePref() {
        return getString(Keys.LANGUAGE_PREF);
    }

    public void setLanguagePref(String languagePref) {
        putString(Keys.LANGUAGE_PREF, languagePref);
    }

    public String getCountryName() {
        return getString(Keys.SET_COUNTRY_NAME);
    }

    public void setCountryName(String countryName) {
        putString(Keys.SET_COUNTRY_NAME, countryName);
    }

    /**
     * The symbol is stored under SET_COUNTRY_CURRENCY, apart from the currency code, which is
     * stored under SET_COUNTRY_CURRENCY_CODE; setting one does not set the other.
     */
    public String getCurrencySymbol() {
        return getString(Keys.SET_COUNTRY_CURRENCY);
    }

    public void setCurrencySymbol(String currencySymbol) {
        putString(Keys.SET_COUNTRY_CURRENCY, currencySymbol);
    }

    public String getCountryCurrencyCode() {
        return getString(Keys.SET_COUNTRY_CURRENCY_CODE);
    }

    public void setCountryCurrencyCode(String countryCurrencyCode) {
        putString(Keys.SET_COUNTRY_CURRENCY_CODE, countryCurrencyCode);
    }

    public void setCurrencySymbolRead(boolean currencySymbolRead) {
        putBoolean(Keys.CURRENCY_SYMBOL_READ, currencySymbolRead);
    }

    public String getNumberingSystem() {
        return getString(Keys.NUMBERING_SYSTEM);
    }

    public void setNumberingSystem(String numberingSystem) {
        putString(Keys.NUMBERING_SYSTEM, numberingSystem);
    }

    /** Whether the amount is also shown in words. */
    public boolean isNumberingSystemStatus() {
        return getBoolean(Keys.NUMBERING_SYSTEM_STATUS);
    }

    /**
     * Alias of isNumberingSystemStatus that reads the same key.
     */
    public boolean getNumberingSystemStatus() {
        return isNumberingSystemStatus();
    }

    public void setNumberingSystemStatus(boolean numberingSystemStatus) {
        putBoolean(Keys.NUMBERING_SYSTEM_STATUS, numberingSystemStatus);
    }

    public String getWhatsappShare() {
        return getString(Keys.WHATSAPP_SHARE);
    }

    public void setWhatsappShare(String whatsappShare) {
        putString(Keys.WHATSAPP_SHARE, whatsappShare);
    }

    /** Time of the last Drive backup, in epoch seconds. */
    public long getLastModifiedTime() {
        // Unlike the purchase time and getCurrentTime, this value is in seconds.
        // DateUtils.getLastModifiedTime narrows it to Int and formats it as seconds.
        return getLong(Keys.LAST_MODIFIED_TIME);
    }

    public void setLastModifiedTime(long lastModifiedTime) {
        putLong(Keys.LAST_MODIFIED_TIME, lastModifiedTime);
    }

    /** Id of the backup file on Drive. */
    public String getDriveFileId() {
        return getString(Keys.DRIVE_FILE_ID);
    }

    public void setDriveFileId(String driveFileId) {
        putString(Keys.DRIVE_FILE_ID, driveFileId);
    }

    /** Id of the Drive folder that holds the backup file. */
    public String getDriveFolderId() {
        return getString(Keys.DRIVE_FOLDER_ID);
    }

    public void setDriveFolderId(String driveFolderId) {
        putString(Keys.DRIVE_FOLDER_ID, driveFolderId);
    }

    /** In milliseconds. */
    public long getCurrentTime() {
        return getLong(Keys.CURRENT_TIME);
    }

    public void setCurrentTime(long currentTime) {
        putLong(Keys.CURRENT_TIME, currentTime);
    }

    /** In epoch seconds. */
    public long getAppOpenTime() {
        // DateUtils.oneDayCheck compares this with the current time in seconds. The unsaved value
        // 0 counts as long ago, so that check is true before the first save.
        return getLong(Keys.APP_OPEN_TIME);
    }

    public void setAppOpenTime(long appOpenTime) {
        putLong(Keys.APP_OPEN_TIME, appOpenTime);
    }
}
