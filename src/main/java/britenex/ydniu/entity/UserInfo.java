package britenex.ydniu.entity;

import britenex.ydniu.SoftApplication;

public class UserInfo {
    public String Code;// 用户编号
    public String FaceImageCode;// 头像编号

    /**
     * Signed in exactly when SoftApplication.userInfo is set.
     */
    public static boolean isLogin() {
        return SoftApplication.userInfo != null;
    }
}
