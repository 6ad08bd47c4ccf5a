package britenex.ydniu;

import android.app.Application;

import britenex.ydniu.entity.UserInfo;

/**
 * Holds app-wide state in static fields that every screen shares.
 */
public class SoftApplication extends Application {
    public static UserInfo userInfo;// 当前登录用户, null 为未登录
}
