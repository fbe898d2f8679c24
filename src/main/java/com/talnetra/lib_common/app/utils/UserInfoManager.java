/*
 * Reads the login record, which is stored as one JSON string under a shared-preferences key
 * through DataHelper. Each getter reads and parses that string again with Gson, with no caching,
 * and returns one field, or null when nothing is stored. saveLoginData writes the raw string and
 * cleanLoginInfo removes it together with a settings key.
 */
package com.talnetra.lib_common.app.utils;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.talnetra.lib_common.app.model.LoginInfo;

public class UserInfoManager {

	/**
	 * True only when a non-empty stored string parses to a non-null LoginInfo.
	 */
	public static boolean hasUserLogin() {
		return getLoginInfo() != null ? true : false;
	}

	public static LoginInfo getLoginInfo() {
		String loginInfoStr = DataHelper.getStringSF(CommonUtils.getPublicApplication(), "usercenter_lonin_info_str");
		LoginInfo loginInfo = null;
		if (!TextUtils.isEmpty(loginInfoStr)) {
			Gson gson = new Gson();
			loginInfo = gson.fromJson(loginInfoStr, LoginInfo.class);
		}
		return loginInfo;
	}

	public static String getUserLoginName() {
		String loginInfoStr = DataHelper.getStringSF(CommonUtils.getPublicApplication(), "usercenter_lonin_info_str");
		Gson gson = new Gson();
		// Gson returns null for a null or empty string, so a logged-out state yields null here;
		// malformed JSON makes fromJson throw.
		LoginInfo loginInfo = gson.fromJson(loginInfoStr, LoginInfo.class);
		return loginInfo != null ? loginInfo.getName() : null;
	}

	public static String getIMUserName() {
		String loginInfoStr = DataHelper.getStringSF(CommonUtils.getPublicApplication(), "usercenter_lonin_info_str");
		Gson gson = new Gson();
		LoginInfo loginInfo = gson.fromJson(loginInfoStr, LoginInfo.class);
		return loginInfo != null ? loginInfo.getIm_user_name() : null;
	}

	public static String getIMPwd() {
		String loginInfoStr = DataHelper.getStringSF(CommonUtils.getPublicApplication(), "usercenter_lonin_info_str");
		Gson gson = new Gson();
		LoginInfo loginInfo = gson.fromJson(loginInfoStr, LoginInfo.class);
		return loginInfo != null ? loginInfo.getIm_password() : null;
	}

	public static String getUserNickName() {
		String loginInfoStr = DataHelper.getStringSF(CommonUtils.getPublicApplication(), "usercenter_lonin_info_str");
		Gson gson = new Gson();
		LoginInfo loginInfo = gson.fromJson(loginInfoStr, LoginInfo.class);
		// Reads the same name field as getUserLoginName.
		return loginInfo != null ? loginInfo.getName() : null;
	}

	public static String getToken() {
		String loginInfoStr = DataHelper.getStringSF(CommonUtils.getPublicApplication(), "usercenter_lonin_info_str");
		Gson gson = new Gson();
		LoginInfo loginInfo = gson.fromJson(loginInfoStr, LoginInfo.class);
		return loginInfo != null ? loginInfo.getToken() : null;
	}

	public static String getServiceCardNo() {
		String loginInfoStr = DataHelper.getStringSF(CommonUtils.getPublicApplication(), "usercenter_lonin_info_str");
		Gson gson = new Gson();
		LoginInfo loginInfo = gson.fromJson(loginInfoStr, LoginInfo.class);
		return loginInfo != null ? loginInfo.getService_card_no() : null;
	}

	public static String getPhoneNo() {
		String loginInfoStr = DataHelper.getStringSF(CommonUtils.getPublicApplication(), "usercenter_lonin_info_str");
		Gson gson = new Gson();
		LoginInfo loginInfo = gson.fromJson(loginInfoStr, LoginInfo.class);
		return loginInfo != null ? loginInfo.getPhone() : null;
	}


	/**
	 * The string must be LoginInfo-shaped JSON for the getters to parse it.
	 */
	public static void saveLoginData(String loginInfo) {
		DataHelper.setStringSF(CommonUtils.getPublicApplication(), "usercenter_lonin_info_str", loginInfo);
	}

	/**
	 * After this, hasUserLogin returns false, and the setting_pop_switch key is cleared along with
	 * the login data.
	 */
	public static void cleanLoginInfo() {
		DataHelper.removeSF(CommonUtils.getPublicApplication(), "usercenter_lonin_info_str");
		DataHelper.removeSF(CommonUtils.getPublicApplication(), "setting_pop_switch");
	}

}
