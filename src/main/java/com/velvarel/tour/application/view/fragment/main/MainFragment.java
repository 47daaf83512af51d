/*
 * Home screen fragment that shows a main banner, a five-column label grid, an ad banner and a
 * recommendation list, all filled from MainNet replies handled in onSuccess. initData wires the
 * views, sends the first requests and registers pull-to-refresh, which sends the same requests
 * again; the list's second part is requested only after its first part arrives. A left top-bar
 * button shows the current city: it follows the city code that MainActivity reports, and picking a
 * city in CityPicker geocodes the name, with the reply handled in onGeocodeSearched, which stores
 * the coordinates in Cache. The button, the adapters and mRequest are set up in initData and used
 * by every later callback.
 */
package com.velvarel.tour.application.view.fragment.main;

import android.arch.lifecycle.ViewModelProviders;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeAddress;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.google.gson.Gson;
import com.velvarel.tour.R;
import com.velvarel.tour.application.JWorkApp;
import com.velvarel.tour.application.adapter.main.MainGridAdapter;
import com.velvarel.tour.application.adapter.main.MainRecyleAdapter;
import com.velvarel.tour.application.entity.main.MainBanner;
import com.velvarel.tour.application.entity.main.MainGridList;
import com.velvarel.tour.application.view.activity.h5.BannerLoadAct;
import com.velvarel.tour.application.view.activity.login.LoginActivity;
import com.velvarel.tour.application.view.activity.main.MainActivity;
import com.velvarel.tour.application.view.activity.main.MainViewModel;
import com.velvarel.tour.base.BaseFragment;
import com.velvarel.tour.cache.Cache;
import com.velvarel.tour.common.utils.CodeUtils;
import com.velvarel.tour.common.utils.DpPxUtils;
import com.velvarel.tour.common.utils.IntentUtils;
import com.velvarel.tour.common.utils.file.FileUtils;
import com.velvarel.tour.common.utils.tools.ActivityTools;
import com.velvarel.tour.common.utils.tools.ToastTools;
import com.velvarel.tour.common.view.MyGridView;
import com.velvarel.tour.common.view.SpacesItemDecoration;
import com.velvarel.tour.network.interfaces.MainCallBack;
import com.velvarel.tour.network.request.main.MainNet;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;
import com.yuyh.library.imgsel.utils.LogUtils;
import com.zaaach.citypicker.CityPicker;
import com.zaaach.citypicker.adapter.OnPickListener;
import com.zaaach.citypicker.model.City;
import com.zaaach.citypicker.model.HotCity;
import com.zaaach.citypicker.model.LocatedCity;

import java.util.ArrayList;
import java.util.List;

public class MainFragment extends BaseFragment implements MainCallBack, MainRecyleAdapter.RecycleCallBack, GeocodeSearch.OnGeocodeSearchListener {
    /**
     * Fixed page addresses handed to BannerLoadAct through its static URL field when a banner is
     * tapped: the first two serve the main banner and the last serves the ad banner.
     */
    private static final String URI_FLAY = "http://h5.tour.example/banner/cityCetails.html";
    private static final String URI_CAR = "http://h5.tour.example/banner/car.html";
    private static final String URI_PLAN = "http://h5.tour.example/banner/aircraft.html";
  @BindView(R.id.nscv)
  NestedScrollView nscv;
  @BindView(R.id.banner)
  Banner banner;
  @BindView(R.id.grid_item)
  MyGridView gridItem;
  @BindView(R.id.rc)
  RecyclerView recyclerView;
    @BindView(R.id.banner2)
    Banner banner2;
    @BindView(R.id.srf)
  SmartRefreshLayout refreshLayout;
  @BindView(com.shehuan.niv.R.id.top)
  QMUITopBarLayout top;
  /**
   * Set in onCreateView and used in onDestroyView, which nulls the bound view fields.
   */
  Unbinder unbinder;
  Button button;
  /**
   * Last city name resolved from a code that MainActivity reported; it stays null until then, and
   * the picker shows a placeholder as the located city.
   */
  private String cityName;
  private MainGridAdapter mGridAdapter;
  private MainRecyleAdapter mRecyleAdapter;
  private MainNet mRequest;
    private List<HotCity> hotCities=new ArrayList<>();
  /**
   * Each new fragment registers the refresh and load-more listener on its own layout once.
   */
  private   boolean isFirstEnter=true;


