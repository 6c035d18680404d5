/*
 * Stand-in for the Cocos2d-x engine's Java-to-JS bridge, which is not in this project and is
 * not rebuilt: there is no JS engine here, so each script it is given is written to the log
 * under this class's name.
 */
package org.cocos2dx.lib;

import android.util.Log;

public class Cocos2dxJavascriptJavaBridge {

    public static void evalString(String value) {
        Log.i("Cocos2dxJavascriptJavaBridge", value);
    }
}
