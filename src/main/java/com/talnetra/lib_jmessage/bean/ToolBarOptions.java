/*
 * Toolbar settings as public fields: title resource, navigation icon, navigation visibility, title
 * text.
 */
package com.talnetra.lib_jmessage.bean;

import com.talnetra.lib_jmessage.R;

public class ToolBarOptions {
    public int titleId = 0;
    public int navigateId = R.drawable.ic_jmessage_back;
    public boolean isNeedNavigate = true;
    public String titleString;
}
