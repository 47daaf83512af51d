/*
 * Lets the user pick an address and returns the tapped PoiItem to the caller. It first shows
 * nearby POIs around a starting point, then replaces them with keyword POI results as the user
 * types. The starting point comes from the "latLng" extra or, when that is absent and location
 * permission is granted, from an AMap location fix. Either path ends in a reverse-geocode query
 * whose POIs fill the shared adapter. Each keyword query is stored in a field so that results for
 * an older keyword are not shown.
 */
package com.evdevex.kuaicheng.clientlibrary.ui.booking

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.v7.widget.DividerItemDecoration
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView

import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationListener
import com.amap.api.maps.model.LatLng
import com.amap.api.services.core.AMapException
import com.amap.api.services.core.PoiItem
import com.amap.api.services.geocoder.GeocodeResult
import com.amap.api.services.geocoder.GeocodeSearch
import com.amap.api.services.geocoder.RegeocodeQuery
import com.amap.api.services.geocoder.RegeocodeResult
import com.amap.api.services.poisearch.PoiResult
import com.amap.api.services.poisearch.PoiSearch
import com.evdevex.kuaicheng.clientlibrary.R
import com.evdevex.kuaicheng.clientlibrary.databinding.ActivitySearchAddressBinding
import com.evdevex.kuaicheng.clientlibrary.ui.booking.adapter.SearchAddressAdapter
import com.evdevex.kuaicheng.clientlibrary.utils.AMapLocationClientOptionUtils
import com.evdevex.kuaicheng.source.base.BaseSourceActivity
import com.evdevex.kuaicheng.source.utils.AMapUtil
import com.evdevex.kuaicheng.source.utils.KeybordS
import com.evdevex.kuaicheng.source.utils.checkLocationPermission
import com.evdevex.library.adapter.BaseRecyclerAdapter
import com.evdevex.library.base.mvp.IView
import com.evdevex.library.base.mvp.Presenter

import org.jetbrains.anko.intentFor

/**
 *desc:搜索地址
 */
