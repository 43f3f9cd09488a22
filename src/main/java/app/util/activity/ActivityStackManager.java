/*
 * Lazily created singleton with a static activity stack; getInstance creates both together under
 * the class lock.
 */
package app.util.activity;

import android.app.Activity;

import java.util.Stack;

public class ActivityStackManager {

    // Activity 堆栈
    public static Stack<Activity> activityStack;

    public static ActivityStackManager instance;

    // 获取实例（线程安全）
    public static synchronized ActivityStackManager getInstance() {
        // activityStack stays null until this first call.
        if (instance == null) {
            instance = new ActivityStackManager();
            // 初始化
            activityStack = new Stack<>();
        }

        return instance;
    }

}
