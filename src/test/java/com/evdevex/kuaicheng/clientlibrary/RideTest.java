package com.evdevex.kuaicheng.clientlibrary;

import com.evdevex.kuaicheng.clientlibrary.service.CustomerService;
import com.evdevex.kuaicheng.source.data.moel.entity.LoginInfo;
import com.evdevex.kuaicheng.source.data.moel.entity.LoginLiveData;
import com.evdevex.kuaicheng.source.net.RetrofitProvider;
import com.velvarel.tour.AppTest;
import com.velvarel.tour.common.shared.SharedUtils;
import com.velvarel.tour.common.utils.CodeUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.junit.Before;

/** Car-hailing tests: logged in as the company user, with the module's login filled in as the app's login does. */
public abstract class RideTest extends AppTest {

    @Before
    public void logIn() throws Exception {
        LoginInfo info = new LoginInfo();
        info.token = login("13800000000", "123456");
        info.uid = (String) SharedUtils.get(CodeUtils.KEY_UID, "");
        LoginLiveData.get().save(info);
    }

    /** Books an airport drop-off for tomorrow through the app's own client, as the order form does; answers its order id. */
    protected static String book() {
        String settime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date(System.currentTimeMillis() + 86400000L));
        return RetrofitProvider.create(CustomerService.class).orderCreate(null, null, "2", "1", null, null, null, null,
                "[{\"name\":\"张三\",\"mobile\":\"13811112222\"}]", settime, "人民广场", "虹桥机场", "121.47", "31.23", "121.33", "31.19",
                null, null, null, null).blockingFirst().data.orderid;
    }
}
