/*
 * Sets up the process when the app starts: it registers default pull-to-refresh header and footer
 * styles, stores the static instance and context, and starts logging, analytics, social-sharing
 * keys, push, instant messaging, the web-view engine and a video proxy cache. It then decides from
 * the stored user info and the time of day whether to start LongRunningService, and finally
 * requests the latest repair file over Retrofit. The class also holds shared state for screens: a
 * lazily built video proxy, one RTC worker thread guarded by synchronized methods, two entity
 * holders, and a flag telling whether the app version rose since the last start.
 */
package com.telteria.live;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v4.content.ContextCompat;

import cn.jpush.android.api.JPushInterface;

import com.danikula.videocache.HttpProxyCacheServer;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.tencent.smtt.sdk.QbSdk;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.socialize.PlatformConfig;
import com.telteria.live.baseutilslib.base.BaseApplication;
import com.telteria.live.baseutilslib.crash.CaocConfig;
import com.telteria.live.baseutilslib.http.RxTransformers;
import com.telteria.live.baseutilslib.utils.DensityUtils;
import com.telteria.live.baseutilslib.utils.LogUtils;
import com.telteria.live.baseutilslib.utils.SpUtils;
import com.telteria.live.baseutilslib.widget.placeholder.PlaceholderConfig;
import com.telteria.live.bean.entity.AddMembersEntity;
import com.telteria.live.bean.entity.QueryActivityListEntity;
import com.telteria.live.bean.entity.UserInfo;
import com.telteria.live.imUtils.ImManager;
import com.telteria.live.utils.AppConstants;
import com.telteria.live.utils.AppUtils;
import com.telteria.live.utils.DateUtils2;
import com.telteria.live.utils.ProxyFileNameGenerator;
import com.telteria.live.utils.TaskExecutor;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import unnamed.RetrofitClient;
import unnamed.RtcEngineThread;

public class AppApplication extends BaseApplication{
    private Intent longRunningIntent;

    private List<Activity> activities = new ArrayList<>();
    static Context appContext;
    private static AppApplication    instance;

    private RtcEngineThread    workerThread;

    private QueryActivityListEntity queryActivityListEntity;
    private AddMembersEntity addMembersEntity;


    /**
     * Preferences key holding the version code seen at the previous start, read and rewritten by
     * initWebCache.
     */
    private final String            webViewCacheVerKey = "webviewCacheVer";//自己本地存在sp里的去存
    private              HttpProxyCacheServer proxyCacheServer;
    private              boolean              webCacheIsNew;


