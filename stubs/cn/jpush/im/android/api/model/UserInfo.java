// Stand-in for JMessage / JCore (cn.jpush), written for this app.
package cn.jpush.im.android.api.model;

public class UserInfo {
}
