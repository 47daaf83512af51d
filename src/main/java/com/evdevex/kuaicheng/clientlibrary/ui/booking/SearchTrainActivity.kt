/*
 * Lets the user pick a train station for the city they are in and returns it to the caller as a
 * PoiItem result under the key "DATA". The city comes from one of two places: the LatLng passed in
 * the intent, turned into an address by LatlngConvert2Address, or a device location fix from
 * AMapLocationClient once location permission is granted. Either way the city goes to the
 * presenter's getStation, and onStation builds the full list of headers and station rows in
 * searchResultList. Typing in the search box filters that list, and the side index bar scrolls to
 * the header for the chosen index.
 */
package com.evdevex.kuaicheng.clientlibrary.ui.booking

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView

import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationListener
import com.amap.api.maps.model.LatLng
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.core.PoiItem
import com.evdevex.kuaicheng.clientlibrary.R
import com.evdevex.kuaicheng.clientlibrary.data.model.entity.RankList
import com.evdevex.kuaicheng.clientlibrary.data.model.entity.RankTitle
import com.evdevex.kuaicheng.clientlibrary.data.model.entity.StationBean
import com.evdevex.kuaicheng.clientlibrary.data.model.entity.StationResult
import com.evdevex.kuaicheng.clientlibrary.databinding.ActivitySearchTrainBinding
import com.evdevex.kuaicheng.clientlibrary.ui.booking.adapter.SearchTrainAdapter
import com.evdevex.kuaicheng.clientlibrary.ui.booking.presenter.SearchTrainPresenter
import com.evdevex.kuaicheng.clientlibrary.utils.AMapLocationClientOptionUtils
import com.evdevex.kuaicheng.source.base.BaseSourceActivity
import com.evdevex.kuaicheng.source.utils.checkLocationPermission
import com.evdevex.kuaicheng.source.utils.KeybordS

import org.jetbrains.anko.internals.AnkoInternals

class SearchTrainActivity : BaseSourceActivity<SearchTrainPresenter, SearchTrainPresenter.SearchTrainView>(), AMapLocationListener, SearchTrainPresenter.SearchTrainView, TextWatcher {
    override fun createPresenter(): SearchTrainPresenter {
        return SearchTrainPresenter()
    }

    private var aMapLocationClient: AMapLocationClient? = null
    private lateinit var binding: ActivitySearchTrainBinding
    /**
     * The full, unfiltered list built in onStation; it stays null until the presenter answers, so
     * an empty keyword before then hands null to the adapter.
     */
    private var searchResultList: MutableList<Any>? = null
    private val trainAdapter = SearchTrainAdapter()
    /**
     * Read lazily from the intent, so it is only fetched the first time onCreate checks it.
     */
    private val latLng: LatLng? by lazy {
        intent.getParcelableExtra<LatLng>("latLng")
    }

    companion object {
        /**
         * A null latLng is allowed and makes the activity locate the device itself.
         */
        fun generateIntent(context: Context, latLng: LatLng?): Intent {
            // The key "latLng" must match the one read in the lazy latLng property.
            return AnkoInternals.createIntent(context, SearchTrainActivity::class.java, arrayOf("latLng" to latLng))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_search_train)
        binding.cpCityRecyclerview.adapter = trainAdapter
        binding.cpSideIndexBar.setOnIndexChangedListener { index, _ ->
            trainAdapter.data.indexOf(RankTitle(index, index)).let {
                if (it != -1) {
                    (binding.cpCityRecyclerview.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(it, 0)
                }
            }
        }
        trainAdapter.onStationItemOnclickListenter { data ->
            PoiItem("", LatLonPoint(data.latDouble, data.lngDouble), data.title, "").let {
                setResult(Activity.RESULT_OK, Intent().putExtra("DATA", it))
                finish()
            }
        }
        binding.editSearch.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
                when (actionId) {
                    EditorInfo.IME_ACTION_SEARCH -> {
                        KeybordS.closeKeybord(v, this@SearchTrainActivity)
                        this@SearchTrainActivity.search(binding.editSearch.text.toString())
                        // Returning true consumes the search action; any other action returns
                        // false and is left to the default handling.
                        return true
                    }
                    else -> return false
                }
            }
        })
        binding.editSearch.addTextChangedListener(this)
        if (latLng != null) {
            // Given coordinates, the city is looked up from them and no device location is
            // requested.
            LatlngConvert2Address(this).query(latLng!!) {
                mPresenter.getStation(it.city)
            }
        } else {
            // If permission is denied, nothing is requested and the list stays empty.
            checkLocationPermission { granted ->
                if (granted)
                    startLocation()
            }
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        // Runs on every edit, so the list is filtered as the user types as well as on the search
        // key.
        search(s?.toString())
    }

    private fun search(keyWord: String?) {
        if (TextUtils.isEmpty(keyWord)) {
            // An empty or null keyword restores the full list with its headers and rows.
            trainAdapter.setData(searchResultList)
        } else {
            // Filter the full station list so shortening the keyword widens the results again
            searchResultList.orEmpty().filter {
                // Only StationBean rows with a title and an initial can match: the title must
                // contain the keyword with case counted, or the initial must contain it ignoring
                // case. Headers and the current-location and hot rows are dropped, so "bj" matches
                // a station whose initial is "BJX". keyWord!! cannot fail here, because
                // TextUtils.isEmpty is true for null.
                it is StationBean && it.title != null && it.initial != null && (it.title.contains(keyWord!!) || it.initial.contains(keyWord, true))
            }.let {
                trainAdapter.setData(it)
            }
        }
        // Shows the empty view whenever the filter or the full list leaves nothing to show.
        binding.myEmptyLayout.showEmptyView(trainAdapter.data.isEmpty())
    }

    private fun startLocation() {
        // The client is created once and reused, so a later call only starts locating again.
        if (aMapLocationClient == null) {
            aMapLocationClient = AMapLocationClient(applicationContext).apply {
                setLocationOption(AMapLocationClientOptionUtils.getInstance().apply {
                    // An address is needed because onLocationChanged reads location.city.
                    setNeedAddress(true)
                })
                setLocationListener(this@SearchTrainActivity)
            }
        }
        aMapLocationClient!!.startLocation()
    }

    override fun onLocationChanged(location: AMapLocation?) {
        if (location == null) {
            return
        }
        // Failed fixes are ignored and nothing asks for the stations again.
        if (location.errorCode == AMapLocation.LOCATION_SUCCESS) {
            mPresenter.getStation(location.city)
        }
    }

    override fun onStation(data: StationResult) {
        // Order of the list: a header, the current-location group, a header, the hot-station
        // group, then for each trainlist key a header followed by that key's stations. A key with
        // a null value still gets its header.
        searchResultList = arrayListOf<Any>().apply {
            this.add(RankTitle("当前定位", "定"))
            this.add(RankList(SearchTrainAdapter.type_custom_location, data.citystation.toList()))
            this.add(RankTitle("热门火车站", "热门"))
            this.add(RankList(SearchTrainAdapter.type_hot, data.ishotlist.toList()))
            data.trainlist.forEach { entry ->
                this.add(RankTitle(entry.key, entry.key))
                if (entry.value != null) {
                    this.addAll(entry.value)
                }
            }
        }
        // This replaces whatever filter is in effect, even if the search box already holds text.
        trainAdapter.setData(searchResultList)
        binding.myEmptyLayout.showEmptyView(trainAdapter.data.isEmpty())
    }

    override fun onDestroy() {
        // Releases the location client before the activity is torn down.
        aMapLocationClient?.onDestroy()
        super.onDestroy()
    }
}
