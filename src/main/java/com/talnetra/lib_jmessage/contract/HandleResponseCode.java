/*
 * Turns an integer response code into a short toast message. A custom layout is inflated, the
 * switch picks the text for the code, and the same view is then styled and shown, so each call
 * displays one toast. Listed codes map to string resources looked up by name, and several codes
 * share one string. Code 805002 and any unlisted code show the raw number. Codes 0 and 800013 set
 * no text and leave the layout's own. The caller's flag only decides placement.
 */
package com.talnetra.lib_jmessage.contract;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.talnetra.lib_jmessage.view.keyboard.utils.IdHelper;

/**
 * Stateless helper with a single static method; no instance is created or kept.
 */
public class HandleResponseCode {

    /**
     * Builds and shows the toast for responseCode on the calling thread, which needs a Looper as
     * Toast requires. Example: 871104 shows the string named lib_jmessage_jmui_sdk_87x_871104,
     * while 123 falls through to default and shows "Response code: 123".
     */
    public static void onHandle(Context mContext, int responseCode, boolean isSuccess) {
        // A fresh Toast is made on every call; nothing is cached, so each call shows its own
        // toast.
        Toast toast = new Toast(mContext);
        // The view is inflated with no parent and attached later through setView. The layout is
        // found by name at run time, so renaming that resource breaks the lookup without a compile
        // error.
        View toastView = LayoutInflater.from(mContext).inflate(IdHelper.getLayout(mContext, "lib_jmessage_jmui_default_toast"), null);
        // The text view is also found by name, and every text-setting case below calls setText on
        // it, so the layout must contain this id.
        TextView message = toastView.findViewById(IdHelper.getViewID(mContext, "jmui_toast_content_tv"));
        // Each case only sets the text; styling and showing happen after the switch, so a new case
        // needs just a setText and a break.
        switch (responseCode) {
            // Codes 0 and 800013 set no text. The toast is still shown, carrying whatever text the
            // layout itself gives this view.
            case 0:
                break;
            case 800013:
                break;
            // Codes 1000 to 1003 each have their own string, separate from the six-digit codes
            // below.
            case 1000:
                message.setText(IdHelper.getString(mContext, "lib_jmessage_jmui_record_voice_permission_denied"));
                break;
            case 1001:
                message.setText(IdHelper.getString(mContext, "lib_jmessage_jmui_local_picture_not_found_toast"));
                break;
            case 1002:
                message.setText(IdHelper.getString(mContext, "lib_jmessage_jmui_user_already_exist_toast"));
                break;
            case 1003:
                message.setText(IdHelper.getString(mContext, "lib_jmessage_jmui_illegal_state_toast"));
                break;
            case 800002:
                message.setText(IdHelper.getString(mContext, "lib_jmessage_jmui_server_800002"));
                break;
            case 800003:
                message.setText(IdHelper.getString(mContext, "lib_jmessage_jmui_server_800003"));
                break;
            case 800004:
                message.setText(IdHelper.getString(mContext, "lib_jmessage_jmui_server_800004"));
                break;
            case 800005:
                message.setText(IdHelper.getString(mContext, "lib_jmessage_jmui_server_800005"));
                break;
            case 800006:
                message.setText(IdHelper.getString(mContext, "lib_jmessage_jmui_server_800006"));
                break;
            // 800009 shows the string named for 871104, the same one case 871104 uses, so editing
            // that string changes both messages.
            case 800009:
                message.setText(IdHelper.getString(mContext, "lib_jmessage_jmui_sdk_87x_871104"));
                break;
            case 800012:
                message.setText(IdHelper.getString(mContext, "lib_jmessage_jmui_server_800012"));
                break;
            case 800014:
                message.setText(IdHelper.getString(mContext, "lib_jmessage_jmui_server_800014"));
                break;
            // 801001 uses the string named for 802001, the same one case 802001 uses.
            case 801001:
                message.setText(IdHelper.getString(mContext, "lib_jmessage_jmui_server_802001"));
                break;
            case 801003:
                message.setText(IdHelper.getString(mContext, "lib_jmessage_jmui_server_801003"));
                break;
            case 801004:
                message.setText(IdHelper.getString(mContext, "lib_jmessage_jmui_server_801004"));
                break;
            case 802001:
                message.setText(IdHelper.getString(mContext, "lib_jmessage_jmui_server_802001"));
                break;
            // 802002 shares the 801003 string, as do 898002 and 899002 further down.
            case 802002:
                message.setText(IdHelper.getString(mContext, "lib_jmessage_jmui_server_801003"));
                break;
            case 803001:
                message.setText(IdHelper.getString(mContext, "lib_jmessage_jmui_server_803001"));
                break;
            case 803002:
                message.setText(IdHelper.getString(mContext, "lib_jmessage_jmui_server_803002"));
                break;
            case 803003:
                message.setText(IdHelper.getString(mContext, "lib_jmessage_jmui_server_803003"));
                break;
            case 803004:
                message.setText(IdHelper.getString(mContext, "lib_jmessage_jmui_server_803004"));
                break;
            case 803005:
                message.setText(IdHelper.getString(mContext, "lib_jmessage_jmui_server_803005"));
                break;
            case 803008:
                message.setText(IdHelper.getString(mContext, "lib_jmessage_jmui_server_803008"));
                break;
            case 803009:
                message.setText(IdHelper.getString(mContext, "lib_jmessage_jmui_server_803009"));
                break;
            case 803010:
                message.setText(IdHelper.getString(mContext, "lib_jmessage_jmui_server_803010"));
                break;
            // 805002 is listed but shows the same raw "Response code: 805002" text the default
            // branch would produce.
            case 805002:
                message.setText("Response code: " + responseCode);
                break;
            case 808003:
                message.setText(IdHelper.getString(mContext, "lib_jmessage_jmui_server_808003"));
                break;
            case 808004:
                message.setText(IdHelper.getString(mContext, "lib_jmessage_jmui_server_808004"));
                break;
            case 810003:
                message.setText(IdHelper.getString(mContext, "lib_jmessage_jmui_server_810003"));
                break;
            case 810005:
                message.setText(IdHelper.getString(mContext, "lib_jmessage_jmui_server_810005"));
                break;
            case 810007:
                message.setText(IdHelper.getString(mContext, "lib_jmessage_jmui_server_810007"));
                break;
            case 810008:
                message.setText(IdHelper.getString(mContext, "lib_jmessage_jmui_server_810008"));
                break;
            case 810009:
                message.setText(IdHelper.getString(mContext, "lib_jmessage_jmui_server_810009"));
                break;
            case 811003:
                message.setText(IdHelper.getString(mContext, "lib_jmessage_jmui_server_811003"));
                break;
            case 812002:
                message.setText(IdHelper.getString(mContext, "lib_jmessage_jmui_server_812002"));
                break;
            case 818001:
                message.setText(IdHelper.getString(mContext, "lib_jmessage_jmui_server_818001"));
                break;
            case 818002:
                message.setText(IdHelper.getString(mContext, "lib_jmessage_jmui_server_818002"));
                break;
            case 818003:
                message.setText(IdHelper.getString(mContext, "lib_jmessage_jmui_server_818003"));
                break;
            case 818004:
                message.setText(IdHelper.getString(mContext, "lib_jmessage_jmui_server_818004"));
                break;
            // 871102 shares the 871201 string with case 871201.
            case 871102:
                message.setText(IdHelper.getString(mContext, "lib_jmessage_jmui_sdk_87x_871201"));
                break;
            case 871104:
                message.setText(IdHelper.getString(mContext, "lib_jmessage_jmui_sdk_87x_871104"));
                break;
            case 871201:
                message.setText(IdHelper.getString(mContext, "lib_jmessage_jmui_sdk_87x_871201"));
                break;
            case 871300:
                message.setText(IdHelper.getString(mContext, "lib_jmessage_jmui_sdk_87x_871300"));
                break;
            case 871303:
                message.setText(IdHelper.getString(mContext, "lib_jmessage_jmui_sdk_87x_871303"));
                break;
            case 871304:
                message.setText(IdHelper.getString(mContext, "lib_jmessage_jmui_sdk_87x_871304"));
                break;
            case 871305:
                message.setText(IdHelper.getString(mContext, "lib_jmessage_jmui_sdk_87x_871305"));
                break;
            case 871309:
                message.setText(IdHelper.getString(mContext, "lib_jmessage_jmui_sdk_87x_871309"));
                break;
            case 871310:
                message.setText(IdHelper.getString(mContext, "lib_jmessage_jmui_sdk_87x_871310"));
                break;
            case 871311:
                message.setText(IdHelper.getString(mContext, "lib_jmessage_jmui_sdk_87x_871311"));
                break;
            case 871312:
                message.setText(IdHelper.getString(mContext, "lib_jmessage_jmui_sdk_87x_871312"));
                break;
            case 871319:
                message.setText(IdHelper.getString(mContext, "lib_jmessage_jmui_sdk_87x_871319"));
                break;
            case 871403:
                message.setText(IdHelper.getString(mContext, "lib_jmessage_jmui_sdk_87x_871403"));
                break;
            case 871404:
                message.setText(IdHelper.getString(mContext, "lib_jmessage_jmui_sdk_87x_871404"));
                break;
            case 871501:
                message.setText(IdHelper.getString(mContext, "lib_jmessage_jmui_sdk_87x_871501"));
                break;
            case 871502:
                message.setText(IdHelper.getString(mContext, "lib_jmessage_jmui_sdk_87x_871502"));
                break;
            case 871503:
                message.setText(IdHelper.getString(mContext, "lib_jmessage_jmui_sdk_87x_871503"));
                break;
            case 871504:
                message.setText(IdHelper.getString(mContext, "lib_jmessage_jmui_sdk_87x_871504"));
                break;
            case 871505:
                message.setText(IdHelper.getString(mContext, "lib_jmessage_jmui_sdk_87x_871505"));
                break;
            case 871506:
                message.setText(IdHelper.getString(mContext, "lib_jmessage_jmui_sdk_87x_871506"));
                break;
            // 898001 shares the 899001 string with case 899001.
            case 898001:
                message.setText(IdHelper.getString(mContext, "lib_jmessage_jmui_sdk_http_899001"));
                break;
            case 898002:
                message.setText(IdHelper.getString(mContext, "lib_jmessage_jmui_server_801003"));
                break;
            case 898005:
                message.setText(IdHelper.getString(mContext, "lib_jmessage_jmui_sdk_http_898005"));
                break;
            case 898006:
                message.setText(IdHelper.getString(mContext, "lib_jmessage_jmui_sdk_http_898006"));
                break;
            case 898008:
                message.setText(IdHelper.getString(mContext, "lib_jmessage_jmui_sdk_http_898008"));
                break;
            case 898009:
                message.setText(IdHelper.getString(mContext, "lib_jmessage_jmui_sdk_http_898009"));
                break;
            case 898010:
                message.setText(IdHelper.getString(mContext, "lib_jmessage_jmui_sdk_http_898010"));
                break;
            case 898030:
                message.setText(IdHelper.getString(mContext, "lib_jmessage_jmui_sdk_http_898030"));
                break;
            case 899001:
                message.setText(IdHelper.getString(mContext, "lib_jmessage_jmui_sdk_http_899001"));
                break;
            case 899002:
                message.setText(IdHelper.getString(mContext, "lib_jmessage_jmui_server_801003"));
                break;
            // 899004 shares the 801004 string with case 801004.
            case 899004:
                message.setText(IdHelper.getString(mContext, "lib_jmessage_jmui_server_801004"));
                break;
            // Any code not listed, including negatives, lands here and shows the number itself;
            // for example, -1 gives "Response code: -1".
            default:
                message.setText("Response code: " + responseCode);
        }

        // When isSuccess is true the toast is centered on screen; otherwise the platform's default
        // toast position is kept. The flag affects nothing else.
        if (isSuccess) {
            toast.setGravity(Gravity.CENTER, 0, 0);
        }
        // Alpha 150 out of 255 leaves the background about 59% opaque. getBackground() returns
        // null when the root view has no background, so the layout must define one.
        toastView.getBackground().setAlpha(150);
        // setView makes this a custom-view toast, so the inflated layout replaces the platform's
        // default toast look.
        toast.setView(toastView);
        // The duration is fixed to LENGTH_SHORT; callers cannot request a longer display.
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.show();
    }

}
