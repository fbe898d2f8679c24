// Stand-in for JMessage / JCore (cn.jpush), written for this app.
package cn.jpush.im.android.api.model;

/** A single conversation kept on the device; with no server there is no user info, so its title is the user name. */
public class Conversation {
    private final String userName;

    private Conversation(String userName) {
        this.userName = userName;
    }

    public static Conversation createSingleConversation(String userName, String appKey) {
        return new Conversation(userName);
    }

    public String getTitle() {
        return userName;
    }

    public Message createSendTextMessage(String text) {
        return new Message();
    }
}
