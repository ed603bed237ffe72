/*
 * Static helpers for three jobs: reading the app's debuggable flag, checking whether an activity,
 * service or context is still alive through ActivityManager, and small list and number formatting
 * utilities. The methods keep no state between calls. isContextExisted relies on isServiceExisted
 * for Service contexts, and the remaining methods stand alone.
 */
package com.telteria.live.utils;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;

import com.telteria.live.AppApplication;
import com.telteria.live.baseutilslib.utils.StringUtils;
import com.telteria.live.bean.GiftBean;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public class CommonUtils {


    /**
     * debug or release
     */
    public static boolean isApkInDebug() {
        // Any exception thrown while reading the application info gives false instead of
        // propagating to the caller.
        try {
            ApplicationInfo info = AppApplication.getContext().getApplicationInfo();
            return (info.flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * 判断指定Activity是否已在任务栈中启动
     */
    public static boolean isExsitMianActivity(
            Context context,
            Class<?> cls) {
        Intent intent = new Intent(context, cls);
        ComponentName cmpName = intent.resolveActivity(context.getPackageManager());
        boolean flag = false;
        // A class that does not resolve to an activity through the package manager cannot be
        // running, so the method returns early.
        if (cmpName == null) {
            return false;
        }
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // At most ten tasks are examined, and each one is matched only by its base (root)
        // activity, so an activity sitting above the root of a task does not count.
        List<ActivityManager.RunningTaskInfo> taskInfoList = am.getRunningTasks(10); // 获取从栈顶开始往下查找的10个activity
        for (ActivityManager.RunningTaskInfo taskInfo : taskInfoList) {
            if (taskInfo.baseActivity.equals(cmpName)) { // 说明它已经启动了
                flag = true;
                break; // 跳出循环，优化效率
            }
        }
        return flag;
    }

    /**
     * Keeps the first occurrence of each element, judged by equals/hashCode, and rewrites the
     * caller's list in place before returning that same list; for example [a, b, a, c] becomes [a,
     * b, c].
     */
    public static List removeDuplicateWithOrder(List list) {
        Set set = new HashSet();
        List newList = new ArrayList();
        for (Iterator iter = list.iterator(); iter.hasNext();) {
            Object element = iter.next();
            if (set.add(element))
                newList.add(element);
        }
        list.clear();
        list.addAll(newList);
        return list;
    }

    /**
     * Returns a new list without the beans whose userId and id, joined as a string, equal value;
     * for example userId "12" and id "3" give "123". The input list is not changed, and a null
     * value removes nothing.
     */
    public static ArrayList<GiftBean> remoBeanList(List<GiftBean> array, String value) {
        ArrayList<GiftBean> newList = new ArrayList<>();
        for (GiftBean str : array) {
            if (!(str.getUserId() + str.getId()).equals(value)) {
                newList.add(str);
            }
        }
        return newList;
    }

    /**
     * Builds a new list without any entry equal to value; the input list is left unchanged.
     */
    public static ArrayList<String> remoList(List<String> array, String value) {
        ArrayList<String> newList = new ArrayList<>();
        for (String str : array) {
            if (!str.equals(value)) {
                newList.add(str);
            }
        }
        return newList;
    }

    /**
     * 格式化为两位小数
     */
    public static String getDouble(String number) {
        // The "0.00" pattern always prints two decimals with DecimalFormat's default half-even
        // rounding, so 5 gives "5.00" and 2.345 gives "2.34". The separator follows the default
        // locale.
        DecimalFormat doubles = new DecimalFormat("0.00");
        BigDecimal bigDecimal = new BigDecimal(StringUtils.getNumberPoint(number));
        return doubles.format(bigDecimal);
    }

    /**
     * 用来判断服务是否运行.
     *
     * @param context context
     * @param className 判断的服务名字 "com.xxx.xx..XXXService"
     * @return true 在运行 false 不在运行
     */
    public static boolean isServiceExisted(Context context, String className) {
        ActivityManager activityManager = (ActivityManager) context
                .getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningServiceInfo> serviceList
                = activityManager.getRunningServices(Integer.MAX_VALUE);

        // An empty running-services list means no service can match.
        if (!(serviceList.size() > 0)) {
            return false;
        }

        for (int i = 0; i < serviceList.size(); i++) {
            // className must be the fully qualified class name, because it is compared exactly
            // against each running service's component class.
            if (serviceList.get(i).service.getClassName().equals(className)) {
                return true;
            }
        }
        return false;
    }




    /**
     * 检查context是否还存在
     */
    public static boolean isContextExisted(Context context) {
        if (context != null) {
            // An Activity counts only while it is not finishing, a Service only while its own
            // class appears among the running services, and an Application always counts; any
            // other Context type, or null, gives false.
            if (context instanceof Activity) {
                //Activity
                if (!((Activity) context).isFinishing()) {
                    //存在
                    return true;
                }
            } else if (context instanceof Service) {
                //服务
                //服务已经开启
                if (isServiceExisted(context, context.getClass().getName())) {
                    //存在
                    return true;
                }
            } else if (context instanceof Application) {
                return true;
            }
        }
        return false;
    }
}
