package com.evdevex.kuaicheng.clientlibrary;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.evdevex.kuaicheng.clientlibrary.ui.HailCarMainActivity;
import com.evdevex.kuaicheng.clientlibrary.ui.booking.ChoosePassengerActivity;
import com.evdevex.kuaicheng.clientlibrary.ui.booking.ConfirmOrderActivity;
import com.evdevex.kuaicheng.clientlibrary.ui.booking.SearchAddressActivity;
import com.evdevex.kuaicheng.clientlibrary.ui.booking.SendingMachineActivity;
import com.evdevex.kuaicheng.source.data.moel.entity.LoginInfo;
import com.evdevex.kuaicheng.source.data.moel.entity.LoginLiveData;
import com.velvarel.tour.AppTest;
import com.velvarel.tour.common.shared.SharedUtils;
import com.velvarel.tour.common.utils.CodeUtils;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class RideJobsTest extends AppTest {

    @Before
    public void logIn() throws Exception {
        LoginInfo info = new LoginInfo();
        info.token = login("13800000000", "123456");
        info.uid = (String) SharedUtils.get(CodeUtils.KEY_UID, "");
        LoginLiveData.get().save(info);
    }

    /** Airport pickup: flight and time fill the start, an address search the end, a passenger; submit opens the stored order. */
    @Test
    public void hailCarAirportPickupLandsOnTheConfirmedOrder() {
        HailCarMainActivity main = Robolectric.buildActivity(HailCarMainActivity.class,
                HailCarMainActivity.Companion.generateIntent(RuntimeEnvironment.application, 1, null)).setup().get();
        main.findViewById(R.id.tv_start_address).performClick();
        SendingMachineActivity form = next(main, SendingMachineActivity.class);
        RecyclerView cars = form.findViewById(R.id.rv_set_meal_car);
        waitFor("car types", () -> cars.getAdapter().getItemCount() > 0);

        ((EditText) form.findViewById(R.id.et_hangban)).setText("MU5101");
        pickTime(form);
        TextView start = form.findViewById(R.id.tv_address_start);
        waitFor("the arrival airport", () -> start.getText().toString().contains("虹桥"));

        form.findViewById(R.id.rl_address_end).performClick();
        SearchAddressActivity search = next(form, SearchAddressActivity.class);
        ((EditText) search.findViewById(R.id.edit_search)).setText("人民广场");
        clickFirst(search.findViewById(R.id.rv_address));
        returnResult(form, search);
        assertTrue(((TextView) form.findViewById(R.id.tv_address_end)).getText().toString().contains("人民广场"));

        ChoosePassengerActivity rider = choosePassenger(form, "张三", "13811112222");
        returnResult(form, rider);
        assertTrue(((TextView) form.findViewById(R.id.tv_phone)).getText().toString().contains("张三"));

        form.findViewById(R.id.tv_submit).performClick();
        waitFor("the order", form::isFinishing);
        ConfirmOrderActivity confirm = next(form, ConfirmOrderActivity.class);
        TextView price = confirm.findViewById(R.id.tv_price);
        waitFor("the order detail", () -> price.getText().length() > 0);
        assertTrue(((TextView) confirm.findViewById(R.id.tv_name)).getText().length() > 0);
    }

    private static void pickTime(SendingMachineActivity form) {
        form.findViewById(R.id.rl_car_time).performClick();
        waitFor("the time picker", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog picker = ShadowDialog.getLatestDialog();
        picker.findViewById(R.id.tv_picker_select).performClick();
    }

    private static ChoosePassengerActivity choosePassenger(SendingMachineActivity form, String name, String phone) {
        form.findViewById(R.id.rl_rider).performClick();
        ChoosePassengerActivity rider = next(form, ChoosePassengerActivity.class);
        ((EditText) rider.findViewById(R.id.edit_passenger)).setText(name);
        ((EditText) rider.findViewById(R.id.edit_passenger_phone)).setText(phone);
        shadowOf(rider).clickMenuItem(R.id.confirm);
        waitFor("the passenger saved", rider::isFinishing);
        return rider;
    }

    private static void clickFirst(RecyclerView list) {
        waitFor("a list row", () -> {
            list.measure(0, 0);
            list.layout(0, 0, 1080, 1920);
            return list.getChildCount() > 0;
        });
        list.getChildAt(0).performClick();
    }

    private static void returnResult(Activity to, Activity from) {
        assertTrue(from.isFinishing());
        shadowOf(to).receiveResult(from.getIntent(), shadowOf(from).getResultCode(), shadowOf(from).getResultIntent());
    }
}
