/*
 * Exposes home-screen requests as LiveData. Each method builds a new MutableLiveData, enqueues an
 * asynchronous BaseApi call with the app token, and returns the LiveData at once. Callers observe
 * it, and the value comes through BaseCallBack, which is given that LiveData. No state is kept
 * between calls, so repeated calls start separate requests with separate LiveData.
 */
package com.velvarel.tour.application.view.activity.main

import android.arch.lifecycle.MutableLiveData
import android.arch.lifecycle.ViewModel
import com.velvarel.tour.application.JWorkApp
import com.velvarel.tour.application.entity.main.MainBanner
import com.velvarel.tour.application.entity.main.MainGridList
import com.velvarel.tour.network.BaseCallBack
import com.velvarel.tour.network.base.BaseApi

class MainViewModel : ViewModel(){

    //获取banner
    fun getbanner(type : Int) : MutableLiveData<MainBanner>{
        val liveData = MutableLiveData<MainBanner>()
        BaseApi.getReqeust().bannerMain(type, JWorkApp.getTOKEN()).enqueue(BaseCallBack(liveData))
        return liveData
    }

    //网格获取第一批数据
    fun getCounsellor(type : String) : MutableLiveData<MainGridList>{
        val liveData = MutableLiveData<MainGridList>()
        BaseApi.getReqeust().counsellorGrid(type, JWorkApp.getTOKEN()).enqueue(BaseCallBack(liveData))
        return liveData
    }

    /**
     * Same pattern as getCounsellor, but it calls recommendGrid.
     */
    fun getRecommend(type : String) : MutableLiveData<MainGridList>{
        val liveData = MutableLiveData<MainGridList>()
        BaseApi.getReqeust().recommendGrid(type, JWorkApp.getTOKEN()).enqueue(BaseCallBack(liveData))
        return liveData
    }

    /**
     * Paged variant: citycode and the nullable lastsize and time are passed straight to
     * getcounsellorList; getRecommendZ does the same with getcommendList.
     */
    fun getCounsellorZ(citycode : String, lastsize : Int?, time : Int?) : MutableLiveData<MainGridList>{
        val liveData = MutableLiveData<MainGridList>()
        BaseApi.getReqeust().getcounsellorList(citycode, lastsize, time, JWorkApp.getTOKEN())
                .enqueue(BaseCallBack(liveData))
        return liveData
    }

    fun getRecommendZ(citycode : String, lastsize : Int?, time : Int?) : MutableLiveData<MainGridList>{
        val liveData = MutableLiveData<MainGridList>()
        BaseApi.getReqeust().getcommendList(citycode, lastsize, time, JWorkApp.getTOKEN())
                .enqueue(BaseCallBack(liveData))
        return liveData
    }
}
