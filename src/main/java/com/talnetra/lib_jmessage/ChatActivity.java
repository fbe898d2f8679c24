/*
 * Opens a single conversation from the intent's target id and app key, shows its title, and sends
 * the trimmed input as a text message. Sent texts are added to the on-screen list at once, before
 * the send result arrives. Failed sends are passed to HandleResponseCode with false.
 */
package com.talnetra.lib_jmessage;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.model.Conversation;
import cn.jpush.im.android.api.model.Message;
import cn.jpush.im.api.BasicCallback;

import com.talnetra.lib_jmessage.contract.Constants;
import com.talnetra.lib_jmessage.contract.HandleResponseCode;

/**
 * 单聊页面：由 action com.talnetra.lib_jmessage.chat 打开，extras 为对方的 targetId 和 targetAppKey。
 * 发送文字消息，发送失败时按 JMessage 的返回码提示。
 */
public class ChatActivity extends AppCompatActivity {

    private Conversation mConv;
    private ArrayAdapter<String> mAdapter;
    private EditText mInput;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lib_jmessage_activity_chat);
        String targetId = getIntent().getStringExtra(Constants.TARGET_ID);
        String targetAppKey = getIntent().getStringExtra(Constants.TARGET_APP_KEY);
        // Created once in onCreate and reused for every message sent from this screen.
        mConv = Conversation.createSingleConversation(targetId, targetAppKey);
        ((TextView) findViewById(R.id.lib_jmessage_tv_chat_title)).setText(mConv.getTitle());
        mAdapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1);
        ((ListView) findViewById(R.id.lib_jmessage_lv_chat)).setAdapter(mAdapter);
        mInput = findViewById(R.id.lib_jmessage_et_chat_input);
        findViewById(R.id.lib_jmessage_btn_chat_send).setOnClickListener(v -> sendText());
    }

    private void sendText() {
        String text = mInput.getText().toString().trim();
        // Input made only of whitespace trims to empty, and nothing is sent.
        if (TextUtils.isEmpty(text)) {
            return;
        }
        Message msg = mConv.createSendTextMessage(text);
        // The callback is set before sendMessage so this send's result is reported. Code 0 is
        // success and shows nothing.
        msg.setOnSendCompleteCallback(new BasicCallback() {
            @Override
            public void gotResult(int responseCode, String responseMessage) {
                if (responseCode != 0) {
                    HandleResponseCode.onHandle(ChatActivity.this, responseCode, false);
                }
            }
        });
        JMessageClient.sendMessage(msg);
        // The list shows the text right away whatever the send result, and the input is then
        // cleared.
        mAdapter.add(text);
        mInput.setText("");
    }
}
