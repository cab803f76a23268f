/*
 * Validates login and registration input. The String checkers return an empty string when the
 * value passes and a user-facing message otherwise, while checkNickname returns a boolean and may
 * show a toast.
 */
package com.melnefen.hgn.common.utils;

import android.content.Context;
import android.text.TextUtils;

/**
 * CheckParams
 */
public class CheckParams {

    public static String checkPhoneNumber(String phoneNumber) {
        // 注册手机号
        String checkResult = "";
        if (TextUtils.isEmpty(phoneNumber)) {
            checkResult = "请输入手机号";
        } else if (!phoneNumber.matches("^[1][3,4,5,7,8][0-9]{9}")) {
            checkResult = "请输入正确手机号";
        }
        return checkResult;
    }

    public static String checkPassword(String password) {
        String checkResult = "";
        if (TextUtils.isEmpty(password)) {
            checkResult = "请输入密码";
        } else if (password.length() < 6 || password.length() > 16) {
            checkResult = "密码错误";
        }
        return checkResult;
    }

    public static String checkPasswordLength(String password) {
        // 注册密码
        String checkResult = "";
        if (TextUtils.isEmpty(password)) {
            checkResult = "请输入密码";
        } else if (password.length() < 6 || password.length() > 16) {
            checkResult = "密码应该在6到16位";
        }
        return checkResult;
    }

    public static boolean checkNickname(Context con,String userName) {
        if (TextUtils.isEmpty(userName)) {
            return false;
        }
        else if (!userName.matches("[\\u4e00-\\u9fa5a-zA-Z\\d]{1,12}")) {//1-12位汉字，英文，或数字
            if(con != null){
                ToastUtil.showToast(con, "昵称不可以含有特殊符号哟");//含有特殊字符
            }
            return false;
        }
        return true;
    }

    public static String checkCode(String code) {
        String checkResult = "";
        if (TextUtils.isEmpty(code)) {
            checkResult = "请输入验证码";
        } else if (code.length() != 4) {
            checkResult = "请输入4位验证码";
        }
        return checkResult;
    }

}
