/*
 * Generic holder with one nullable data field that starts null until assigned.
 */
package com.velvarel.tour.application.entity

class BaseData<T> {
   var data : T? = null
}
