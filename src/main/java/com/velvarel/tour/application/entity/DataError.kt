/*
 * Exception that keeps its text in errorMsg; the superclass message is left unset.
 */
package com.velvarel.tour.application.entity

class DataError(msg : String) : Exception(){
    var errorMsg = msg
}