    @Override
    public void onCreateInit() {
        FileUtils.getInstance().gecityCodeByCityName("");

    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
  public void initData() {
    // The adapters are created before netInit sends requests, because onSuccess writes into them;
    // mRequest must also exist before the refresh listener below can run.
    initAdapter();
    netInit();
      // Fixed hot-city list for the picker; each entry carries a code string such as the 021 used
      // as the default below.
      hotCities.add(new HotCity("北京", "北京", "010"));
      hotCities.add(new HotCity("上海", "上海", "021"));
      hotCities.add(new HotCity("重庆", "重庆", "023"));
      hotCities.add(new HotCity("广州", "广东", "020"));
      hotCities.add(new HotCity("南京", "江苏", "025"));
      hotCities.add(new HotCity("武汉", "湖北", "027"));
      hotCities.add(new HotCity("郑州", "河南", "0371"));
      hotCities.add(new HotCity("深圳", "广东", "0755"));

      top.setTitle("首页");

      // Until MainActivity has a city code, the button shows a locating placeholder; otherwise the
      // code is turned into a city name.
      button = top.addLeftTextButton((MainActivity.MAIN_CITYCODE == null ?"正在定位": FileUtils.getInstance().getCityNameByCityCode(MainActivity.MAIN_CITYCODE)), R.id.leftButton);
      button.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(activity.getApplicationContext(), R.drawable.location),null,null,null);
      button.setCompoundDrawablePadding(15);
      button.setTextSize(13);
      button.setTextColor(ContextCompat.getColor(activity.getApplicationContext(),R.color.black));
    initStartToChoiceCity();
    banner2Set();
    refreshLayout.setHeaderHeight(90);
    // The listener is registered only on this instance's first initData call.
    if(isFirstEnter){
        isFirstEnter=false;
      refreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener(){
                    @Override
                    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                        // finishLoadMore(2000) ends the loading animation after 2000 ms, whether
                        // or not the request has answered.
                        refreshLayout.finishLoadMore(2000);
                        // TextUtils.isEmpty covers both null and empty, so either falls back to
                        // the code 021.
                        mRequest.getRecommend(TextUtils.isEmpty(MainActivity.MAIN_CITYCODE)?"021":MainActivity.MAIN_CITYCODE);
                    }

                    @Override
                    public void onRefresh(@NonNull final RefreshLayout refreshLayout) {
                        // A refresh asks again for all three banner types and the recommendations,
                        // the same set netInit sends; the header closes after 2000 ms, apart from
                        // the replies.
                        refreshLayout.finishRefresh(2000);
                        mRequest.getbanner(CodeUtils.BANNER_MAIN);
                        mRequest.getbanner(CodeUtils.BANNER_LABEL);
                        mRequest.getbanner(CodeUtils.BANNER_AD);
                        mRequest.getRecommend(TextUtils.isEmpty(MainActivity.MAIN_CITYCODE)?"021":MainActivity.MAIN_CITYCODE);

                    }
                });


    }

    gridItem.setNumColumns(5);
    gridItem.setSelector(new ColorDrawable(Color.TRANSPARENT));
    gridItem.setVerticalSpacing(DpPxUtils.Dp2Px(getActivity(),12));
    gridItem.setAdapter(mGridAdapter);

    LinearLayoutManager manager = new LinearLayoutManager(getActivity());
      recyclerView.addItemDecoration(new SpacesItemDecoration(DpPxUtils.Dp2Px(getActivity(),27)));

      recyclerView.setLayoutManager(manager);
    recyclerView.setAdapter(mRecyleAdapter);
      // Registered last, after the button exists, because the city callback writes into it.
      initAddrTv();
  }

    private void initStartToChoiceCity() {
      // The picker's located city is cityName, or a failure placeholder if MainActivity has not
      // reported a city yet.
      button.setOnClickListener(view -> {
          CityPicker.from(MainFragment.this) //activity或者fragment
                  .enableAnimation(false)	//关闭动画效果
                  .setAnimationStyle(R.style.CustomAnim)
                  .setLocatedCity(new LocatedCity(cityName==null?"定位失败":cityName, "", ""))  //APP自身已定位的城市
                  .setHotCities(hotCities)   //指定热门城市
                  .setOnPickListener(new OnPickListener() {
                      @Override
                      public void onPick(int position, City data) {
                          // The chosen name is shown at once; a tip dialog covers the coordinate
                          // lookup, which answers in onGeocodeSearched, where the dialog is
                          // hidden.
                          button.setText(data.getName());
                          activity.showTipDialog("加载中");
                          JWorkApp.genInstance().getLatLonByName(data.getName(),MainFragment.this);
                      }

                      @Override
                      public void onCancel(){}

                      @Override
                      public void onLocate() {

                      }
                  })
                  .show();
      });
    }


    private void banner2Set(){
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // Position 0 of the main banner opens one page and every other position opens the
                // second; the URL passes through a static field, so it is set before the activity
                // starts.
                BannerLoadAct.URL=position==0?URI_FLAY:URI_CAR;
                IntentUtils.goActivity(getActivity(),BannerLoadAct.class);
            }
        });
        banner2.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // Every ad banner slide opens the same page.
                BannerLoadAct.URL=URI_PLAN;
                IntentUtils.goActivity(getActivity(),BannerLoadAct.class);
            }
        });
    }

  @Override
  public void initDetach() {

  }
    public void initAddrTv(){

     try {
         ((MainActivity)getActivity()).setListener(cityCode -> {
             // Each reported code is mapped to a name, stored for the picker and shown on the
             // button.
             cityName=FileUtils.getInstance().getCityNameByCityCode(cityCode);
             button.setText(cityName);
         });
     } catch (Exception e) {
         e.printStackTrace();
     }
    }

  private void initAdapter() {
    mGridAdapter = new MainGridAdapter();
    mRecyleAdapter = new MainRecyleAdapter(getActivity(),this);
  }

  private void netInit() {
     final MainViewModel model = ViewModelProviders.of(this).get(MainViewModel.class);
    mRequest = new MainNet(this);
    // Requests the three banner types and the first part of the recommendation list; all replies
    // arrive in onSuccess.
    mRequest.getbanner(CodeUtils.BANNER_MAIN);
    mRequest.getbanner(CodeUtils.BANNER_LABEL);
    mRequest.getbanner(CodeUtils.BANNER_AD);
    mRequest.getRecommend(TextUtils.isEmpty(MainActivity.MAIN_CITYCODE)?"021":MainActivity.MAIN_CITYCODE);
  }

  @Override
  public synchronized void onSuccess(Object successDto) {
    if (successDto != null) {
      if (successDto instanceof MainBanner) {
        MainBanner mainBanner = (MainBanner)successDto;
        // The branch is chosen by the static MainBanner.BANNERTYPE, not by a value inside the
        // received object, so it reflects whatever that static holds when this reply is handled.
        if(MainBanner.BANNERTYPE==CodeUtils.BANNER_MAIN){
            // MAIN fills the top banner with the indicator flag true, LABEL refills the grid, and
            // AD fills banner2 with the flag false.
            MainModel.bannerSet(CodeUtils.BANNER_MAIN, this.banner,mainBanner,true);
        }else if(MainBanner.BANNERTYPE==CodeUtils.BANNER_LABEL){
            mGridAdapter.setDatalist(mainBanner.getData());
            mGridAdapter.notifyDataSetChanged();
        }else if(MainBanner.BANNERTYPE==CodeUtils.BANNER_AD){
            MainModel.bannerSet(CodeUtils.BANNER_AD, this.banner2,mainBanner,false);
        }
      }else if(successDto instanceof MainGridList){
      MainGridList list=(MainGridList)successDto;
      // LIST_TAG is also static. Tag 1 marks the first list part: it becomes the title section,
      // and only then is the counsellor part requested, so the second part is asked for only after
      // the first has arrived.
      if(MainGridList.LIST_TAG==1){
          list.TYPE=1;
          mRecyleAdapter.setTitleData(list);
          mRequest.getCounsellor(TextUtils.isEmpty(MainActivity.MAIN_CITYCODE)?"021":MainActivity.MAIN_CITYCODE);
      }else if(MainGridList.LIST_TAG==2){
          list.TYPE=2;
          mRecyleAdapter.setScondData(list);
      }
      }
    }
  }


  @Override
  public synchronized void onFail(String errorMsg) {
    // Failures are only shown as a toast; the refresh animations close on their own timers.
    ToastTools.showToast(errorMsg);
  }

  @Override
  public void invalidToken(String result) {
    // An invalid token closes all activities tracked by ActivityTools, then opens LoginActivity.
    ToastTools.showToast(result);
    ActivityTools.getInstance().finishAllActivity();
    IntentUtils.goClearSelf(getActivity(),LoginActivity.class);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // BaseFragment inflates the view; ButterKnife then binds the @BindView fields to it, and the
    // returned unbinder is kept for onDestroyView.
    View view = super.onCreateView(inflater, container, savedInstanceState);
    unbinder=ButterKnife.bind(this,view);
    return view;
  }

  @Override
  public int setLayoutId() {
    return R.layout.fragmain1_layout;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // The bound view fields are null after this.
    unbinder.unbind();
  }

  @Override
  public void onDrawView() {

  }


    @Override
    public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int rCode) {
        // Reverse-geocode replies are only logged; the tip dialog is closed here as well.
        LogUtils.e("geocodeResultregeocodeResult",new Gson().toJson(regeocodeResult));
        activity.hideTipDialog();
    }

    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int rCode) {
        LogUtils.e("geocodeResult",new Gson().toJson(geocodeResult));
        // Only an empty result sets the label to "获取失败"; the dialog is hidden on both paths.
        if(geocodeResult.getGeocodeAddressList().isEmpty()){ToastTools.showToast("位置获取失败");
        button.setText("获取失败");}
        activity.hideTipDialog();
        if(geocodeResult.getGeocodeAddressList().isEmpty())return;
        // Only the first match is used; its point is kept in Cache.latLng as a map LatLng.
        LatLonPoint latLonPoint = geocodeResult.getGeocodeAddressList().get(0).getLatLonPoint();
        Cache.latLng=new LatLng(latLonPoint.getLatitude(),latLonPoint.getLongitude());
    }
}
