package com.talrebex.sw360.pojo;

/**
 * Answer of the user calls (login, register, mail, password, options, last time, app update,
 * third-party login). Each call fills only its own fields; error and error_description are set
 * only on failure, with error a numeric code.
 */
public class LoginUserInfo {

    private static final String TAG = "LoginUserInfo";

    private String error;
    private String error_description;
    private String access_token;
    /**
     * Token lifetime in seconds from now.
     */
    private long expire_in;
    private String esee_user;
    private int upgrade;
    private String url;
    /**
     * yyyy-MM-dd HH:mm:ss
     */
    private String lasttime;
    private int alarmswitch;

    public String getError() {
        return error;
    }

    public String getError_description() {
        return error_description;
    }

    public String getAccess_token() {
        return access_token;
    }

    public long getExpire_in() {
        return expire_in;
    }

    public String getEsee_user() {
        return esee_user;
    }

    public int getUpgrade() {
        return upgrade;
    }

    public String getUrl() {
        return url;
    }

    public String getLasttime() {
        return lasttime;
    }

    public int getAlarmswitch() {
        return alarmswitch;
    }
}
