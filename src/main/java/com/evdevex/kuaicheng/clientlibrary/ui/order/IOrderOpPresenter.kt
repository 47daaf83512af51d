/*
 * Contract for presenters that cancel an order by id, taking three optional string fields.
 */
package com.evdevex.kuaicheng.clientlibrary.ui.order

interface IOrderOpPresenter {
    fun cancelOrder(orderid: String, type: String?, content: String?, tagsid: String?)
}
