/*
 * Keeps the last loaded order detail as observable LiveData, written by the order detail activity.
 */
package com.evdevex.kuaicheng.clientlibrary.ui.order

import android.arch.lifecycle.MutableLiveData
import android.arch.lifecycle.ViewModel

import com.evdevex.kuaicheng.clientlibrary.data.model.entity.UserOrderDetail

class OrderDetailViewModel : ViewModel() {
  val orderDetail: MutableLiveData<UserOrderDetail> = MutableLiveData()
}
