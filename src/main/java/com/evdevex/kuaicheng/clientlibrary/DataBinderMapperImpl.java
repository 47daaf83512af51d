/*
 * Maps this module's 56 layout resources to their view-binding classes, and back. getDataBinder
 * turns an R.layout id into a local number from 1 to 56 through INTERNAL_LAYOUT_ID_LOOKUP. It then
 * checks the root view's tag against the one expected string for that layout and builds the
 * matching *BindingImpl. getLayoutId goes the other way, from a tag string to an R.layout id,
 * through InnerLayoutIdLookup, and convertBrIdToString turns small variable ids into names through
 * InnerBrLookup. collectDependencies lists three other mappers. All tables are filled in static
 * initializers and only read afterwards, so a layout added here needs a constant, a lookup entry,
 * a switch case and a tag entry kept in step.
 */
package com.evdevex.kuaicheng.clientlibrary;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.evdevex.kuaicheng.clientlibrary.databinding.ActivityCallThePoliceBindingImpl;
import com.evdevex.kuaicheng.clientlibrary.databinding.ActivityChooseDriverServiceBindingImpl;
import com.evdevex.kuaicheng.clientlibrary.databinding.ActivityChoosePassengerBindingImpl;
import com.evdevex.kuaicheng.clientlibrary.databinding.ActivityChooseSeatsBindingImpl;
import com.evdevex.kuaicheng.clientlibrary.databinding.ActivityConfirmOrderBindingImpl;
import com.evdevex.kuaicheng.clientlibrary.databinding.ActivityDriverHomePageBindingImpl;
import com.evdevex.kuaicheng.clientlibrary.databinding.ActivityDriverListBindingImpl;
import com.evdevex.kuaicheng.clientlibrary.databinding.ActivityDriverScreenBindingImpl;
import com.evdevex.kuaicheng.clientlibrary.databinding.ActivityEarningsDetailBindingImpl;
import com.evdevex.kuaicheng.clientlibrary.databinding.ActivityHailCarMainBindingImpl;
import com.evdevex.kuaicheng.clientlibrary.databinding.ActivityInvoiceBindingImpl;
import com.evdevex.kuaicheng.clientlibrary.databinding.ActivityMyAccountBindingImpl;
import com.evdevex.kuaicheng.clientlibrary.databinding.ActivityNewsBindingImpl;
import com.evdevex.kuaicheng.clientlibrary.databinding.ActivityOrderBindingImpl;
import com.evdevex.kuaicheng.clientlibrary.databinding.ActivityOrderDetailBindingImpl;
import com.evdevex.kuaicheng.clientlibrary.databinding.ActivityOrderPayBindingImpl;
import com.evdevex.kuaicheng.clientlibrary.databinding.ActivityOrderPayResultBindingImpl;
import com.evdevex.kuaicheng.clientlibrary.databinding.ActivityOrderWaitForBindingImpl;
import com.evdevex.kuaicheng.clientlibrary.databinding.ActivitySafetyCenterBindingImpl;
import com.evdevex.kuaicheng.clientlibrary.databinding.ActivitySearchAddressBindingImpl;
import com.evdevex.kuaicheng.clientlibrary.databinding.ActivitySearchTrainBindingImpl;
import com.evdevex.kuaicheng.clientlibrary.databinding.ActivitySendingMachineBindingImpl;
import com.evdevex.kuaicheng.clientlibrary.databinding.ActivitySetMealPriceBindingImpl;
import com.evdevex.kuaicheng.clientlibrary.databinding.ActivitySubmitCommentBindingImpl;
import com.evdevex.kuaicheng.clientlibrary.databinding.ActivitySubmitInvoiceBindingImpl;
import com.evdevex.kuaicheng.clientlibrary.databinding.FragmentHailCarMainBindingImpl;
import com.evdevex.kuaicheng.clientlibrary.databinding.FragmentOrderDetailsCancelBindingImpl;
import com.evdevex.kuaicheng.clientlibrary.databinding.FragmentOrderDetailsCompleteBindingImpl;
import com.evdevex.kuaicheng.clientlibrary.databinding.FragmentOrderDetailsNormalMapBindingImpl;
import com.evdevex.kuaicheng.clientlibrary.databinding.FragmentOrderDetailsPayBindingImpl;
import com.evdevex.kuaicheng.clientlibrary.databinding.FragmentOrderDetailsWaitCarBindingImpl;
import com.evdevex.kuaicheng.clientlibrary.databinding.IncludeOrderAddressBindingImpl;
import com.evdevex.kuaicheng.clientlibrary.databinding.ItemButtonTextBindingImpl;
import com.evdevex.kuaicheng.clientlibrary.databinding.ItemCarImageviewBindingImpl;
import com.evdevex.kuaicheng.clientlibrary.databinding.ItemCarSetMealBindingImpl;
import com.evdevex.kuaicheng.clientlibrary.databinding.ItemChoosePassengerHistoryBindingImpl;
import com.evdevex.kuaicheng.clientlibrary.databinding.ItemChooseSeatsBindingImpl;
import com.evdevex.kuaicheng.clientlibrary.databinding.ItemDialogueBindingImpl;
import com.evdevex.kuaicheng.clientlibrary.databinding.ItemDriverLabelBindingImpl;
import com.evdevex.kuaicheng.clientlibrary.databinding.ItemDriverListBindingImpl;
import com.evdevex.kuaicheng.clientlibrary.databinding.ItemDriverScreenBindingImpl;
import com.evdevex.kuaicheng.clientlibrary.databinding.ItemDriverScreenTypeBindingImpl;
import com.evdevex.kuaicheng.clientlibrary.databinding.ItemEarningsDetailBindingImpl;
import com.evdevex.kuaicheng.clientlibrary.databinding.ItemInvoiceListBindingImpl;
import com.evdevex.kuaicheng.clientlibrary.databinding.ItemInvoiceListSonBindingImpl;
import com.evdevex.kuaicheng.clientlibrary.databinding.ItemNewsBindingImpl;
import com.evdevex.kuaicheng.clientlibrary.databinding.ItemOrderListBindingImpl;
import com.evdevex.kuaicheng.clientlibrary.databinding.ItemSearchAddressBindingImpl;
import com.evdevex.kuaicheng.clientlibrary.databinding.ItemServiceTypeBindingImpl;
import com.evdevex.kuaicheng.clientlibrary.databinding.ItemSetMealPriceBindingImpl;
import com.evdevex.kuaicheng.clientlibrary.databinding.ItemShareBindingImpl;
import com.evdevex.kuaicheng.clientlibrary.databinding.ItemTrainLocationBindingImpl;
import com.evdevex.kuaicheng.clientlibrary.databinding.ItemTrainRecycelGridBindingImpl;
import com.evdevex.kuaicheng.clientlibrary.databinding.ItemTrainTextBindingImpl;
import com.evdevex.kuaicheng.clientlibrary.databinding.ItemTrainTrainBindingImpl;
import com.evdevex.kuaicheng.clientlibrary.databinding.ItemTypeTitleCotentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * A DataBinderMapper that only knows the layouts of this package. For layout ids it does not own,
 * getDataBinder returns null and getLayoutId returns 0, and it throws only when an owned layout
 * arrives with a missing or wrong tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers run from 1 to 56 with no gaps and no zero, because SparseIntArray.get
   * returns 0 for an absent key and getDataBinder reads 0 as "not one of ours". A new constant
   * must be positive and unique, or its layout would be skipped or would land in another layout's
   * switch case.
   */
  private static final int LAYOUT_ACTIVITYCALLTHEPOLICE = 1;

  private static final int LAYOUT_ACTIVITYCHOOSEDRIVERSERVICE = 2;

  private static final int LAYOUT_ACTIVITYCHOOSEPASSENGER = 3;

  private static final int LAYOUT_ACTIVITYCHOOSESEATS = 4;

  private static final int LAYOUT_ACTIVITYCONFIRMORDER = 5;

  private static final int LAYOUT_ACTIVITYDRIVERHOMEPAGE = 6;

  private static final int LAYOUT_ACTIVITYDRIVERLIST = 7;

  private static final int LAYOUT_ACTIVITYDRIVERSCREEN = 8;

  private static final int LAYOUT_ACTIVITYEARNINGSDETAIL = 9;

  private static final int LAYOUT_ACTIVITYHAILCARMAIN = 10;

  private static final int LAYOUT_ACTIVITYINVOICE = 11;

  private static final int LAYOUT_ACTIVITYMYACCOUNT = 12;

  private static final int LAYOUT_ACTIVITYNEWS = 13;

  private static final int LAYOUT_ACTIVITYORDER = 14;

  private static final int LAYOUT_ACTIVITYORDERDETAIL = 15;

  private static final int LAYOUT_ACTIVITYORDERPAY = 16;

  private static final int LAYOUT_ACTIVITYORDERPAYRESULT = 17;

  private static final int LAYOUT_ACTIVITYORDERWAITFOR = 18;

  private static final int LAYOUT_ACTIVITYSAFETYCENTER = 19;

  private static final int LAYOUT_ACTIVITYSEARCHADDRESS = 20;

  private static final int LAYOUT_ACTIVITYSEARCHTRAIN = 21;

  private static final int LAYOUT_ACTIVITYSENDINGMACHINE = 22;

  private static final int LAYOUT_ACTIVITYSETMEALPRICE = 23;

  private static final int LAYOUT_ACTIVITYSUBMITCOMMENT = 24;

  private static final int LAYOUT_ACTIVITYSUBMITINVOICE = 25;

  /**
   * Fragment layouts take numbers 26 to 31; they follow the activity block (1 to 25) and are
   * handled the same way as activities.
   */
  private static final int LAYOUT_FRAGMENTHAILCARMAIN = 26;

  private static final int LAYOUT_FRAGMENTORDERDETAILSCANCEL = 27;

  private static final int LAYOUT_FRAGMENTORDERDETAILSCOMPLETE = 28;

  private static final int LAYOUT_FRAGMENTORDERDETAILSNORMALMAP = 29;

  private static final int LAYOUT_FRAGMENTORDERDETAILSPAY = 30;

  private static final int LAYOUT_FRAGMENTORDERDETAILSWAITCAR = 31;

  /**
   * The single include layout sits at 32, between the fragments and the item layouts (33 to 56);
   * its tag is checked like any other.
   */
  private static final int LAYOUT_INCLUDEORDERADDRESS = 32;

  private static final int LAYOUT_ITEMBUTTONTEXT = 33;

  private static final int LAYOUT_ITEMCARIMAGEVIEW = 34;

  private static final int LAYOUT_ITEMCARSETMEAL = 35;

  private static final int LAYOUT_ITEMCHOOSEPASSENGERHISTORY = 36;

  private static final int LAYOUT_ITEMCHOOSESEATS = 37;

  private static final int LAYOUT_ITEMDIALOGUE = 38;

  private static final int LAYOUT_ITEMDRIVERLABEL = 39;

  private static final int LAYOUT_ITEMDRIVERLIST = 40;

  private static final int LAYOUT_ITEMDRIVERSCREEN = 41;

  private static final int LAYOUT_ITEMDRIVERSCREENTYPE = 42;

  private static final int LAYOUT_ITEMEARNINGSDETAIL = 43;

  private static final int LAYOUT_ITEMINVOICELIST = 44;

  private static final int LAYOUT_ITEMINVOICELISTSON = 45;

  private static final int LAYOUT_ITEMNEWS = 46;

  private static final int LAYOUT_ITEMORDERLIST = 47;

  private static final int LAYOUT_ITEMSEARCHADDRESS = 48;

  private static final int LAYOUT_ITEMSERVICETYPE = 49;

  private static final int LAYOUT_ITEMSETMEALPRICE = 50;

  private static final int LAYOUT_ITEMSHARE = 51;

  private static final int LAYOUT_ITEMTRAINLOCATION = 52;

  private static final int LAYOUT_ITEMTRAINRECYCELGRID = 53;

  private static final int LAYOUT_ITEMTRAINTEXT = 54;

  private static final int LAYOUT_ITEMTRAINTRAIN = 55;

  /**
   * 56 is the highest local number and equals the layout count, which is why both lookup tables
   * are sized to 56.
   */
  private static final int LAYOUT_ITEMTYPETITLECOTENT = 56;

  /**
   * Keys are R.layout resource ids and values are the local numbers above. Sizing it to 56 fits
   * every entry without growing, and SparseIntArray keeps keys sorted for binary search, so
   * lookups cost O(log 56).
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(56);

  static {
    // Each put pairs one R.layout id with its local number. For example, getDataBinder(component,
    // view, R.layout.activity_news) finds 13 and takes the LAYOUT_ACTIVITYNEWS case. A layout
    // missing here is never bound by this mapper even if it has a switch case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evdevex.kuaicheng.clientlibrary.R.layout.activity_call_the_police, LAYOUT_ACTIVITYCALLTHEPOLICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evdevex.kuaicheng.clientlibrary.R.layout.activity_choose_driver_service, LAYOUT_ACTIVITYCHOOSEDRIVERSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evdevex.kuaicheng.clientlibrary.R.layout.activity_choose_passenger, LAYOUT_ACTIVITYCHOOSEPASSENGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evdevex.kuaicheng.clientlibrary.R.layout.activity_choose_seats, LAYOUT_ACTIVITYCHOOSESEATS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evdevex.kuaicheng.clientlibrary.R.layout.activity_confirm_order, LAYOUT_ACTIVITYCONFIRMORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evdevex.kuaicheng.clientlibrary.R.layout.activity_driver_home_page, LAYOUT_ACTIVITYDRIVERHOMEPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evdevex.kuaicheng.clientlibrary.R.layout.activity_driver_list, LAYOUT_ACTIVITYDRIVERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evdevex.kuaicheng.clientlibrary.R.layout.activity_driver_screen, LAYOUT_ACTIVITYDRIVERSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evdevex.kuaicheng.clientlibrary.R.layout.activity_earnings_detail, LAYOUT_ACTIVITYEARNINGSDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evdevex.kuaicheng.clientlibrary.R.layout.activity_hail_car_main, LAYOUT_ACTIVITYHAILCARMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evdevex.kuaicheng.clientlibrary.R.layout.activity_invoice, LAYOUT_ACTIVITYINVOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evdevex.kuaicheng.clientlibrary.R.layout.activity_my_account, LAYOUT_ACTIVITYMYACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evdevex.kuaicheng.clientlibrary.R.layout.activity_news, LAYOUT_ACTIVITYNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evdevex.kuaicheng.clientlibrary.R.layout.activity_order, LAYOUT_ACTIVITYORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evdevex.kuaicheng.clientlibrary.R.layout.activity_order_detail, LAYOUT_ACTIVITYORDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evdevex.kuaicheng.clientlibrary.R.layout.activity_order_pay, LAYOUT_ACTIVITYORDERPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evdevex.kuaicheng.clientlibrary.R.layout.activity_order_pay_result, LAYOUT_ACTIVITYORDERPAYRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evdevex.kuaicheng.clientlibrary.R.layout.activity_order_wait_for, LAYOUT_ACTIVITYORDERWAITFOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evdevex.kuaicheng.clientlibrary.R.layout.activity_safety_center, LAYOUT_ACTIVITYSAFETYCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evdevex.kuaicheng.clientlibrary.R.layout.activity_search_address, LAYOUT_ACTIVITYSEARCHADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evdevex.kuaicheng.clientlibrary.R.layout.activity_search_train, LAYOUT_ACTIVITYSEARCHTRAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evdevex.kuaicheng.clientlibrary.R.layout.activity_sending_machine, LAYOUT_ACTIVITYSENDINGMACHINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evdevex.kuaicheng.clientlibrary.R.layout.activity_set_meal_price, LAYOUT_ACTIVITYSETMEALPRICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evdevex.kuaicheng.clientlibrary.R.layout.activity_submit_comment, LAYOUT_ACTIVITYSUBMITCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evdevex.kuaicheng.clientlibrary.R.layout.activity_submit_invoice, LAYOUT_ACTIVITYSUBMITINVOICE);
    // The six fragment layouts are registered exactly like the activity ones; the mapper draws no
    // distinction between activity, fragment, include or item layouts beyond their numbers.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evdevex.kuaicheng.clientlibrary.R.layout.fragment_hail_car_main, LAYOUT_FRAGMENTHAILCARMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evdevex.kuaicheng.clientlibrary.R.layout.fragment_order_details_cancel, LAYOUT_FRAGMENTORDERDETAILSCANCEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evdevex.kuaicheng.clientlibrary.R.layout.fragment_order_details_complete, LAYOUT_FRAGMENTORDERDETAILSCOMPLETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evdevex.kuaicheng.clientlibrary.R.layout.fragment_order_details_normal_map, LAYOUT_FRAGMENTORDERDETAILSNORMALMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evdevex.kuaicheng.clientlibrary.R.layout.fragment_order_details_pay, LAYOUT_FRAGMENTORDERDETAILSPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evdevex.kuaicheng.clientlibrary.R.layout.fragment_order_details_wait_car, LAYOUT_FRAGMENTORDERDETAILSWAITCAR);
    // The include layout is looked up by its own resource id. Its binding is created only when it
    // is asked for with that id and its tag matches.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evdevex.kuaicheng.clientlibrary.R.layout.include_order_address, LAYOUT_INCLUDEORDERADDRESS);
    // The item layouts from here to the end of the block complete the 56 entries; their order only
    // needs to match the constants, not any resource order.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evdevex.kuaicheng.clientlibrary.R.layout.item_button_text, LAYOUT_ITEMBUTTONTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evdevex.kuaicheng.clientlibrary.R.layout.item_car_imageview, LAYOUT_ITEMCARIMAGEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evdevex.kuaicheng.clientlibrary.R.layout.item_car_set_meal, LAYOUT_ITEMCARSETMEAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evdevex.kuaicheng.clientlibrary.R.layout.item_choose_passenger_history, LAYOUT_ITEMCHOOSEPASSENGERHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evdevex.kuaicheng.clientlibrary.R.layout.item_choose_seats, LAYOUT_ITEMCHOOSESEATS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evdevex.kuaicheng.clientlibrary.R.layout.item_dialogue, LAYOUT_ITEMDIALOGUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evdevex.kuaicheng.clientlibrary.R.layout.item_driver_label, LAYOUT_ITEMDRIVERLABEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evdevex.kuaicheng.clientlibrary.R.layout.item_driver_list, LAYOUT_ITEMDRIVERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evdevex.kuaicheng.clientlibrary.R.layout.item_driver_screen, LAYOUT_ITEMDRIVERSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evdevex.kuaicheng.clientlibrary.R.layout.item_driver_screen_type, LAYOUT_ITEMDRIVERSCREENTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evdevex.kuaicheng.clientlibrary.R.layout.item_earnings_detail, LAYOUT_ITEMEARNINGSDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evdevex.kuaicheng.clientlibrary.R.layout.item_invoice_list, LAYOUT_ITEMINVOICELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evdevex.kuaicheng.clientlibrary.R.layout.item_invoice_list_son, LAYOUT_ITEMINVOICELISTSON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evdevex.kuaicheng.clientlibrary.R.layout.item_news, LAYOUT_ITEMNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evdevex.kuaicheng.clientlibrary.R.layout.item_order_list, LAYOUT_ITEMORDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evdevex.kuaicheng.clientlibrary.R.layout.item_search_address, LAYOUT_ITEMSEARCHADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evdevex.kuaicheng.clientlibrary.R.layout.item_service_type, LAYOUT_ITEMSERVICETYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evdevex.kuaicheng.clientlibrary.R.layout.item_set_meal_price, LAYOUT_ITEMSETMEALPRICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evdevex.kuaicheng.clientlibrary.R.layout.item_share, LAYOUT_ITEMSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evdevex.kuaicheng.clientlibrary.R.layout.item_train_location, LAYOUT_ITEMTRAINLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evdevex.kuaicheng.clientlibrary.R.layout.item_train_recycel_grid, LAYOUT_ITEMTRAINRECYCELGRID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evdevex.kuaicheng.clientlibrary.R.layout.item_train_text, LAYOUT_ITEMTRAINTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evdevex.kuaicheng.clientlibrary.R.layout.item_train_train, LAYOUT_ITEMTRAINTRAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evdevex.kuaicheng.clientlibrary.R.layout.item_type_title_cotent, LAYOUT_ITEMTYPETITLECOTENT);
  }

  /**
   * Builds the binding for one inflated root view. It returns null when layoutId is not in this
   * package, throws when the view lacks the expected tag, and otherwise returns a new binding
   * object built from the component and the view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layoutId yields 0, the SparseIntArray default, which the next check treats as
    // "not ours".
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive numbers are handled, so views from other modules fall through to the final
    // return null without having their tag read.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be ours, because views that this mapper
      // does not own may carry no tag at all.
      final Object tag = view.getTag();
      // A missing tag on one of our layouts is an error rather than a null result, so the caller
      // never gets a silent null for a layout this mapper owns.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every local number from 1 to 56 has a case, and each case either returns a binding or
      // throws. So control can leave the switch only for a value that is missing from the case
      // list.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCALLTHEPOLICE: {
          // The string literal sits on the left of equals, so any non-null tag object is compared
          // without a cast. Only the variant ending in _0 is accepted; a tag such as
          // "layout/activity_call_the_police_1" would throw.
          if("layout/activity_call_the_police_0".equals(tag)) {
            return new ActivityCallThePoliceBindingImpl(component, view);
          }
          // A tag from a different layout reaches here. For example,
          // R.layout.activity_call_the_police with tag "layout/activity_news_0" throws, and the
          // message includes the received tag for diagnosis.
          throw new IllegalArgumentException("The tag for activity_call_the_police is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHOOSEDRIVERSERVICE: {
          if("layout/activity_choose_driver_service_0".equals(tag)) {
            return new ActivityChooseDriverServiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_choose_driver_service is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHOOSEPASSENGER: {
          if("layout/activity_choose_passenger_0".equals(tag)) {
            return new ActivityChoosePassengerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_choose_passenger is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHOOSESEATS: {
          if("layout/activity_choose_seats_0".equals(tag)) {
            return new ActivityChooseSeatsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_choose_seats is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONFIRMORDER: {
          if("layout/activity_confirm_order_0".equals(tag)) {
            return new ActivityConfirmOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_confirm_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDRIVERHOMEPAGE: {
          if("layout/activity_driver_home_page_0".equals(tag)) {
            return new ActivityDriverHomePageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_driver_home_page is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDRIVERLIST: {
          if("layout/activity_driver_list_0".equals(tag)) {
            return new ActivityDriverListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_driver_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDRIVERSCREEN: {
          if("layout/activity_driver_screen_0".equals(tag)) {
            return new ActivityDriverScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_driver_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEARNINGSDETAIL: {
          if("layout/activity_earnings_detail_0".equals(tag)) {
            return new ActivityEarningsDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_earnings_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHAILCARMAIN: {
          if("layout/activity_hail_car_main_0".equals(tag)) {
            return new ActivityHailCarMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_hail_car_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINVOICE: {
          if("layout/activity_invoice_0".equals(tag)) {
            return new ActivityInvoiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_invoice is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYACCOUNT: {
          if("layout/activity_my_account_0".equals(tag)) {
            return new ActivityMyAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_account is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNEWS: {
          if("layout/activity_news_0".equals(tag)) {
            return new ActivityNewsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_news is invalid. Received: " + tag);
        }
        // Matching is exact string equality, so "layout/activity_order_detail_0" does not satisfy
        // this case even though it starts with activity_order; each similar name keeps its own
        // case.
        case  LAYOUT_ACTIVITYORDER: {
          if("layout/activity_order_0".equals(tag)) {
            return new ActivityOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order is invalid. Received: " + tag);
        }
        // This case differs from activity_order only by the _detail suffix; the id lookup has
        // already told the two apart, and the tag check confirms the view really came from this
        // layout.
        case  LAYOUT_ACTIVITYORDERDETAIL: {
          if("layout/activity_order_detail_0".equals(tag)) {
            return new ActivityOrderDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_detail is invalid. Received: " + tag);
        }
        // activity_order_pay and activity_order_pay_result (next case) share a prefix, but each
        // accepts only its own full tag string.
        case  LAYOUT_ACTIVITYORDERPAY: {
          if("layout/activity_order_pay_0".equals(tag)) {
            return new ActivityOrderPayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_pay is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDERPAYRESULT: {
          if("layout/activity_order_pay_result_0".equals(tag)) {
            return new ActivityOrderPayResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_pay_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDERWAITFOR: {
          if("layout/activity_order_wait_for_0".equals(tag)) {
            return new ActivityOrderWaitForBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_wait_for is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSAFETYCENTER: {
          if("layout/activity_safety_center_0".equals(tag)) {
            return new ActivitySafetyCenterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_safety_center is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCHADDRESS: {
          if("layout/activity_search_address_0".equals(tag)) {
            return new ActivitySearchAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_address is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCHTRAIN: {
          if("layout/activity_search_train_0".equals(tag)) {
            return new ActivitySearchTrainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_train is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSENDINGMACHINE: {
          if("layout/activity_sending_machine_0".equals(tag)) {
            return new ActivitySendingMachineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sending_machine is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETMEALPRICE: {
          if("layout/activity_set_meal_price_0".equals(tag)) {
            return new ActivitySetMealPriceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_set_meal_price is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSUBMITCOMMENT: {
          if("layout/activity_submit_comment_0".equals(tag)) {
            return new ActivitySubmitCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_submit_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSUBMITINVOICE: {
          if("layout/activity_submit_invoice_0".equals(tag)) {
            return new ActivitySubmitInvoiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_submit_invoice is invalid. Received: " + tag);
        }
        // Fragment layouts follow the same rule as activities: the id picks the case and the tag
        // must match exactly before the binding is built.
        case  LAYOUT_FRAGMENTHAILCARMAIN: {
          if("layout/fragment_hail_car_main_0".equals(tag)) {
            return new FragmentHailCarMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_hail_car_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTORDERDETAILSCANCEL: {
          if("layout/fragment_order_details_cancel_0".equals(tag)) {
            return new FragmentOrderDetailsCancelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_order_details_cancel is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTORDERDETAILSCOMPLETE: {
          if("layout/fragment_order_details_complete_0".equals(tag)) {
            return new FragmentOrderDetailsCompleteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_order_details_complete is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTORDERDETAILSNORMALMAP: {
          if("layout/fragment_order_details_normal_map_0".equals(tag)) {
            return new FragmentOrderDetailsNormalMapBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_order_details_normal_map is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTORDERDETAILSPAY: {
          if("layout/fragment_order_details_pay_0".equals(tag)) {
            return new FragmentOrderDetailsPayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_order_details_pay is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTORDERDETAILSWAITCAR: {
          if("layout/fragment_order_details_wait_car_0".equals(tag)) {
            return new FragmentOrderDetailsWaitCarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_order_details_wait_car is invalid. Received: " + tag);
        }
        // The include layout is bound through the same path; the view passed in must be the
        // include's own root carrying "layout/include_order_address_0".
        case  LAYOUT_INCLUDEORDERADDRESS: {
          if("layout/include_order_address_0".equals(tag)) {
            return new IncludeOrderAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_order_address is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBUTTONTEXT: {
          if("layout/item_button_text_0".equals(tag)) {
            return new ItemButtonTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_button_text is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCARIMAGEVIEW: {
          if("layout/item_car_imageview_0".equals(tag)) {
            return new ItemCarImageviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_car_imageview is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCARSETMEAL: {
          if("layout/item_car_set_meal_0".equals(tag)) {
            return new ItemCarSetMealBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_car_set_meal is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHOOSEPASSENGERHISTORY: {
          if("layout/item_choose_passenger_history_0".equals(tag)) {
            return new ItemChoosePassengerHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_choose_passenger_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHOOSESEATS: {
          if("layout/item_choose_seats_0".equals(tag)) {
            return new ItemChooseSeatsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_choose_seats is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDIALOGUE: {
          if("layout/item_dialogue_0".equals(tag)) {
            return new ItemDialogueBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_dialogue is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDRIVERLABEL: {
          if("layout/item_driver_label_0".equals(tag)) {
            return new ItemDriverLabelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_driver_label is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDRIVERLIST: {
          if("layout/item_driver_list_0".equals(tag)) {
            return new ItemDriverListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_driver_list is invalid. Received: " + tag);
        }
        // item_driver_screen and item_driver_screen_type (next case) are separate layouts; a view
        // inflated from one and passed with the other's id throws here.
        case  LAYOUT_ITEMDRIVERSCREEN: {
          if("layout/item_driver_screen_0".equals(tag)) {
            return new ItemDriverScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_driver_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDRIVERSCREENTYPE: {
          if("layout/item_driver_screen_type_0".equals(tag)) {
            return new ItemDriverScreenTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_driver_screen_type is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEARNINGSDETAIL: {
          if("layout/item_earnings_detail_0".equals(tag)) {
            return new ItemEarningsDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_earnings_detail is invalid. Received: " + tag);
        }
        // item_invoice_list and item_invoice_list_son are kept apart the same way, by their
        // distinct local numbers 44 and 45 and by exact tags.
        case  LAYOUT_ITEMINVOICELIST: {
          if("layout/item_invoice_list_0".equals(tag)) {
            return new ItemInvoiceListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_invoice_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINVOICELISTSON: {
          if("layout/item_invoice_list_son_0".equals(tag)) {
            return new ItemInvoiceListSonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_invoice_list_son is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNEWS: {
          if("layout/item_news_0".equals(tag)) {
            return new ItemNewsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_news is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMORDERLIST: {
          if("layout/item_order_list_0".equals(tag)) {
            return new ItemOrderListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_order_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEARCHADDRESS: {
          if("layout/item_search_address_0".equals(tag)) {
            return new ItemSearchAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search_address is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSERVICETYPE: {
          if("layout/item_service_type_0".equals(tag)) {
            return new ItemServiceTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_service_type is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSETMEALPRICE: {
          if("layout/item_set_meal_price_0".equals(tag)) {
            return new ItemSetMealPriceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_set_meal_price is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSHARE: {
          if("layout/item_share_0".equals(tag)) {
            return new ItemShareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_share is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTRAINLOCATION: {
          if("layout/item_train_location_0".equals(tag)) {
            return new ItemTrainLocationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_train_location is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTRAINRECYCELGRID: {
          if("layout/item_train_recycel_grid_0".equals(tag)) {
            return new ItemTrainRecycelGridBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_train_recycel_grid is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTRAINTEXT: {
          if("layout/item_train_text_0".equals(tag)) {
            return new ItemTrainTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_train_text is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTRAINTRAIN: {
          if("layout/item_train_train_0".equals(tag)) {
            return new ItemTrainTrainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_train_train is invalid. Received: " + tag);
        }
        // Last case, number 56. A new layout needs a case like this one, with its own tag literal
        // and its binding class, or its id would match in the lookup but leave the switch with no
        // result.
        case  LAYOUT_ITEMTYPETITLECOTENT: {
          if("layout/item_type_title_cotent_0".equals(tag)) {
            return new ItemTypeTitleCotentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_type_title_cotent is invalid. Received: " + tag);
        }
      }
    }
    // Reached when layoutId was absent from INTERNAL_LAYOUT_ID_LOOKUP. Because every case returns
    // or throws, a known id never arrives here.
    return null;
  }

  /**
   * Overload for a layout inflated into several root views. It uses the same id lookup and tag
   * rule as the single-view form, but reads the tag only from the first view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is never read out of
    // range.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as in the single-view overload; an id from another module gives 0 and ends
    // in return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root view's tag is consulted; tags on the other views in the array are not
      // examined.
      final Object tag = views[0].getTag();
      // As in the single-view form, a known layout without a tag on its first view is an error,
      // not a null result.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so for every known layout with a tagged first view this overload
      // reaches the final return null.
      switch(localizedLayoutId) {
      }
    }
    // Null here covers unknown ids and, given the empty switch above, every known id as well.
    return null;
  }

  /**
   * Turns a root view tag back into its R.layout id, the inverse of the tag check in
   * getDataBinder. 0 means the tag is not one of this module's.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 at once; HashMap would accept a null key, but no entry uses one.
    if (tag == null) {
      return 0;
    }
    // Direct lookup in the holder table, which is built on this first access. For example,
    // "layout/item_share_0" gives R.layout.item_share, while "layout/item_share_1" gives null.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check comes before unboxing, so an unknown tag returns 0 instead of throwing
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a small variable id into its name through InnerBrLookup, which is built on first call.
   * Ids 0 to 4 are known. SparseArray.get returns null for any other id, and that null is passed
   * straight back.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new list on every call holding the three other mappers this module relies on. Each
   * is a fresh instance; none is cached here.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 3 matches the three adds below, so the list never grows.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // The first entry is the base-adapter mapper from the data binding library's own package.
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    // The second and third entries are mappers from two other packages of the same program; their
    // contents are not in this file.
    result.add(new com.evdevex.kuaicheng.source.DataBinderMapperImpl());
    result.add(new com.evdevex.library.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class for the variable-name table. Java initialises a nested class on first use, so
   * this table is built only when convertBrIdToString first runs.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 6 with five entries, keyed 0 to 4. Keys are dense small ints, which SparseArray
     * stores without boxing.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(6);

    static {
      // Id 0 maps to "_all"; the other four ids map to named variables. A new variable must take
      // the next free id and be added here, or its name will come back null.
      sKeys.put(0, "_all");
      sKeys.put(1, "driver");
      sKeys.put(2, "carinfo");
      sKeys.put(3, "detail");
      sKeys.put(4, "onClickListener");
    }
  }

  /**
   * Holder for the tag-to-resource table. Like InnerBrLookup, it is built only when getLayoutId
   * first reads it, so getDataBinder alone never triggers it.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys are the same tag strings that getDataBinder compares against, and values are R.layout
     * ids. A tag spelled differently here than in the switch would give getLayoutId and
     * getDataBinder different answers.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(56);

    static {
      // Every entry pairs "layout/<name>_0" with R.layout.<name>, mirroring the switch in
      // getDataBinder. For example, "layout/activity_order_detail_0" maps to
      // R.layout.activity_order_detail.
      sKeys.put("layout/activity_call_the_police_0", com.evdevex.kuaicheng.clientlibrary.R.layout.activity_call_the_police);
      sKeys.put("layout/activity_choose_driver_service_0", com.evdevex.kuaicheng.clientlibrary.R.layout.activity_choose_driver_service);
      sKeys.put("layout/activity_choose_passenger_0", com.evdevex.kuaicheng.clientlibrary.R.layout.activity_choose_passenger);
      sKeys.put("layout/activity_choose_seats_0", com.evdevex.kuaicheng.clientlibrary.R.layout.activity_choose_seats);
      sKeys.put("layout/activity_confirm_order_0", com.evdevex.kuaicheng.clientlibrary.R.layout.activity_confirm_order);
      sKeys.put("layout/activity_driver_home_page_0", com.evdevex.kuaicheng.clientlibrary.R.layout.activity_driver_home_page);
      sKeys.put("layout/activity_driver_list_0", com.evdevex.kuaicheng.clientlibrary.R.layout.activity_driver_list);
      sKeys.put("layout/activity_driver_screen_0", com.evdevex.kuaicheng.clientlibrary.R.layout.activity_driver_screen);
      sKeys.put("layout/activity_earnings_detail_0", com.evdevex.kuaicheng.clientlibrary.R.layout.activity_earnings_detail);
      sKeys.put("layout/activity_hail_car_main_0", com.evdevex.kuaicheng.clientlibrary.R.layout.activity_hail_car_main);
      sKeys.put("layout/activity_invoice_0", com.evdevex.kuaicheng.clientlibrary.R.layout.activity_invoice);
      sKeys.put("layout/activity_my_account_0", com.evdevex.kuaicheng.clientlibrary.R.layout.activity_my_account);
      sKeys.put("layout/activity_news_0", com.evdevex.kuaicheng.clientlibrary.R.layout.activity_news);
      sKeys.put("layout/activity_order_0", com.evdevex.kuaicheng.clientlibrary.R.layout.activity_order);
      sKeys.put("layout/activity_order_detail_0", com.evdevex.kuaicheng.clientlibrary.R.layout.activity_order_detail);
      sKeys.put("layout/activity_order_pay_0", com.evdevex.kuaicheng.clientlibrary.R.layout.activity_order_pay);
      sKeys.put("layout/activity_order_pay_result_0", com.evdevex.kuaicheng.clientlibrary.R.layout.activity_order_pay_result);
      sKeys.put("layout/activity_order_wait_for_0", com.evdevex.kuaicheng.clientlibrary.R.layout.activity_order_wait_for);
      sKeys.put("layout/activity_safety_center_0", com.evdevex.kuaicheng.clientlibrary.R.layout.activity_safety_center);
      sKeys.put("layout/activity_search_address_0", com.evdevex.kuaicheng.clientlibrary.R.layout.activity_search_address);
      sKeys.put("layout/activity_search_train_0", com.evdevex.kuaicheng.clientlibrary.R.layout.activity_search_train);
      sKeys.put("layout/activity_sending_machine_0", com.evdevex.kuaicheng.clientlibrary.R.layout.activity_sending_machine);
      sKeys.put("layout/activity_set_meal_price_0", com.evdevex.kuaicheng.clientlibrary.R.layout.activity_set_meal_price);
      sKeys.put("layout/activity_submit_comment_0", com.evdevex.kuaicheng.clientlibrary.R.layout.activity_submit_comment);
      sKeys.put("layout/activity_submit_invoice_0", com.evdevex.kuaicheng.clientlibrary.R.layout.activity_submit_invoice);
      // Fragment tags follow the same "layout/<name>_0" pattern as the activity tags above them.
      sKeys.put("layout/fragment_hail_car_main_0", com.evdevex.kuaicheng.clientlibrary.R.layout.fragment_hail_car_main);
      sKeys.put("layout/fragment_order_details_cancel_0", com.evdevex.kuaicheng.clientlibrary.R.layout.fragment_order_details_cancel);
      sKeys.put("layout/fragment_order_details_complete_0", com.evdevex.kuaicheng.clientlibrary.R.layout.fragment_order_details_complete);
      sKeys.put("layout/fragment_order_details_normal_map_0", com.evdevex.kuaicheng.clientlibrary.R.layout.fragment_order_details_normal_map);
      sKeys.put("layout/fragment_order_details_pay_0", com.evdevex.kuaicheng.clientlibrary.R.layout.fragment_order_details_pay);
      sKeys.put("layout/fragment_order_details_wait_car_0", com.evdevex.kuaicheng.clientlibrary.R.layout.fragment_order_details_wait_car);
      sKeys.put("layout/include_order_address_0", com.evdevex.kuaicheng.clientlibrary.R.layout.include_order_address);
      sKeys.put("layout/item_button_text_0", com.evdevex.kuaicheng.clientlibrary.R.layout.item_button_text);
      sKeys.put("layout/item_car_imageview_0", com.evdevex.kuaicheng.clientlibrary.R.layout.item_car_imageview);
      sKeys.put("layout/item_car_set_meal_0", com.evdevex.kuaicheng.clientlibrary.R.layout.item_car_set_meal);
      sKeys.put("layout/item_choose_passenger_history_0", com.evdevex.kuaicheng.clientlibrary.R.layout.item_choose_passenger_history);
      sKeys.put("layout/item_choose_seats_0", com.evdevex.kuaicheng.clientlibrary.R.layout.item_choose_seats);
      sKeys.put("layout/item_dialogue_0", com.evdevex.kuaicheng.clientlibrary.R.layout.item_dialogue);
      sKeys.put("layout/item_driver_label_0", com.evdevex.kuaicheng.clientlibrary.R.layout.item_driver_label);
      sKeys.put("layout/item_driver_list_0", com.evdevex.kuaicheng.clientlibrary.R.layout.item_driver_list);
      sKeys.put("layout/item_driver_screen_0", com.evdevex.kuaicheng.clientlibrary.R.layout.item_driver_screen);
      sKeys.put("layout/item_driver_screen_type_0", com.evdevex.kuaicheng.clientlibrary.R.layout.item_driver_screen_type);
      sKeys.put("layout/item_earnings_detail_0", com.evdevex.kuaicheng.clientlibrary.R.layout.item_earnings_detail);
      sKeys.put("layout/item_invoice_list_0", com.evdevex.kuaicheng.clientlibrary.R.layout.item_invoice_list);
      sKeys.put("layout/item_invoice_list_son_0", com.evdevex.kuaicheng.clientlibrary.R.layout.item_invoice_list_son);
      sKeys.put("layout/item_news_0", com.evdevex.kuaicheng.clientlibrary.R.layout.item_news);
      sKeys.put("layout/item_order_list_0", com.evdevex.kuaicheng.clientlibrary.R.layout.item_order_list);
      sKeys.put("layout/item_search_address_0", com.evdevex.kuaicheng.clientlibrary.R.layout.item_search_address);
      sKeys.put("layout/item_service_type_0", com.evdevex.kuaicheng.clientlibrary.R.layout.item_service_type);
      sKeys.put("layout/item_set_meal_price_0", com.evdevex.kuaicheng.clientlibrary.R.layout.item_set_meal_price);
      sKeys.put("layout/item_share_0", com.evdevex.kuaicheng.clientlibrary.R.layout.item_share);
      sKeys.put("layout/item_train_location_0", com.evdevex.kuaicheng.clientlibrary.R.layout.item_train_location);
      sKeys.put("layout/item_train_recycel_grid_0", com.evdevex.kuaicheng.clientlibrary.R.layout.item_train_recycel_grid);
      sKeys.put("layout/item_train_text_0", com.evdevex.kuaicheng.clientlibrary.R.layout.item_train_text);
      sKeys.put("layout/item_train_train_0", com.evdevex.kuaicheng.clientlibrary.R.layout.item_train_train);
      // Final entry, bringing the count to 56, which matches INTERNAL_LAYOUT_ID_LOOKUP. Each
      // layout has exactly one tag here, so each R.layout id is reached from one string.
      sKeys.put("layout/item_type_title_cotent_0", com.evdevex.kuaicheng.clientlibrary.R.layout.item_type_title_cotent);
    }
  }
}
