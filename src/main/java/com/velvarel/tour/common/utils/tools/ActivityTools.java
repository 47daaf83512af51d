/*
 * Keeps a process-wide stack of BaseActivity instances so screens can be finished one at a time or
 * all at once. Callers push each activity as it starts. popOneActivity finishes an activity and
 * drops it from the stack, and finishAllActivity keeps popping the top entry until the stack is
 * empty.
 */
package com.velvarel.tour.common.utils.tools;

import com.velvarel.tour.base.BaseActivity;

import java.util.Stack;

/**
 * Description：统一管理&关闭
 */
public class ActivityTools {

    /**
     * Created lazily on the first getInstance call and shared after that.
     */
    private static ActivityTools instance;
    private static final String TAG = "ActivityTools";
    /**
     * Stays null until the first push, so getLastActivity needs at least one push and a non-empty
     * stack.
     */
    private Stack<BaseActivity> activityStack;

    /**
     * get instance
     */
    public static ActivityTools getInstance() {
        if (instance == null) {
            instance = new ActivityTools();
        }
        return instance;
    }

    /**
     * add Activity 添加Activity到栈中
     */
    public void pushOneActivity(BaseActivity activity) {
        if (activityStack == null) {
            activityStack = new Stack<BaseActivity>();
        }
        activityStack.add(activity);
    }

    /**
     * 获取栈顶的Activity
     */
    public BaseActivity getLastActivity() {
        return activityStack.lastElement();
    }

    /**
     * 结束当前的Activity
     */
    public void popOneActivity(BaseActivity activity) {
        if (activityStack != null && activityStack.size() > 0) {
            if (activity != null) {
                activity.finish();
                // remove drops only the first equal entry, so an activity pushed twice needs two
                // pops and is finished twice.
                activityStack.remove(activity);
            }
        }
    }

    /**
     * 结束所有的Activity
     */
    public void finishAllActivity() {
        if (activityStack != null) {
            // Each pass removes one entry, so the loop ends when the stack is empty, or early when
            // a null entry sits on top.
            while (true) {
                if (activityStack.size() <= 0) {
                    break;
                }
                BaseActivity activity = getLastActivity();
                if (activity != null) {
                    popOneActivity(activity);
                } else {
                    return;
                }
            }
        }
    }

}
