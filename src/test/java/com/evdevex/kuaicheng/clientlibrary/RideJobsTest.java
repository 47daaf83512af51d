/*
 * Robolectric tests that drive the ride-hailing screens end to end. Each test opens a screen,
 * clicks through the booking forms, and checks fields, toasts and what the server stores for the
 * order. The next helper supplies the screen a click opened, and returnResult hands a finishing
 * screen's result back to its caller through the shadow's receiveResult. Asynchronous work such as
 * location fixes, map searches and server answers is waited on with waitFor and a condition.
 * Screens that start from an address are first located by granting the location permission and
 * running the CheckLocationPermissionActivity they start.
 */
package com.evdevex.kuaicheng.clientlibrary;

import android.app.Activity;
import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.Parcel;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.LatLng;
import com.evdevex.kuaicheng.clientlibrary.dao.PassengerHistoryDao;
import com.evdevex.kuaicheng.clientlibrary.data.model.entity.DriverDetail;
import com.evdevex.kuaicheng.clientlibrary.data.model.entity.TimeInterval;
import com.evdevex.kuaicheng.clientlibrary.service.CustomerService;
import com.evdevex.kuaicheng.clientlibrary.ui.HailCarMainActivity;
import com.evdevex.kuaicheng.clientlibrary.ui.booking.ChooseDriverServiceActivity;
import com.evdevex.kuaicheng.clientlibrary.ui.booking.ChoosePassengerActivity;
import com.evdevex.kuaicheng.clientlibrary.ui.booking.DriverHomePageActivity;
import com.evdevex.kuaicheng.clientlibrary.ui.booking.DriverListActivity;
import com.evdevex.kuaicheng.clientlibrary.ui.booking.DriverScreenActivity;
import com.evdevex.kuaicheng.clientlibrary.ui.booking.ConfirmOrderActivity;
import com.evdevex.kuaicheng.clientlibrary.ui.booking.SearchAddressActivity;
import com.evdevex.kuaicheng.clientlibrary.ui.booking.SendingMachineActivity;
import com.evdevex.kuaicheng.source.data.moel.entity.LoginInfo;
import com.evdevex.kuaicheng.source.net.RetrofitProvider;
import com.evdevex.kuaicheng.source.utils.CheckLocationPermissionActivity;
import com.evdevex.kuaicheng.source.data.moel.entity.LoginLiveData;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class RideJobsTest extends RideTest {

    /** Airport pickup: flight and time fill the start, an address search the end, a passenger; submit opens the stored order. */
    @Test
    public void hailCarAirportPickupLandsOnTheConfirmedOrder() {
        // Mode 1 is airport pickup. Its start comes from the flight, not from a location, so the
        // map is not located first.
        HailCarMainActivity main = Robolectric.buildActivity(HailCarMainActivity.class,
                HailCarMainActivity.Companion.generateIntent(RuntimeEnvironment.application, 1, null)).setup().get();
        main.findViewById(R.id.tv_start_address).performClick();
        SendingMachineActivity form = next(main, SendingMachineActivity.class);
        RecyclerView cars = form.findViewById(R.id.rv_set_meal_car);
        // The car types load asynchronously, so the form is filled only once the adapter holds at
        // least one.
        waitFor("car types", () -> cars.getAdapter().getItemCount() > 0);

        fillFlightTimeAndEnd(form);
        assertTrue(((TextView) form.findViewById(R.id.tv_address_end)).getText().toString().contains("人民广场"));

        ChoosePassengerActivity rider = choosePassenger(form, "张三", "13811112222");
        // choosePassenger leaves the passenger screen finishing. Its result must be delivered
        // before the form shows the name.
        returnResult(form, rider);
        assertTrue(((TextView) form.findViewById(R.id.tv_phone)).getText().toString().contains("张三"));

        form.findViewById(R.id.tv_submit).performClick();
        // The form finishes once the order is created, and only then is ConfirmOrderActivity there
        // to fetch.
        waitFor("the order", form::isFinishing);
        ConfirmOrderActivity confirm = next(form, ConfirmOrderActivity.class);
        TextView price = confirm.findViewById(R.id.tv_price);
        // The confirm screen loads the order detail on its own, and a non-empty price shows it
        // arrived.
        waitFor("the order detail", () -> price.getText().length() > 0);
        assertTrue(((TextView) confirm.findViewById(R.id.tv_name)).getText().length() > 0);
    }

    /** The map screen recreated, as on a rotation, shows one map, not a second one over the first. */
    @Test
    public void recreatedMapScreenShowsOneMap() {
        ActivityController<HailCarMainActivity> main = Robolectric.buildActivity(HailCarMainActivity.class,
                HailCarMainActivity.Companion.generateIntent(RuntimeEnvironment.application, 1, null)).setup();
        // recreate destroys the activity and creates it again from saved state. Idling the main
        // looper lets pending fragment work finish before the count.
        main.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        // A count of 1 means the restored map fragment was not joined by a freshly added one.
        assertEquals(1, main.get().getSupportFragmentManager().getFragments().size());
    }

    /** Train pickup starts at a station: panning the map leaves the start field empty for it, not waiting on a location. */
    @Test
    public void trainPickupMapPanLeavesTheStartForTheStation() {
        // Mode 3 starts at an address, so it can be located. The tab at index 2 then switches to
        // train pickup.
        HailCarMainActivity main = locatedMap(3);
        ((TabLayout) main.findViewById(R.id.tab_layout)).getTabAt(2).select();
        TextView start = main.findViewById(R.id.tv_start_address);
        assertEquals("", start.getText().toString());
        ((MapView) main.findViewById(R.id.map_view)).getMap().moveCamera(CameraUpdateFactory.changeLatLng(new LatLng(31.24, 121.49)));
        // Idling gives any camera-change handler the chance to fill the start, which must still be
        // empty.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("", start.getText().toString());
    }

    /** Airport pickup of a flight landing at an airport the map search does not know: the start stays empty, and submit asks for it. */
    @Test
    public void flightToAnAirportTheMapDoesNotKnowLeavesTheStartEmpty() throws Exception {
        HailCarMainActivity main = Robolectric.buildActivity(HailCarMainActivity.class,
                HailCarMainActivity.Companion.generateIntent(RuntimeEnvironment.application, 1, null)).setup().get();
        main.findViewById(R.id.tv_start_address).performClick();
        SendingMachineActivity form = next(main, SendingMachineActivity.class);
        ((EditText) form.findViewById(R.id.et_hangban)).setText("MU5401");
        pickTime(form);
        awaitAllAnswers(); // the flight, then the search for its airport
        assertEquals("", ((TextView) form.findViewById(R.id.tv_address_start)).getText().toString());
        form.findViewById(R.id.tv_submit).performClick();
        // assertToast compares the latest toast with the field's hint, so the missing start must
        // be reported with the start field's own hint.
        assertToast(form, R.id.tv_address_start);
    }

    /** A lead time sent as a fraction, as in the interval's sample ("0.5"), is read, rounded up to whole minutes. */
    @Test
    public void fractionalLeadTimeIsRoundedUp() {
        // Worked: "0.5" minutes rounds up to 1.
        assertEquals(1, TimeInterval.getRealValue("0.5"));
    }

    /** Charter: the form's checks in order, the passenger screen's checks, history from Room (one database), then the order. */
    @Test
    public void hailCarCharterChecksPassengersAndBooks() {
        SendingMachineActivity form = openForm(3);
        form.findViewById(R.id.tv_submit).performClick();
        // With nothing picked, the time is the first field reported.
        assertToast(form, R.id.tv_time);
        pickTime(form);
        form.findViewById(R.id.tv_submit).performClick();
        // Once a time is set, the passenger is the next missing field.
        assertToast(form, R.id.tv_phone);

        form.findViewById(R.id.rl_rider).performClick();
        ChoosePassengerActivity rider = next(form, ChoosePassengerActivity.class);
        shadowOf(rider).clickMenuItem(R.id.confirm);
        // The passenger screen checks the name before the phone. Each failed confirm toasts that
        // field's hint and keeps the screen open.
        assertToast(rider, R.id.edit_passenger);
        ((EditText) rider.findViewById(R.id.edit_passenger)).setText("李四");
        shadowOf(rider).clickMenuItem(R.id.confirm);
        assertToast(rider, R.id.edit_passenger_phone);
        ((EditText) rider.findViewById(R.id.edit_passenger_phone)).setText("13822223333");
        ((EditText) rider.findViewById(R.id.edit_other_person)).setText("王五");
        ((EditText) rider.findViewById(R.id.edit_other_person_phone)).setText("13833334444");
        shadowOf(rider).clickMenuItem(R.id.confirm);
        waitFor("the passenger saved", rider::isFinishing);
        returnResult(form, rider);
        // With another person filled in, the form shows that person, "王五", rather than the rider.
        assertTrue(((TextView) form.findViewById(R.id.tv_phone)).getText().toString().contains("王五"));

        form.findViewById(R.id.rl_rider).performClick();
        ChoosePassengerActivity again = next(form, ChoosePassengerActivity.class);
        RecyclerView history = again.findViewById(R.id.rv_history);
        waitFor("the passenger history", () -> history.getAdapter().getItemCount() > 0);
        // The second visit lists the saved passenger from history. assertSame checks that
        // PassengerHistoryDao.get returns the same instance on each call.
        assertSame(PassengerHistoryDao.get(), PassengerHistoryDao.get()); // one database, not one more per use

        form.findViewById(R.id.tv_submit).performClick();
        waitFor("the order", form::isFinishing);
        ConfirmOrderActivity confirm = next(form, ConfirmOrderActivity.class);
        JsonObject order = orderDetail(confirm.getIntent().getStringExtra("orderid"));
        // getAsString reads both JSON strings and JSON numbers, so "1" and "2" match either form
        // from the server.
        assertEquals("1", order.get("days").getAsString());
        assertEquals("2", order.get("num").getAsString());
    }

    /** The driver: search, filter, the driver's page, a service; the order carries both. */
    @Test
    public void chooseDriverSearchFilterPageAndService() {
        HailCarMainActivity main = Robolectric.buildActivity(HailCarMainActivity.class,
                HailCarMainActivity.Companion.generateIntent(RuntimeEnvironment.application, 1, null)).setup().get();
        main.findViewById(R.id.tv_start_address).performClick();
        SendingMachineActivity form = next(main, SendingMachineActivity.class);
        form.findViewById(R.id.rl_driver).performClick();
        DriverListActivity drivers = next(form, DriverListActivity.class);
        RecyclerView list = drivers.findViewById(R.id.rv_driver_list);
        EditText keys = drivers.findViewById(R.id.edit_search);
        keys.setText("张");
        // Each search is started by firing the IME search action after setText.
        keys.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor("the search result", () -> list.getAdapter().getItemCount() > 0);
        keys.setText("没有这个司机");
        keys.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor("the empty result", () -> list.getAdapter().getItemCount() == 0);
        keys.setText("");

        shadowOf(drivers).clickMenuItem(R.id.filter);
        DriverScreenActivity filter = next(drivers, DriverScreenActivity.class);
        RecyclerView labels = filter.findViewById(R.id.rv_driver_screen);
        // Row 1 of the filter labels is picked, and its id must come back as a non-empty "brandid"
        // extra.
        clickRow(labels, 1, R.id.tv_label);
        filter.findViewById(R.id.tv_save).performClick();
        // The result is read from the shadow before returnResult hands it to the driver list.
        String brand = shadowOf(filter).getResultIntent().getStringExtra("brandid");
        assertTrue(brand.length() > 0);
        returnResult(drivers, filter);
        waitFor("the filtered drivers", () -> list.getAdapter().getItemCount() > 0);

        clickFirst(list);
        DriverHomePageActivity page = next(drivers, DriverHomePageActivity.class);
        TextView choose = page.findViewById(R.id.tv_submit);
        // The driver page's service list must load before its choose button is pressed.
        waitFor("the driver page", () -> ((RecyclerView) page.findViewById(R.id.rv_type_jichu)).getAdapter().getItemCount() > 0);
        choose.performClick();
        returnResult(drivers, page);

        // Row 0's service button opens the service picker for that driver. One service is picked,
        // which matches the single vasservice entry checked at the end.
        clickRow(list, 0, R.id.tv_choose_service);
        ChooseDriverServiceActivity services = next(drivers, ChooseDriverServiceActivity.class);
        clickRow(services.findViewById(R.id.rv_service), 1, R.id.tv_label);
        services.findViewById(R.id.tv_confirm).performClick();
        returnResult(drivers, services);
        drivers.findViewById(R.id.tv_submit).performClick();
        // Submitting the driver list finishes it, and its result puts the chosen driver on the
        // form.
        returnResult(form, drivers);
        String name = ((TextView) form.findViewById(R.id.tv_driver)).getText().toString();
        assertTrue(name.length() > 0);

        fillFlightTimeAndEnd(form);
        returnResult(form, choosePassenger(form, "赵六", "13844445555"));
        form.findViewById(R.id.tv_submit).performClick();
        waitFor("the order", form::isFinishing);
        ConfirmOrderActivity confirm = next(form, ConfirmOrderActivity.class);
        JsonObject order = orderDetail(confirm.getIntent().getStringExtra("orderid"));
        // The stored order's driverinfo.realname must equal the name the form showed.
        assertEquals(name, order.getAsJsonObject("driverinfo").get("realname").getAsString());
        assertEquals(1, order.getAsJsonArray("vasservice").size());
    }

    /** The confirm screen and the address search, closed before the location they asked for arrives, hear nothing of it. */
    @Test
    public void screensClosedBeforeTheirFixHearNothing() {
        ActivityController<ConfirmOrderActivity> confirm = Robolectric.buildActivity(ConfirmOrderActivity.class,
                ConfirmOrderActivity.Companion.generateIntent(RuntimeEnvironment.application, book())).setup();
        TextView price = confirm.get().findViewById(R.id.tv_price);
        waitFor("the order detail", () -> price.getText().length() > 0);
        AMap map = ((MapView) confirm.get().findViewById(R.id.map_view)).getMap();
        confirm.get().findViewById(R.id.iv_location).performClick();
        LatLng shown = map.getCameraPosition().target;
        // The screen is destroyed before the looper runs, so a late fix must not move the camera
        // from where it was.
        confirm.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(shown, map.getCameraPosition().target);

        ActivityController<SearchAddressActivity> search = Robolectric.buildActivity(SearchAddressActivity.class,
                SearchAddressActivity.Companion.generateIntent(RuntimeEnvironment.application, null)).setup();
        shadowOf(RuntimeEnvironment.application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        waitFor("the location check", () -> shadowOf(RuntimeEnvironment.application).peekNextStartedActivity() != null);
        // The permission screen is only created, not resumed, and the search is destroyed before
        // idling, so no address list may appear.
        Robolectric.buildActivity(CheckLocationPermissionActivity.class, shadowOf(RuntimeEnvironment.application).getNextStartedActivity()).create();
        search.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, ((RecyclerView) search.get().findViewById(R.id.rv_address)).getAdapter().getItemCount());
    }

    /** A driver's detail keeps the car and its pictures through a parcel, as screens pass it. */
    @Test
    public void driverDetailKeepsItsCarThroughAParcel() {
        // The detail comes from the test server through the app's own Retrofit service;
        // blockingFirst waits for the first answer.
        DriverDetail driver = RetrofitProvider.create(CustomerService.class).getDriverDetail(null, null, "d-1001").blockingFirst().data;
        Parcel parcel = Parcel.obtain();
        driver.writeToParcel(parcel, 0);
        // Rewinding to 0 makes CREATOR read from the start of what writeToParcel wrote.
        parcel.setDataPosition(0);
        DriverDetail.CarInfoBean car = DriverDetail.CREATOR.createFromParcel(parcel).car_info;
        assertEquals(driver.car_info.platenumber, car.platenumber);
        // The first picture's path checks that the nested list survives the parcel, not only the
        // flat fields.
        assertEquals(driver.car_info.path.get(0).path, car.path.get(0).path);
    }

    /** From the map screen of the given mode, once located, the end address search opens the order form. */
    /** Airport pickup form: flight and time fill the start with the arrival airport; an address search gives the end. */
    private static void fillFlightTimeAndEnd(SendingMachineActivity form) {
        ((EditText) form.findViewById(R.id.et_hangban)).setText("MU5101");
        pickTime(form);
        TextView start = form.findViewById(R.id.tv_address_start);
        // Flight MU5101 and a time make the form fill the start with the arrival airport, which
        // must contain "虹桥".
        waitFor("the arrival airport", () -> start.getText().toString().contains("虹桥"));
        form.findViewById(R.id.rl_address_end).performClick();
        SearchAddressActivity search = next(form, SearchAddressActivity.class);
        ((EditText) search.findViewById(R.id.edit_search)).setText("人民广场");
        clickFirst(search.findViewById(R.id.rv_address));
        returnResult(form, search);
    }

    /**
     * Opens the order form of the given mode: the map is located, the end is picked at "上海博物馆",
     * and the map screen then opens the form once it receives the address.
     */
    private static SendingMachineActivity openForm(int type) {
        HailCarMainActivity main = locatedMap(type);
        main.findViewById(R.id.tv_end_address).performClick();
        SearchAddressActivity search = next(main, SearchAddressActivity.class);
        ((EditText) search.findViewById(R.id.edit_search)).setText("上海博物馆");
        clickFirst(search.findViewById(R.id.rv_address));
        returnResult(main, search);
        return next(main, SendingMachineActivity.class);
    }

    /** The map screen of the given mode (one that starts at an address), once located. */
    private static HailCarMainActivity locatedMap(int type) {
        HailCarMainActivity main = Robolectric.buildActivity(HailCarMainActivity.class,
                HailCarMainActivity.Companion.generateIntent(RuntimeEnvironment.application, type, null)).setup().get();
        shadowOf(RuntimeEnvironment.application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // The map screen starts a permission check instead of locating directly; the fix arrives
        // only after the test runs that screen.
        waitFor("the location check", () -> shadowOf(RuntimeEnvironment.application).peekNextStartedActivity() != null);
        Intent check = shadowOf(RuntimeEnvironment.application).getNextStartedActivity();
        assertEquals(CheckLocationPermissionActivity.class.getName(), check.getComponent().getClassName());
        Robolectric.buildActivity(CheckLocationPermissionActivity.class, check).setup();
        TextView start = main.findViewById(R.id.tv_start_address);
        // The located start must contain "人民广场".
        waitFor("the located start", () -> start.getText().toString().contains("人民广场"));
        return main;
    }

    private static void assertToast(Activity on, int field) {
        // Validation toasts reuse the field's hint text, so the field whose hint matches the
        // latest toast is the one reported.
        assertEquals(((TextView) on.findViewById(field)).getHint().toString(), ShadowToast.getTextOfLatestToast());
    }

    private static void clickRow(RecyclerView list, int row, int view) {
        waitFor("list rows", () -> {
            // Rows exist only after layout, so each poll calls laidOut before counting children.
            laidOut(list);
            return list.getChildCount() > row;
        });
        // findViewHolderForAdapterPosition is safe here because the wait ensured that row is laid
        // out.
        list.findViewHolderForAdapterPosition(row).itemView.findViewById(view).performClick();
    }

    /** What the server now holds for the order, asked as the app would. */
    private static JsonObject orderDetail(String orderid) {
        try {
            LoginInfo me = LoginLiveData.get().getValue();
            HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + "customer/order_detail").openConnection();
            // setDoOutput turns the request into a POST carrying the form body below.
            c.setDoOutput(true);
            c.getOutputStream().write(("uid=" + me.uid + "&token=" + me.token + "&orderid=" + orderid).getBytes("UTF-8"));
            JsonObject answer = new JsonParser().parse(new InputStreamReader(c.getInputStream(), "UTF-8")).getAsJsonObject();
            // Only the "data" object of the answer is returned.
            return answer.getAsJsonObject("data");
        } catch (Exception e) {
            // Any I/O or parse failure fails the test as an AssertionError, so callers need no
            // checked exception.
            throw new AssertionError(e);
        }
    }

    private static void pickTime(SendingMachineActivity form) {
        form.findViewById(R.id.rl_car_time).performClick();
        // The picker dialog appears asynchronously, and its select button confirms whatever time
        // it shows.
        waitFor("the time picker", () -> picker() != null);
        picker().findViewById(R.id.tv_picker_select).performClick();
    }

    private static Dialog picker() {
        for (Dialog d : ShadowDialog.getShownDialogs())
            if (d.isShowing() && d.findViewById(R.id.tv_picker_select) != null) return d;
        return null;
    }

    private static ChoosePassengerActivity choosePassenger(SendingMachineActivity form, String name, String phone) {
        form.findViewById(R.id.rl_rider).performClick();
        ChoosePassengerActivity rider = next(form, ChoosePassengerActivity.class);
        ((EditText) rider.findViewById(R.id.edit_passenger)).setText(name);
        ((EditText) rider.findViewById(R.id.edit_passenger_phone)).setText(phone);
        shadowOf(rider).clickMenuItem(R.id.confirm);
        // Waiting until the screen is finishing ensures the entries passed validation; the caller
        // delivers the result.
        waitFor("the passenger saved", rider::isFinishing);
        return rider;
    }

    private static void clickFirst(RecyclerView list) {
        waitFor("a list row", () -> {
            laidOut(list);
            return list.getChildCount() > 0;
        });
        // getChildAt(0) is the first laid-out row.
        list.getChildAt(0).performClick();
    }

    private static void returnResult(Activity to, Activity from) {
        // The screen must already be finishing, as it is after setResult and finish.
        assertTrue(from.isFinishing());
        // The started screen's own intent lets the shadow match it to the caller's request, and
        // the result code and intent then reach the caller's onActivityResult.
        shadowOf(to).receiveResult(from.getIntent(), shadowOf(from).getResultCode(), shadowOf(from).getResultIntent());
    }
}