class SearchAddressActivity : BaseSourceActivity<Presenter<IView>, IView>(), TextWatcher,
    PoiSearch.OnPoiSearchListener, View.OnClickListener, GeocodeSearch.OnGeocodeSearchListener,
    AMapLocationListener
{
    companion object {
        /**
         * latLng may be null, in which case the activity locates the device itself.
         */
        fun generateIntent(context: Context, latLng: LatLng?): Intent =
            context.intentFor<SearchAddressActivity>("latLng" to latLng)
    }

    private lateinit var binding: ActivitySearchAddressBinding
    // Reassigned on every non-empty search before the request is sent, so onPoiSearched can match
    // results against it.
    private lateinit var query: PoiSearch.Query
    // Recreated on each reverse-geocode call rather than reused.
    private var geocodeSearch: GeocodeSearch? = null
    private val searchAdapter = SearchAddressAdapter()
    private var latLng: LatLng? = null
    // Created on the first startLocation call, reused by later calls and released in onDestroy.
    private var aMapLocationClient: AMapLocationClient? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_search_address)
        //设置监听
        binding.onClickListener = this
        binding.editSearch.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    //搜索地址 关闭键盘
                    KeybordS.closeKeybord(v, this@SearchAddressActivity)
                    // Sends a fresh query for the current text, which afterTextChanged has usually
                    // already searched. The new query replaces the field, so the earlier response
                    // is then dropped as stale.
                    search(binding.editSearch.text.toString())
                    return true
                }
                return false
            }
        })
        binding.editSearch.addTextChangedListener(this)
        //init
        binding.rvAddress.addItemDecoration(DividerItemDecoration(this, DividerItemDecoration.VERTICAL))
        binding.rvAddress.adapter = searchAdapter
        searchAdapter.setOnItemClickListener(object : BaseRecyclerAdapter.OnItemClickListener<PoiItem> {
            override fun onItemClick(position: Int, data: PoiItem) {
                //关闭键盘并返回选中地址
                KeybordS.closeKeybord(binding.editSearch, this@SearchAddressActivity)
                // The chosen item goes back on the launching intent under "DATA".
                setResult(Activity.RESULT_OK, intent.putExtra("DATA", data))
                finish()
            }
        })
        //获取当前位置信息
        latLng = intent.getParcelableExtra<LatLng>("latLng")
        if (latLng != null) {//位置已经找到,则反查一次
            checkAndShowFirstContent()
        } else {
            //请求权限
            checkLocationPermission {
                // If permission is denied, no location is requested and the list stays empty.
                if (it)
                    startLocation()
            }
        }
    }

    /**
     * 开始定位搜索
     */
    private fun startLocation() {
        // The client and its options are built only once, so repeat calls just restart location.
        if (aMapLocationClient == null) {
            aMapLocationClient = AMapLocationClient(applicationContext)
            val locationOption = AMapLocationClientOptionUtils.getInstance()
            locationOption.isNeedAddress = true
            aMapLocationClient!!.setLocationOption(locationOption)
            aMapLocationClient!!.setLocationListener(this)
        }
        aMapLocationClient!!.startLocation()
    }

    /**
     * 定位结果回调
     */
    override fun onLocationChanged(location: AMapLocation?) {
        if (location == null) {
            return
        }
        // Fixes with any other errorCode are ignored, and nothing here retries them.
        if (location.errorCode == AMapLocation.LOCATION_SUCCESS) {
            //定位成功回调信息，设置相关消息
            latLng = LatLng(location.latitude, location.longitude)
            checkAndShowFirstContent()
        }
    }

    /**
     * 根据当前位置反查周边地址
     */
    private fun checkAndShowFirstContent() {
        geocodeSearch = GeocodeSearch(this)
        geocodeSearch!!.setOnGeocodeSearchListener(this)
        // Asks for POIs within 200 metres of latLng, using AMap coordinates.
        val regeocodeQuery = RegeocodeQuery(AMapUtil.convertToLatLonPoint(latLng), 200f, GeocodeSearch
                .AMAP)
        geocodeSearch!!.getFromLocationAsyn(regeocodeQuery)
    }

    override fun onRegeocodeSearched(result: RegeocodeResult?, rCode: Int) {
        if (rCode == AMapException.CODE_AMAP_SUCCESS) {
            val pois = result?.regeocodeAddress?.pois
            // With no POIs the adapter keeps its earlier data, and the empty view depends on what
            // it already held.
            if (!pois.isNullOrEmpty())
                searchAdapter.setData(pois)
            // A non-success rCode leaves the list and the empty view unchanged.
            binding.myEmptyLayout.showEmptyView(searchAdapter.data.size == 0)
        }
    }

    private fun search(keyWord: String?) {
        if (!TextUtils.isEmpty(keyWord)) {
            // An empty type and a null city mean the search is not limited to one category or one
            // city.
            query = PoiSearch.Query(keyWord, "", null)// 第一个参数表示搜索字符串，
            query.pageSize = 10// 设置每页最多返回多少条poiitem
            // Only the first page of up to 10 items is fetched, and no further pages are ever
            // requested.
            query.pageNum = 0//设置查询页码
            val poiSearch = PoiSearch(this, query)
            poiSearch.setOnPoiSearchListener(this)
            poiSearch.searchPOIAsyn()
        }
    }

    override fun onPoiItemSearched(poiItem: PoiItem?, rCode: Int) {
    }

    override fun onPoiSearched(poiResult: PoiResult?, rCode: Int) {
        if (rCode == AMapException.CODE_AMAP_SUCCESS) {
            if (poiResult?.query != null) {
                // Drops stale responses. If "ab" and then "abc" are typed and the "ab" answer
                // arrives last, it no longer equals query and is ignored.
                if (poiResult.query == query) {
                    searchAdapter.setData(poiResult.pois)
                    binding.myEmptyLayout.showEmptyView(searchAdapter.data.size == 0)
                }
            } else {
                // A success code with no query in the result clears the list and shows the empty
                // view.
                searchAdapter.setData(true, emptyList())
                binding.myEmptyLayout.showEmptyView(true)
            }
        } else {
            // On failure the previous results stay on screen.
            toast("搜索失败")
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }

    override fun afterTextChanged(s: Editable?) {
        // Every edit sends a request. After the field is cleared, search ignores the empty text,
        // so the last results stay visible.
        search(s?.toString())
    }

    override fun onGeocodeSearched(result: GeocodeResult?, rCode: Int) {

    }

    override fun onClick(v: View) {
        when (v.id) {
            // Cancel finishes without calling setResult, so the caller gets the default cancelled
            // result.
            R.id.tv_cancel -> finish()
            else -> {
            }
        }
    }

    override fun onDestroy() {
        // Detaches the watcher and stops the location client before the activity is torn down.
        binding.editSearch.removeTextChangedListener(this)
        aMapLocationClient?.onDestroy()
        super.onDestroy()
    }
}
