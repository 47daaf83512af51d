/*
 * Application subclass whose onCreate sets up, in order, the default pull-to-refresh header and
 * footer, shared preferences, the RongIM client and its connection listener, the Qiniu upload
 * settings, JPush and map location, and starts a background read of raw resources. It keeps itself
 * in a static field returned by genInstance. Static getters read the stored token, uid and
 * KEY_RYTOKEN value back through SharedUtils. It also installs a token-expiry handler that ends
 * the session, and offers an asynchronous address-to-coordinates lookup.
 */
package com.velvarel.tour.application;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;

import cn.jpush.android.api.JPushInterface;

import com.amap.api.services.geocoder.GeocodeQuery;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.velvarel.tour.application.view.activity.login.LoginActivity;
import com.velvarel.tour.common.ILog;
import com.velvarel.tour.common.shared.SharedUtils;
import com.velvarel.tour.common.utils.CodeUtils;
import com.velvarel.tour.common.utils.file.FileUtils;
import com.velvarel.tour.common.utils.tools.ActivityTools;
import com.velvarel.tour.common.utils.tools.GaoDeTools;
import com.evdevex.kuaicheng.source.SourceApplication;
import com.evdevex.kuaicheng.source.data.moel.entity.LoginLiveData;
import com.evdevex.library.base.LibraryApplication;
import com.qiniu.android.common.FixedZone;
import com.qiniu.android.storage.Configuration;
import com.qmuiteam.qmui.arch.QMUISwipeBackActivityManager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreator;
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

import io.rong.imkit.RongIM;

public class JWorkApp extends LibraryApplication {

    private static final String TAG = "JWorkApp";

    private Configuration config;

    @Override
    public void onCreate() {
        super.onCreate();
        // The refresh creators are static defaults, so they must be registered before any
        // SmartRefreshLayout is built.
        install();
        QMUISwipeBackActivityManager.init(this);//在app中
        // Preferences file "jtour" must be ready before getTOKEN, getUUID or the expiry handler
        // run, since they all go through SharedUtils.
        SharedUtils.initShared(this, "jtour");
        RongIM.init(this);
        RongIM.setConnectionStatusListener(new MyConnectionStatusListener());
        initQiNiu();
        JPushInterface.setDebugMode(false);
        JPushInterface.init(this);                         // 初始化 JPush
        // genInstance returns null until this line has run.
        mInstance = this;
        ILog.setDeBug(false);

        //读取raw下的文本文件
        readRaw();

        //高德地图先初始化
        GaoDeTools.getInstance().setContext(this);
        GaoDeTools.getInstance().initGps();

        // On expiry it logs out, drops the push alias (sequence 100) and blanks token and uid so
        // the getters return empty strings. It then starts login from the last tracked activity
        // before finishing all of them, so the start still has a live context.
        SourceApplication.onTokenExpireListener = () -> {
            LoginLiveData.get().logout();
            JPushInterface.deleteAlias(JWorkApp.this, 100);
            SharedUtils.add(CodeUtils.KEY_TOKEN, "");
            SharedUtils.add(CodeUtils.KEY_UID, "");
            Activity lastActivity = ActivityTools.getInstance().getLastActivity();
            lastActivity.startActivity(new Intent(lastActivity, LoginActivity.class));
            ActivityTools.getInstance().finishAllActivity();
        };
    }

    /**
     * With these values a file above the 1 MiB (1048576 bytes) threshold goes up in 512 KiB
     * chunks, so a 3 MiB file takes 6 chunks; smaller files go in one request.
     */
    private void initQiNiu() {
        //七牛上传配置
        config = new Configuration.Builder()
                .chunkSize(512 * 1024)        // 分片上传时，每片的大小
                .putThreshhold(1024 * 1024)   // 启用分片上传阀值
                .connectTimeout(10)           // 链接超时
                .useHttps(true)               // 是否使用https上传域名
                .responseTimeout(60)          // 服务器响应超时
                .recorder(null)           // recorder分片上传时，已上传片记录器
                .zone(FixedZone.zone0)    // 设置区域
                .build();
    }

    public Configuration getConfig() {
        return config;
    }

    private static void install() {
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(new DefaultRefreshHeaderCreator() {
            @Override
            @NonNull
            public RefreshHeader createRefreshHeader(@NonNull Context context, @NonNull RefreshLayout layout) {
                return new ClassicsHeader(context).setSpinnerStyle(SpinnerStyle.FixedBehind);//指定为经典Header
            }
        });
        SmartRefreshLayout.setDefaultRefreshFooterCreator(new DefaultRefreshFooterCreator() {
            @Override
            @NonNull
            public RefreshFooter createRefreshFooter(@NonNull Context context, @NonNull RefreshLayout layout) {
                // Each layout that gets this default footer is also allowed to load more when its
                // content does not fill the screen.
                layout.setEnableLoadMoreWhenContentNotFull(true);
                ClassicsFooter footer = new ClassicsFooter(context);
                footer.setSpinnerStyle(SpinnerStyle.Scale);
                return footer;
            }
        });
    }

    private static JWorkApp mInstance;

    public static JWorkApp genInstance() {
        return mInstance;
    }

    /**
     * Each getter returns the empty string when nothing is stored, which is also what the logout
     * paths write.
     */
    public static String getTOKEN() {
        return (String) SharedUtils.get(CodeUtils.KEY_TOKEN, "");
    }

    public static String getUUID() {
        return (String) SharedUtils.get(CodeUtils.KEY_UID, "");
    }

    public static String getRYToken() {
        return (String) SharedUtils.get(CodeUtils.KEY_RYTOKEN, "");
    }


    @Override
    public Class<? extends Activity> loginActivityClass() {
        return null;
    }

    /**
     * 在后台线程读取raw文件夹下的数据
     */
    private void readRaw() {
        // The thread is started but not joined, so raw data may still be loading after onCreate
        // returns.
        new Thread(new Runnable() {
            @Override
            public void run() {
                FileUtils.getInstance().readRaw(JWorkApp.this.getApplicationContext());
            }
        }).start();
    }

    public void getLatLonByName(String address, GeocodeSearch.OnGeocodeSearchListener listener) {

        // A new GeocodeSearch is made per call, and the null city leaves the query unrestricted.
        // The result arrives later on the given listener, not as a return value.
        GeocodeSearch geocodeSearch = new GeocodeSearch(this);
        // 设置回调监听
        geocodeSearch.setOnGeocodeSearchListener(listener);
        // 地址转换为经纬度
        // 第一个参数表示地址，第二个参数表示查询城市，中文或者中文全拼，citycode、adcode
        GeocodeQuery query = new GeocodeQuery(address, null);
        geocodeSearch.getFromLocationNameAsyn(query);

    }
}
