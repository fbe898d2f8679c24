/*
 * Shared static state and keys for the messaging module. It holds mutable lists and a conversation
 * reference that separate callers read and write, string keys for passing values between screens,
 * and integer codes for requests, results, action types and message types. The integer groups
 * reuse values: 1 is both ACTION_CHOISE_PICTURE and IMAGE_MESSAGE, and 2 is both ACTION_TAKE_VIDIO
 * and TAKE_PHOTO_MESSAGE. A code only has meaning within the group it is compared against.
 */
package com.talnetra.lib_jmessage.contract;

import cn.jpush.im.android.api.model.Conversation;
import cn.jpush.im.android.api.model.Message;

import com.talnetra.common.base.BaseApplication;

import java.util.ArrayList;
import java.util.List;

public class Constants {

    /**
     * One process-wide list shared by every user of this class; entries remain until some caller
     * removes them.
     */
    public static List<Message> ids=new ArrayList<>();//消息集

    /**
     * A second shared list, separate from ids; it too keeps its contents until a caller clears
     * them.
     */
    public static List<Message> forwardMsg=new ArrayList<>();

    /**
     * Static slot passing one conversation between callers; it stays set until it is overwritten
     * or set to null.
     */
    public static Conversation delConversation;

    public static final String CONV_TITLE = "conv_title";
    public static final String MSG_JSON = "msg_json";
    public static final String MSG_LIST_JSON = "msg_list_json";
    public static final String TARGET_ID = "targetId";
    public static final String NAME = "name";
    public static final String CONV_TYPE = "conversationType";
    public static final String TARGET_APP_KEY = "targetAppKey";
    public static final String GROUP_ID = "groupId";
    public static final String DRAFT = "draft";
    public static final String ATALL = "atall";
    public static final String ATUSER = "atuser";
    public static final String ROOM_ID = "roomId";
    public static final String SEARCH_AT_MEMBER_NAME = "search_at_member_name";
    public static final String SEARCH_AT_MEMBER_USERNAME = "search_at_member_username";
    public static final String SEARCH_AT_APPKEY = "search_at_appkey";
    public static final String POSITION = "position";
    public static final String DELETE_MODE = "deleteMode";

    public static final String MsgIDs = "msgIDs";

    public static final int ON_GROUP_EVENT = 3004;
    public static final int REQUEST_CODE_SELECT_ALBUM = 10;

    //ACTIONTYPE
    public static final int ACTION_CHOISE_PICTURE = 1;
    public static final int ACTION_TAKE_VIDIO = 2;
    public static final int ACTION_TACK_PICTURE = 3;

    //发送的消息的类型
    public static final int IMAGE_MESSAGE = 1;
    public static final int FILE_MESSAGE = 4;
    public static final int TAKE_PHOTO_MESSAGE = 2;
    public static final int TAKE_LOCATION = 3;
    public static final int TACK_VIDEO_MESSAGE = 5;
    public static final int TACK_VOICE_MESSAGE = 6;
    public static final int BUSINESS_CARD = 7;


    //选择图片相关
    public static final int RESULT_CODE_SELECT_ALBUM = 11;
    public static final int RESULT_CODE_SELECT_PICTURE = 8;
    public static final int REQUEST_CODE_BROWSER_PICTURE = 12;
    public static final int RESULT_CODE_BROWSER_PICTURE = 13;

    //RESULE_CODE
    public static final int RESULT_CODE_CHAT_DETAIL = 15;
    public static final int REQUEST_CODE_FRIEND_INFO = 16;
    public static final int REQUEST_CODE_FRIEND_LIST = 17;

    public static final int RESULT_CODE_ME_INFO = 20;

    //发送位置
    public static final int REQUEST_CODE_SEND_LOCATION = 24;
    public static final int RESULT_CODE_SEND_LOCATION = 25;

    public static final int REQUEST_CODE_SEND_FILE = 26;
    public static final int RESULT_CODE_SEND_FILE = 27;



    /**
     * These three paths are non-final and relative, so assigning a new value changes the directory
     * for every later reader.
     */
    public static String FILE_DIR = "sdcard/qiangsheng/recvFiles/";
    public static String VIDEO_DIR = "sdcard/qiangsheng/recvVideos/";
    public static String PICTURE_DIR = "sdcard/qiangsheng/pictures/";

    /**
     * Computed once, when Constants is first initialized. BaseApplication.instance must already be
     * set by then; otherwise getFilesDir() is called on null and class initialization fails.
     */
    public static final String THUMP_PICTURE_DIR =  BaseApplication.instance.getFilesDir().getAbsolutePath() + "/JChatDemo";

    /**
     * Non-final ints distinguishing the two emoticon click kinds, 1 for text and 2 for big image.
     */
    public static int EMOTICON_CLICK_BIGIMAGE = 2;
    public static int EMOTICON_CLICK_TEXT = 1;

}