    static {
        //设置全局默认配置
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> {
            // Runs for every SmartRefreshLayout that sets no header of its own: a classic header
            // 20dp high, using the tab colour and white as its primary colours.
            ClassicsHeader header = new ClassicsHeader(context);
            layout.setHeaderHeight(DensityUtils.dip2px(context, 20));
            layout.setPrimaryColors(ContextCompat.getColor(context, R.color.home_tab),ContextCompat.getColor(context, R.color.white));

            return header;
        });
        SmartRefreshLayout.setDefaultRefreshFooterCreator((context, layout) -> {
            //指定为经典Footer
            ClassicsFooter footer = new ClassicsFooter(context);
            layout.setFooterHeight(DensityUtils.dip2px(context, 15));
            // Load-more stays off while the list is shorter than the screen, so a short list never
            // shows the 15dp footer.
            layout.setEnableLoadMoreWhenContentNotFull(false);

            layout.setPrimaryColors(ContextCompat.getColor(context, R.color.home_tab),ContextCompat.getColor(context, R.color.white));
            return footer;
        });
    }
    public static AppApplication getIntent(){

        // onCreate stores this object in instance, so after it runs this returns the running
        // application and no new object is built.
        if(instance==null){
            instance = new AppApplication();
        }
        return instance;
    }



    /**
     * Global crash screen: shows error details and a restart button that opens MainActivity, and
     * tracks activities; minTimeBetweenCrashesMs is set to 2000 ms.
     */
    void initCrash() {
        //配置全局异常捕获
        CaocConfig.Builder.create()
                .backgroundMode(0)//背景模式
                .enabled(true)//是否启动全局异常捕获
                .showErrorDetails(true)//是否显示错误详细信息
                .showRestartButton(true)//是否显示重启按钮
                .trackActivities(true)//是否跟踪Activity
                .minTimeBetweenCrashesMs(2000)//崩溃的间隔时间(毫秒)
                .errorDrawable(R.mipmap.ic_launcher)//错误图标
                .restartActivity(MainActivity.class)//重新启动后的activity
                .apply();
    }
    public static HttpProxyCacheServer getProxy(Context context) {
        // Works only because the application context is this class; the proxy is built on the
        // first call and the same one is returned afterwards.
        AppApplication app = (AppApplication) context.getApplicationContext();
        return app.proxyCacheServer == null ? (app.proxyCacheServer = app.newProxy()) : app.proxyCacheServer;
    }
    private HttpProxyCacheServer newProxy() {
        // The cap 1024 * 1024 * 1024 equals 1,073,741,824 bytes, and ProxyFileNameGenerator
        // decides the names of the cached files.
        return new HttpProxyCacheServer.Builder(this)
                .maxCacheSize(1024 * 1024 * 1024)//1G
                .fileNameGenerator(new ProxyFileNameGenerator())
                .build();
    }
    @Override
    public void onCreate() {
        super.onCreate();


        // Both statics are set before any other setup, so getContext and getIntent already return
        // this object while the SDKs below start.
        appContext = this;
        instance = this;
        LogUtils.init(false);
        MobclickAgent.setCatchUncaughtExceptions(true);

        // Since instance was just set, getIntent returns this object, so the token read back
        // through getToken is passed again to setToken.
        setToken(AppApplication.getIntent().getToken());
        setDefaultPageView();

        TaskExecutor.getInstance().execute(new InitTask(this));
        initWebCache();
        initX5();
        ImManager.init(this);

        UMConfigure.setLogEnabled(false);
        UMConfigure.init(this, AppConstants.getStringAppId("umengKey"), "umeng", UMConfigure.DEVICE_TYPE_PHONE, "");
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.MANUAL);

        //微信 appid appsecret
        PlatformConfig.setWeixin(AppConstants.getStringAppId("WxAppId"), AppConstants.getStringAppId("WxSecret"));
        //新浪微博 appkey appsecret
        PlatformConfig.setSinaWeibo(String.valueOf(AppConstants.getStringAppId("WbAppid")), AppConstants.getStringAppId("WbSecret"),"http://www.callback.example/");
        //QQ Zone appid appkey
        PlatformConfig.setQQZone(String.valueOf(AppConstants.getStringAppId("QQAppid")), AppConstants.getStringAppId("QQSecret"));


        //极光推送
        JPushInterface.setDebugMode(false);
        JPushInterface.init(this);

        UserInfo userInfo = (UserInfo) SpUtils.getInstance().getObject("userInfo");
        if (userInfo != null) {
            if(userInfo.getSwitchType()==1){
                // Both bounds are today's date plus a fixed time, parsed back with the full
                // date-time pattern for the comparison below; the service check only happens for a
                // stored user whose switch type is 1.
                String  start = DateUtils2.getCurrentTime("yyyy-MM-dd") +" 06:00:00";
                String end = DateUtils2.getCurrentTime("yyyy-MM-dd") +" 22:00:00";
                if (!(DateUtils2.compareDate(new Date(),DateUtils2.stringToDate(end,"yyyy-MM-dd HH:mm:ss") )>=1
                        || DateUtils2.compareDate(DateUtils2.stringToDate(start,"yyyy-MM-dd HH:mm:ss") ,new Date() )>=1
                )){
                    // In the day (06:00 to 22:00), the stored switch is set to false and the
                    // service is started anyway; at night a switch that is on is kept.
                    SpUtils.getInstance().put(AppConstants.KEY_LONG_SERVICE_SWITCH, false);
                    startLongService();
                }else if(SpUtils.getInstance().getBoolean(AppConstants.KEY_LONG_SERVICE_SWITCH)){
                    startLongService();
                }
            }


        }



        //初始化插件了
        initRobust();
    }
    public void initRobust() {
        // The result goes to RepairCheckCallback with this application; the exception transformer
        // sits after the scheduler transformer in the chain.
        RetrofitClient.getInstance().create(LiveApiService.class).getLastRepairFile()
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .subscribe(new RepairCheckCallback(this));
    }

    public synchronized void initWorkerThread() {
        // Creates and starts the thread only while the field is null, so repeated calls reuse it;
        // waitForReady is reached only after start.
        if(workerThread == null) {
            workerThread = new RtcEngineThread(getApplicationContext());
            workerThread.start();

            workerThread.waitForReady();
        }
    }

    public synchronized RtcEngineThread getWorkerThread() {
        return workerThread;
    }

    public synchronized void deInitWorkerThread() {
        // Asks the thread to exit, then join waits for it to end; if the wait is interrupted the
        // trace is printed and the field is still cleared, so the next initWorkerThread builds a
        // new thread.
        workerThread.exit();

        try {
            workerThread.join();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

        workerThread = null;
    }

    public static Context getContext(){
        return appContext;
    }




    private void setDefaultPageView(){
        // Empty content and empty placeholders share one layout, while loading and error each have
        // their own.
        PlaceholderConfig.emptyLayoutId = R.layout.base_empty;
        PlaceholderConfig.loadingLayoutId = R.layout.dialog_loading;
        PlaceholderConfig.contentEmptyLayoutId = R.layout.base_empty;
        PlaceholderConfig.errorLayoutId = R.layout.base_error;
    }
    @Override
    public void startLongService() {
        // The intent is kept so stopLongService can stop the same service; if the service was
        // never started here, stop does nothing.
        longRunningIntent = new Intent(this, LongRunningService.class);
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            // From Android O on, a service started this way must call startForeground soon;
            // LongRunningService does that in onCreate on the same versions.
            startForegroundService(longRunningIntent);
            //需要startForeground 如果没有前台进程可能会自动销毁
        } else {
            startService(longRunningIntent);
        }
    }
    @Override
    public void stopLongService() {
        if (longRunningIntent != null) {
            stopService(longRunningIntent);
        }
    }

    @Override
    public void logOut() {
        // The token is cleared in preferences and in memory; the user info, user id and "repeat"
        // keys are also removed.
        SpUtils.getInstance().remove("token"); // 注销时是否清除本地 token 值
        setToken("");
        SpUtils.getInstance().remove("userInfo");
        SpUtils.getInstance().remove("userId");
        SpUtils.getInstance().remove("repeat");

    }

    public QueryActivityListEntity getQueryActivityListEntity() {
        // While no entity has been set, each call returns a fresh empty object that is not kept,
        // so changes made to it are lost.
        return queryActivityListEntity == null?new QueryActivityListEntity():queryActivityListEntity;
    }

    public void setQueryActivityListEntity(QueryActivityListEntity queryActivityListEntity) {
        this.queryActivityListEntity = queryActivityListEntity;
    }



    /**
     * X5内核
     */
    private void initX5() {
        QbPreInitCallback callback = new QbPreInitCallback(this);
        QbSdk.initX5Environment(getApplicationContext(),callback);
    }


    /**
     * 记录当前版本号，用于判断网页缓存是否更新
     */
    private void initWebCache() {
        int currVersion = AppUtils.getVerCode(getApplicationContext());
        // Example: stored 5 and current 6 gives true; the value is then overwritten with 6, so the
        // next start with version 6 gives false.
        webCacheIsNew = currVersion > SpUtils.getInstance().getInt(webViewCacheVerKey, currVersion);
        SpUtils.getInstance().put(webViewCacheVerKey, currVersion);
    }
    @Override
    public boolean validateIsNewWebCache(){
        // A missing key defaults to the current version, giving false. The result is true only
        // when the current version code was greater than the one stored before this start.
        return webCacheIsNew;
    }

    public void setAddMembersEntity(AddMembersEntity addMembersEntity){
        this.addMembersEntity = addMembersEntity;
    }

    public AddMembersEntity getAddMembersEntity() {
        return addMembersEntity;
    }
}
